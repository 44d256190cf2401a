/*
 * Shows a student's timetable one weekday at a time: a horizontal week strip picks the day, and a
 * vertical list shows that day's schedule rows. Tapping a day stores its 1-based number in both
 * mCurrentWeek and the curriculum adapter, then asks MyCurrViewModel for that day's schedule. When
 * scheduleResult arrives, rows are filtered by the adapter's current day before display, and
 * errors swap in the empty layout. Both adapters are created in initViews and must exist before
 * initWeekData and the observers run.
 */
package com.almevel.delay.student.ui.mine.curriculum

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.almevel.baselib.base.BaseAdapter
import com.almevel.baselib.base.GlobalVariable
import com.almevel.baselib.base.activity.BaseViewModelActivity
import com.almevel.baselib.bean.StudentSchedule
import com.almevel.delay.student.R
import com.almevel.delay.student.databinding.ActivityStudentCurrBinding
import com.almevel.delay.student.ui.mine.curriculum.adapter.CurriculumAdapter
import com.almevel.delay.student.ui.mine.curriculum.adapter.WeekAdapter

/**
 * @description 学生课表
 */
class StudentCurrActivity : BaseViewModelActivity<ActivityStudentCurrBinding, MyCurrViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_student_curr

    private lateinit var curriculumAdapter: CurriculumAdapter

    private lateinit var weekAdapter: WeekAdapter

    private val weekList = ArrayList<String>()

    /**
     * The 1-based weekday number as text, "1" for Monday through "7" for Sunday, is sent to the
     * API and picks the dayN field.
     */
    private var mCurrentWeek = "1"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolBar("我的课表")
        initWeekData()
        //获取课表
        mViewModel.scheduleResult.observe(this, {
            val list: ArrayList<StudentSchedule> = ArrayList()
            it.forEach {
                // Only rows whose field for the selected day is non-empty are kept; for week "3",
                // a row with an empty day3 is dropped. Days "6" and "7" match no branch, so
                // weekends always show the empty view.
                when (curriculumAdapter.week) {
                    "1" -> if (!it.day1.isNullOrEmpty()) {
                        list.add(it)
                    }
                    "2" -> if (!it.day2.isNullOrEmpty()) {
                        list.add(it)
                    }
                    "3" -> if (!it.day3.isNullOrEmpty()) {
                        list.add(it)
                    }
                    "4" -> if (!it.day4.isNullOrEmpty()) {
                        list.add(it)
                    }
                    "5" -> if (!it.day5.isNullOrEmpty()) {
                        list.add(it)
                    }
                }
            }
            showEmptyView(list.isEmpty())
            curriculumAdapter.setNewData(list)
        })

        mViewModel.mErrorMsg.observe(this, {
            // Any error hides the list, since the default argument means empty.
            showEmptyView()
        })
    }

    private fun showEmptyView(isEmpty: Boolean = true) {
        if (isEmpty) {
            dataBinding.curRecyclerView.visibility = View.GONE
            dataBinding.emptyLayout.visibility = View.VISIBLE
        } else {
            dataBinding.curRecyclerView.visibility = View.VISIBLE
            dataBinding.emptyLayout.visibility = View.GONE
        }
    }

    private fun initWeekData() {
        weekList.add("星期一")
        weekList.add("星期二")
        weekList.add("星期三")
        weekList.add("星期四")
        weekList.add("星期五")
        weekList.add("星期六")
        weekList.add("星期日")
        // This uses the weekAdapter created in initWeekView; running it before initWeekView would
        // touch an uninitialized lateinit.
        weekAdapter.selectedWeek = weekList[0]
        weekAdapter.setNewData(weekList)
    }

    override fun initViews() {
        initWeekView()
        initCurrView()
    }

    private fun getData(weekDay: String) {
        // Without a logged-in user, no request is made and the views stay unchanged.
        if (GlobalVariable.instance.user != null) {
            mViewModel.getSchedule(weekDay)
        }
    }

    private fun initCurrView() {
        //默认星期一
        getData(mCurrentWeek)

        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        dataBinding.curRecyclerView.layoutManager = manager
        curriculumAdapter = CurriculumAdapter()
        dataBinding.curRecyclerView.adapter = curriculumAdapter


    }


    private fun initWeekView() {
        val manager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        dataBinding.weekRecyclerView.layoutManager = manager
        weekAdapter = WeekAdapter()
        dataBinding.weekRecyclerView.adapter = weekAdapter

        weekAdapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
            override fun onItemClick(holder: BaseAdapter.ViewBindHolder, position: Int) {
                weekAdapter.selectedWeek = weekList[position]
                // Tapping position 2 gives "3", which is Wednesday.
                mCurrentWeek = (position + 1).toString()
                curriculumAdapter.week = mCurrentWeek
                getData(mCurrentWeek)
                // Redraws every item so the highlight moves to the new selection.
                weekAdapter.notifyDataSetChanged()
            }
        })
    }


}
