/*
 * Tests the service rating screen reached from the mine tab. A student who is not enrolled gets
 * StudentEvaluateNoActivity. An enrolled student gets four rating rows, and submit is refused
 * until every row has a score. After a successful submit, the bars turn read-only and the submit
 * button is hidden. A second visit loads the stored scores in the same read-only state.
 */
package com.almevel.delay.student

import android.view.View
import android.widget.RatingBar
import com.almevel.delay.main.ui.HomeActivity
import com.almevel.delay.student.ui.home.StudentHomeMineFragment
import com.almevel.delay.student.ui.mine.StudentEvaluateActivity
import com.almevel.delay.student.ui.mine.StudentEvaluateNoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** S7: 服务评价 from the mine tab. */
class EvaluateTest : StudentTestBase() {

    private fun openRating(home: HomeActivity) = tap(home.fragment<StudentHomeMineFragment>().dataBinding.clEvaluate)

    /**
     * Logs in the given phone on the student home, then switches to the 我的 tab.
     */
    private fun mineTab(phone: String) = studentHome(phone).also { clickTab(it, "我的") }

    @Test
    fun notEnrolledStudentGetsTheNoEvaluationScreen() {
        openRating(mineTab("13800000004"))
        val no = follow(StudentEvaluateNoActivity::class.java)
        assertEquals("服务评价", title(no))
        assertTrue(visibleTexts(no.window.decorView).contains("您的孩子未参加本学期的课后延时服务，暂无可评价的服务"))
    }

    @Test
    fun enrolledStudentScoresEveryItemThenSeesTheRatingsReadOnly() {
        val home = mineTab("13800000001")
        openRating(home)
        val e = follow(StudentEvaluateActivity::class.java)
        val b = e.dataBinding
        assertEquals("服务评价", b.tbTitle.text.toString())
        // The rows load asynchronously; the screen is ready once all four items are shown.
        waitFor("items") { rowTexts(b.rvRating).size == 4 }
        assertEquals(listOf("服务态度：", "服务质量：", "安全管理：", "收费合理："), rowTexts(b.rvRating).map { it[0] })
        val bars = rows(b.rvRating).map { it.findViewById<RatingBar>(R.id.rb) }
        toastFrom("您还有未打分的评价项") { tap(b.btnSubmit) }
        // Gives scores 5, 4 and 3 to the first three rows; the fourth stays unrated, so submit is
        // still refused.
        bars.take(3).forEachIndexed { i, bar -> bar.rating = 5f - i }
        toastFrom("您还有未打分的评价项") { tap(b.btnSubmit) }
        bars[3].rating = 3f
        toastFrom("评价成功") { tap(b.btnSubmit) }
        assertEquals(View.GONE, b.btnSubmit.visibility)
        assertTrue(bars.all { it.isIndicator })
        // the next visit shows the stored ratings read-only
        e.finish()
        openRating(home)
        val again = follow(StudentEvaluateActivity::class.java)
        val rv = again.dataBinding.rvRating
        waitFor("earlier ratings") { rowTexts(rv).size == 4 }
        // These are the scores from this visit (5, 4, 3, 3), read back from the backend.
        assertEquals(listOf(5f, 4f, 3f, 3f), rows(rv).map { it.findViewById<RatingBar>(R.id.rb).rating })
        assertTrue(rows(rv).all { it.findViewById<RatingBar>(R.id.rb).isIndicator })
        assertEquals("服务态度：", rowTexts(rv)[0][0])
        assertEquals(View.GONE, again.dataBinding.btnSubmit.visibility)
    }
}
