package com.almevel.delay.teacher

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.almevel.delay.AppTestBase
import com.almevel.delay.main.ui.HomeActivity
import com.almevel.delay.teacher.ui.home.TeacherHomeFragment
import org.junit.After
import org.junit.Before
import java.time.LocalDate
import java.util.TimeZone

/** Teacher screens: logged in as the seed's teacher, on a phone set to China's time (the app reads dates in GMT+8). */
abstract class TeacherTestBase : AppTestBase() {
    private val deviceZone: TimeZone = TimeZone.getDefault()

    @Before
    fun chinaTime() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        server.reset() // the seed places its sessions relative to now, in the default zone
    }

    @After
    fun deviceTime() = TimeZone.setDefault(deviceZone)

    fun today(): LocalDate = LocalDate.now()

    fun teacherHome(): HomeActivity = loginAs("13900000001")

    inline fun <reified T : Fragment> HomeActivity.frag(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().first()

    fun HomeActivity.homeFragment() = frag<TeacherHomeFragment>()

    /** Lays out [rv] tall enough for its rows and answers them. */
    fun rows(rv: RecyclerView, height: Int = 6000): List<View> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, height)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    fun rowTexts(rv: RecyclerView) = rows(rv).map { visibleTexts(it) }

    /** The visible view under [root] showing exactly [text]. */
    fun find(root: View, text: String): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }
}
