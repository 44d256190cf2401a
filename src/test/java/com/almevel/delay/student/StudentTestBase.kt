package com.almevel.delay.student

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.almevel.delay.AppTestBase
import com.almevel.delay.main.ui.HomeActivity
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.junit.After
import android.content.Intent
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.android.controller.ActivityController

/** Helpers for the student screens: rows of lists, the home tabs, leaving and coming back. */
abstract class StudentTestBase : AppTestBase() {

    @After
    fun billingAnswersUnpaidAgain() {
        PayTask.answerPaidForTests = false
        WXAPIFactory.answerPaidForTests = false
    }

    /** Lays the list out on a phone-sized area and answers its row views (BRVAH builds rows only then). */
    fun rows(rv: RecyclerView, height: Int = 4000, width: Int = 720): List<View> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, width, height)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** The texts of each row of [rv] that shows any. */
    fun rowTexts(rv: RecyclerView): List<List<String>> = rows(rv).map { visibleTexts(it) }.filter { it.isNotEmpty() }

    /** The row of [rv] whose texts contain [text]. */
    fun row(rv: RecyclerView, text: String): View =
        rows(rv).firstOrNull { visibleTexts(it).contains(text) } ?: throw AssertionError("no row \"$text\" in ${rowTexts(rv)}")

    inline fun <reified F : Fragment> FragmentActivity.fragment(): F =
        supportFragmentManager.fragments.first { it is F } as F

    /** Logs in and answers the home screen with its student service list loaded. */
    fun studentHome(phone: String = "13800000001"): HomeActivity = loginAs(phone)

    /** Clicks the bottom tab with [title] (the tab item is the parent of its title). */
    fun clickTab(home: HomeActivity, title: String) {
        fun find(v: View): View? = if (v is android.widget.TextView && v.text == title) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        (find(home.window.decorView)!!.parent as View).performClick()
        settle(50)
    }

    fun title(a: Activity): String = a.findViewById<android.widget.TextView>(com.almevel.delay.student.R.id.tbTitle).text.toString()

    fun clickText(root: View, text: String) {
        fun find(v: View): View? = if (v is android.widget.TextView && v.text == text && v.visibility == View.VISIBLE) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        (find(root) ?: throw AssertionError("no \"$text\" in ${visibleTexts(root)}")).performClick()
    }

    /** The user leaves [activity] for another screen and comes back to it. */
    fun <T : Activity> leaveAndReturn(activity: T) {
        val c = ReflectionHelpers.callConstructor(ActivityController::class.java,
            ClassParameter.from(Activity::class.java, activity), ClassParameter.from(Intent::class.java, activity.intent))
        c.pause().stop().restart().start().resume().postResume()
        settle(50)
    }

    /** The user scrolls a paged list to its end (a phone-sized screen of rows; BRVAH checks it is full 50 ms later). */
    fun scrollToEnd(rv: RecyclerView) {
        rows(rv, 800)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60))
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        rows(rv, 800)
        settle(20)
    }
}
