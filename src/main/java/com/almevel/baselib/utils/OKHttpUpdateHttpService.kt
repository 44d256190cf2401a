package com.almevel.baselib.utils

import android.os.Handler
import android.os.Looper
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * XUpdate's network access done with OkHttp. Every callback is delivered on the main thread.
 */
class OKHttpUpdateHttpService : IUpdateHttpService {

    private val client = OkHttpClient.Builder()
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .build()

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Running downloads by url, for cancelDownload. */
    private val downloads = ConcurrentHashMap<String, Call>()

    override fun asyncGet(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        val httpUrl = url.toHttpUrl().newBuilder().apply {
            params.forEach { (key, value) -> addQueryParameter(key, value.toString()) }
        }.build()
        request(Request.Builder().url(httpUrl).get().build(), callBack)
    }

    override fun asyncPost(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        val body = FormBody.Builder().apply {
            params.forEach { (key, value) -> add(key, value.toString()) }
        }.build()
        request(Request.Builder().url(url).post(body).build(), callBack)
    }

    private fun request(request: Request, callBack: IUpdateHttpService.Callback) {
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { callBack.onError(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val text = response.use {
                        if (!it.isSuccessful) throw IOException("HTTP " + it.code)
                        it.body?.string() ?: ""
                    }
                    mainHandler.post { callBack.onSuccess(text) }
                } catch (e: IOException) {
                    mainHandler.post { callBack.onError(e) }
                }
            }
        })
    }

    override fun download(url: String, path: String, fileName: String, callback: IUpdateHttpService.DownloadCallback) {
        val call = client.newCall(Request.Builder().url(url).get().build())
        downloads[url] = call
        mainHandler.post { callback.onStart() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                downloads.remove(url)
                mainHandler.post { callback.onError(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val file = response.use { saveFile(it, File(path, fileName), callback) }
                    mainHandler.post { callback.onSuccess(file) }
                } catch (e: IOException) {
                    mainHandler.post { callback.onError(e) }
                } finally {
                    downloads.remove(url)
                }
            }
        })
    }

    /**
     * Writes the body to the file, reporting progress (0..1) and the total length.
     */
    private fun saveFile(response: Response, file: File, callback: IUpdateHttpService.DownloadCallback): File {
        if (!response.isSuccessful) throw IOException("HTTP " + response.code)
        val body = response.body ?: throw IOException("empty body")
        val total = body.contentLength()
        file.parentFile?.mkdirs()
        body.byteStream().use { input ->
            FileOutputStream(file).use { output ->
                val buffer = ByteArray(8192)
                var done = 0L
                var lastPercent = -1
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) break
                    output.write(buffer, 0, read)
                    done += read
                    if (total > 0) {
                        val percent = (done * 100 / total).toInt()
                        if (percent != lastPercent) {
                            lastPercent = percent
                            val progress = done.toFloat() / total
                            mainHandler.post { callback.onProgress(progress, total) }
                        }
                    }
                }
            }
        }
        return file
    }

    override fun cancelDownload(url: String) {
        downloads.remove(url)?.cancel()
    }
}
