package com.almevel.delay

import android.app.Activity
import com.almevel.delay.main.ui.SplashActivity
import org.junit.Test

/**
 * The start command (README): runs the app's launcher in Robolectric against the replacement backend and
 * prints where the app is and what the screen shows, following the screens the app opens by itself.
 * Not part of the test suite (its name does not end in Test); run with `mvn -q test -Dtest=StartApp`.
 */
class StartApp : AppTestBase() {

    @Test
    fun start() {
        println("backend: ${server.url}")
        var activity: Activity = launch(SplashActivity::class.java)
        show(activity)
        while (true) {
            var next: android.content.Intent? = null
            try {
                waitFor("next screen", 5000) { nextStarted()?.also { next = it } != null }
            } catch (e: AssertionError) {
                break
            }
            val cls = Class.forName(next!!.component!!.className).asSubclass(Activity::class.java)
            activity = launch(cls, next)
            settle(1500)
            show(activity)
        }
    }

    private fun show(activity: Activity) {
        println("activity: ${activity.javaClass.name}")
        println("screen: " + visibleTexts(activity.window.decorView).joinToString(" | "))
    }
}
