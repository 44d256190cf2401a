/*
 * Keeps a per-activity home flag and handles token-error events on the main thread by logging out.
 */
package com.almevel.baselib.base.activity

import com.almevel.baselib.base.logout
import com.almevel.baselib.http.TokenErrorEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity : LibBaseActivity() {

    private var home = false

    override fun isHome(): Boolean {
        return home
    }

    override fun setHome(isHome: Boolean) {
        this.home = isHome
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTokenError(event: TokenErrorEvent) {
        // onResume is cleared in onPause, so activities that have been paused skip the logout.
        if (onResume) {
            logout()
        }
    }
}
