package com.almevel.delay.teacher

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.almevel.delay.AppTestBase
import com.almevel.delay.main.ui.HomeActivity
import com.almevel.delay.teacher.ui.calendar.MyCalendarActivity
import com.almevel.delay.teacher.ui.home.TeacherHomeFragment
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.time.LocalDate
import java.util.TimeZone
import javax.imageio.ImageIO

/** Teacher screens, logged in as the seed's teacher, on a phone set to China's time (the app reads dates in GMT+8). */
abstract class TeacherTestBase : AppTestBase() {
    private val deviceZone: TimeZone = TimeZone.getDefault()

    @Before
    fun chinaTime() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        server.reset() // the seed places its sessions relative to now, in the default zone
        // FileProvider keeps the folders of the first test's app; Robolectric gives each test new ones.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun deviceTime() = TimeZone.setDefault(deviceZone)

    fun today(): LocalDate = LocalDate.now()

    fun teacherHome(): HomeActivity = loginAs("13900000001")

    /** The screen's fragments and, below each, its own (the teacher home's pages). */
    fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    inline fun <reified T : Fragment> HomeActivity.frag(): T =
        fragments(supportFragmentManager).filterIsInstance<T>().first()

    /** Lays out [rv] tall enough for its rows and answers them. */
    fun rows(rv: RecyclerView, height: Int = 6000): List<View> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, height)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    fun rowTexts(rv: RecyclerView) = rows(rv).map { visibleTexts(it) }

    /** The row of [rv] whose first text is [first]. */
    fun row(rv: RecyclerView, first: String): View = rows(rv).first { visibleTexts(it).firstOrNull() == first }

    /** The visible view under [root] showing exactly [text]. */
    fun find(root: View, text: String): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    fun click(root: View, text: String) = (find(root, text) ?: throw AssertionError("no \"$text\" in ${visibleTexts(root)}")).performClick()

    /** Home's date text for [d] as the calendar sets it. */
    fun dateText(d: LocalDate) = "${d.year}年${d.monthValue}月${d.dayOfMonth}日  （星期${"日一二三四五六"[d.dayOfWeek.value % 7]}）"

    /** Picks [d] on the calendar the home's calendar icon opens, and confirms. */
    fun pickDay(home: HomeActivity, d: LocalDate) {
        tap(home.frag<TeacherHomeFragment>().dataBinding.calendarImg)
        val cal = follow(MyCalendarActivity::class.java)
        val b = cal.dataBinding
        if (d.monthValue != today().monthValue || d.year != today().year) {
            repeat(2) { if (find(b.calendarView, "1月") == null) b.tvMonthDay.performClick() } // expand, then the year panel
            repeat(today().year - d.year) { click(b.calendarView, "<") }
            repeat(d.year - today().year) { click(b.calendarView, ">") }
            click(b.calendarView, "${d.monthValue}月")
        }
        click(b.calendarView, "${d.dayOfMonth}")
        b.sureBtn.performClick()
        waitFor("calendar closed") { cal.isFinishing }
    }

    /** Answers the app's camera request as the camera would: a real small JPEG written where the app asked for it. */
    fun takePhoto(activity: Activity, tap: () -> Unit) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "camera.Capture" } })
        val dir = activity.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES)!!
        val before = dir.listFiles()?.toSet() ?: emptySet()
        tap()
        val request = shadowOf(activity).nextStartedActivityForResult ?: throw AssertionError("camera not opened")
        val file: File = dir.listFiles()!!.first { it !in before && it.name.startsWith("JPEG_") }
        val img = BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB).apply { for (x in 0 until 40) setRGB(x, x % 30, 0xff0000) }
        ImageIO.write(img, "jpg", file)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
    }
}
