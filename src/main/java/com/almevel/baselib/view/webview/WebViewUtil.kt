/*
 * Wraps one WebView, an optional ProgressBar and one url. The Builder collects them, initWebView
 * installs the clients and starts the load, and destroyWebView tears the view down. Two clients
 * drive the progress bar: the WebViewClient shows it on page start and hides it on finish, while
 * the WebChromeClient sets its value and hides it at 100. The callback is read at each event, so
 * it takes effect even when set after initWebView; destroyWebView clears it.
 */
package com.almevel.baselib.view.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

/**
 * Sets up a WebView (JavaScript and DOM storage on, links open inside it), shows the load progress
 * in the ProgressBar, and loads the url. Build it with [Builder], then call [initWebView].
 */
class WebViewUtil private constructor(
    private val webView: WebView,
    private val pb: ProgressBar?,
    private val url: String
) {

    /**
     * Both methods are called from the WebViewClient that initWebView installs, after the default
     * handling of the same event.
     */
    interface WebViewCallBack {
        fun onLoadResource(view: WebView?, url: String?)
        fun onPageFinished(view: WebView?, url: String?)
    }

    /**
     * A null value means the page events are simply not forwarded.
     */
    private var callBack: WebViewCallBack? = null

    fun setCallBack(cb: WebViewCallBack) {
        callBack = cb
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(): WebViewUtil {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                pb?.visibility = View.VISIBLE
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                callBack?.onLoadResource(view, url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                pb?.visibility = View.GONE
                callBack?.onPageFinished(view, url)
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                pb?.progress = newProgress
                // For example, 42 sets the bar to 42 and keeps it shown, and 100 hides it even if
                // onPageFinished has not run yet.
                pb?.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }
        }
        // Loading starts only after both clients are installed, so the first start and progress
        // events already reach the bar.
        webView.loadUrl(url)
        // Returns this so the call can end a Builder chain and still leave the caller a reference
        // for setCallBack and destroyWebView.
        return this
    }

    fun destroyWebView() {
        callBack = null
        webView.stopLoading()
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.removeAllViews()
        // After destroy the WebView may not be used again, so neither may this object.
        webView.destroy()
    }

    /**
     * Fields stay null until set; build uses !! on the WebView and the url, so a missing one
     * throws NullPointerException, while the ProgressBar may be left out.
     */
    class Builder {
        private var webView: WebView? = null
        private var pb: ProgressBar? = null
        private var url: String? = null

        fun setWebView(webView: WebView): Builder {
            this.webView = webView
            return this
        }

        fun setPb(pb: ProgressBar): Builder {
            this.pb = pb
            return this
        }

        fun setUrl(url: String): Builder {
            this.url = url
            return this
        }

        /**
         * The WebView and the url must have been set.
         */
        fun build(): WebViewUtil = WebViewUtil(webView!!, pb, url!!)
    }
}
