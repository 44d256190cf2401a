/*
 * Finds views by their text and walks from the home screen to SettingActivity by tapping the
 * labels 我的 and 设置, as a user does.
 */
package com.almevel.delay.settings

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.almevel.delay.AppTestBase
import com.almevel.delay.main.ui.HomeActivity
import com.almevel.delay.main.ui.setting.SettingActivity

/** Helpers of the settings tests: the way to the settings screen. */
abstract class SettingsBase : AppTestBase() {

    /**
     * Depth-first, pre-order search that returns the first TextView whose whole text equals the
     * given text, or null if none does.
     */
    fun findText(root: View, text: String): TextView? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Home → tab 我的 → 设置, as a user goes. */
    fun openSettings(home: HomeActivity): SettingActivity {
        val decor = home.window.decorView
        waitFor("tab 我的") { findText(decor, "我的") != null && findText(decor, "设置") != null }
        // The tab's click handler sits on the label's container, so the container is tapped.
        tap(findText(decor, "我的")!!.parent as View)
        val entry = findText(decor, "设置")!!
        // Taps the label itself if it has a listener; otherwise taps its parent.
        tap(if (entry.hasOnClickListeners()) entry else entry.parent as View)
        return follow(SettingActivity::class.java)
    }

}
