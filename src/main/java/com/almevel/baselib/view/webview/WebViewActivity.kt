/*
 * Hosts a WebView page whose url and optional title come from the launching intent, or from saved
 * state after recreation. When a url is present, initData builds a WebViewUtil around the WebView,
 * the progress bar and that url, and registers this activity as its callback. After that, each
 * resource load toggles the close icon based on back history, and page completion sets the title.
 * Back presses walk the WebView history before leaving the activity. The resume, pause and destroy
 * hooks forward the lifecycle to the WebView and WebViewUtil.
 */
package com.almevel.baselib.view.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.almevel.baselib.base.activity.BaseActivity
import com.almevel.baselibrary.R

class WebViewActivity : BaseActivity(), WebViewUtil.WebViewCallBack {
    override fun getLayoutId() = R.layout.activity_webview

    private var url: String? = null
    private var title: String? = null
    private var activityId: String? = null

    private lateinit var ivBack: ImageView
    private lateinit var ivClose: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var wv: WebView
    private lateinit var pb: ProgressBar
    private lateinit var flContent: FrameLayout

    private var webViewUtil: WebViewUtil? = null

    override fun initViews() {
        ivBack = findViewById(R.id.tbBack)
        ivClose = findViewById(R.id.tbClose)
        tvTitle = findViewById(R.id.tbTitle)
        wv = findViewById(R.id.wv)
        pb = findViewById(R.id.pb)
        flContent = findViewById(R.id.fl_content)

        // The toolbar back icon finishes the activity at once, unlike the system back press, which
        // first walks WebView history.
        ivBack.setOnClickListener { finish() }

    }

    override fun onBackPressed() {
        if (wv.canGoBack()) {
            wv.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A null bundle means a fresh launch, so values come from the intent extras. After
        // recreation they come from the keys written in onSaveInstanceState. A launch through the
        // activityId overload leaves url and title null.
        if (savedInstanceState == null) {
            url = intent.getStringExtra("url")
            title = intent.getStringExtra("title")
            activityId = intent.getStringExtra("activityId")
        } else {
            url = savedInstanceState.getString("url_saveInstance")
            title = savedInstanceState.getString("title_saveInstance")
            activityId = savedInstanceState.getString("activityId_saveInstance")
        }

        // Without a url no WebViewUtil is built, so webViewUtil stays null and the safe calls in
        // onDestroy do nothing.
        if (url != null) {
            val builder = WebViewUtil.Builder()
            builder.setWebView(wv).setPb(pb)
            builder.setUrl(url!!)
            webViewUtil = builder.build().initWebView()
            webViewUtil?.setCallBack(this)
        }
    }

    override fun initClicks() {

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("url_saveInstance", url)
        outState.putString("title_saveInstance", title)
        outState.putString("activityId_saveInstance", activityId)
    }

    override fun onResume() {
        super.onResume()
        wv.onResume()
    }

    override fun onPause() {
        super.onPause()
        wv.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The content container is emptied before WebViewUtil destroys the WebView.
        flContent.removeAllViews()
        webViewUtil?.destroyWebView()
    }

    /**
     * Runs on every resource load. The close icon shows only while there is history to go back
     * through, and the back icon stays visible in both cases.
     */
    override fun onLoadResource(view: WebView?, url: String?) {
        if (wv.canGoBack()) {
            ivClose.visibility = View.VISIBLE
            ivBack.visibility = View.VISIBLE
        } else {
            ivClose.visibility = View.GONE
            ivBack.visibility = View.VISIBLE
        }
    }

    /*
    * 网页加载完成后设置传入的标题
    * */
    override fun onPageFinished(view: WebView?, url: String?) {
        // With no supplied title, the toolbar text is left as it was.
        if (title != null) {
            tvTitle.text = title
        }
    }


    companion object {
        fun startActivity(context: Context, url: String, title: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }

        /**
         * This overload sends only activityId, so initData finds no url and builds no WebViewUtil.
         */
        fun startActivity(context: Context, activityId: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("activityId", activityId)
            context.startActivity(intent)
        }
    }


}
