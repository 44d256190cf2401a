/*
 * Shows a teacher's timetable as a horizontal strip of seven weekday tabs above a vertical list of
 * lessons for the chosen day. Tapping a tab stores its 1-based day number, passes it to the lesson
 * adapter and asks the view model to fetch that day's schedule for the logged-in user. Results
 * come back through the view model's LiveData, which either fills the lesson list or swaps it for
 * the empty layout. An error also shows the empty layout.
 */
package com.almevel.delay.teacher.ui.curriculum

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almevel.baselib.base.BaseAdapter
import com.almevel.baselib.base.GlobalVariable
import com.almevel.baselib.base.activity.BaseViewModelActivity
import com.almevel.delay.teacher.R
import com.almevel.delay.teacher.databinding.ActivityMyCurrBinding
import com.almevel.delay.teacher.ui.curriculum.adapter.CurriculumAdapter
import com.almevel.delay.teacher.ui.curriculum.adapter.WeekAdapter

/**
 *说明 : 我的课表
 */
class MyCurrActivity : BaseViewModelActivity<ActivityMyCurrBinding, MyCurrViewModel>() {

    private val weekList = ArrayList<String>()
    /**
     * Day number sent to the server, kept as text: tab position plus one, so "1" is Monday (the
     * first tab) and "7" is Sunday.
     */
    private var mCurrentWeek = "1"
    private lateinit var weekAdapter: WeekAdapter
    private lateinit var curriculumAdapter: CurriculumAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_my_curr
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolBar("我的课表")

        initWeekData()

        // Every result, empty or not, is passed to the adapter; emptiness only decides which of
        // the two views is visible.
        mViewModel.scheduleResult.observe(this, {
            showEmptyView(it.isEmpty())
            curriculumAdapter.setNewData(it)
        })

        // Any error message, whatever its text, shows the empty layout through the default true
        // argument.
        mViewModel.mErrorMsg.observe(this, { showEmptyView() })
    }

    private fun showEmptyView(boolean: Boolean = true) {
        //空布局的显示和隐藏
        if (boolean) {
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
        // Marks the first tab as selected so it matches the initial mCurrentWeek of "1";
        // weekAdapter must already be assigned by initWeekView, or this lateinit access throws.
        weekAdapter.selectedWeek = weekList[0]
        weekAdapter.setNewData(weekList)
    }

    /**
     * The week strip is set up first, then the lesson list, which also requests the first day's
     * schedule.
     */
    override fun initViews() {
        initWeekView()
        initCurrView()
    }

    private fun getData(weekDay: String) {
        val user = GlobalVariable.instance.user
        // With no stored user no request is made, so the list keeps whatever it last showed.
        user?.let {
            mViewModel.getSchedule(it.userId, weekDay)
        }

    }

    private fun initCurrView() {
        getData(mCurrentWeek)

        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        dataBinding.curRecyclerView.layoutManager = manager

        curriculumAdapter = CurriculumAdapter()
        dataBinding.curRecyclerView.adapter = curriculumAdapter
    }

    private fun initWeekView() {

        val manager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        dataBinding.weekRecyclerView.layoutManager = manager

        weekAdapter = WeekAdapter()
        dataBinding.weekRecyclerView.adapter = weekAdapter


        weekAdapter.setOnItemClickListener(object :
            BaseAdapter.OnItemClickListener {
            override fun onItemClick(holder: BaseAdapter.ViewBindHolder, position: Int) {
                // Tapping position 2 selects "星期三" and sets mCurrentWeek to "3"; the lesson
                // adapter gets the new day before the fetch starts.
                weekAdapter.selectedWeek = weekList[position]
                mCurrentWeek = (position + 1).toString()
                curriculumAdapter.week = mCurrentWeek
                getData(mCurrentWeek)
                // Redraws the whole strip so the changed selectedWeek is reflected in every tab,
                // not only the tapped one.
                weekAdapter.notifyDataSetChanged()
            }


        })
    }
}
