package com.almevel.baselib.utils

import android.os.Handler
import android.os.Looper
import com.almevel.baselib.http.api.TIME_OUT_SECONDS
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * XUpdate's network access done with OkHttp. Every callback is delivered on the main thread.
 */
class OKHttpUpdateHttpService : IUpdateHttpService {

    private val client = OkHttpClient.Builder()
        .connectTimeout(TIME_OUT_SECONDS.toLong(), TimeUnit.SECONDS)
        .readTimeout(TIME_OUT_SECONDS.toLong(), TimeUnit.SECONDS)
        .build()

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun download(url: String, path: String, fileName: String, callback: IUpdateHttpService.DownloadCallback) {
        mainHandler.post { callback.onStart() }
        client.newCall(Request.Builder().url(url).get().build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { callback.onError(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val file = response.use { saveFile(it, File(path, fileName), callback) }
                    mainHandler.post { callback.onSuccess(file) }
                } catch (e: IOException) {
                    mainHandler.post { callback.onError(e) }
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

}
