/*
 * Runs a date picker screen where the user chooses a day and sends it back. initViews fills the
 * header from the calendar's current date, builds a Calendar for today and wires the buttons.
 * onCalendarSelect then updates the header, records the choice in selectedDay and enables or
 * disables the back-to-today button by comparing the choice with today. The confirm button posts
 * selectedDay on the LiveDatabus key "calendarCode" and closes the screen.
 */
package com.almevel.delay.teacher.ui.calendar

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.almevel.baselib.base.activity.BaseViewModelActivity
import com.almevel.baselib.livebus.LiveDatabus
import com.almevel.delay.teacher.R
import com.almevel.delay.teacher.databinding.ActivityMyCalendarBinding
import java.util.HashMap

class MyCalendarActivity : BaseViewModelActivity<ActivityMyCalendarBinding, CalendarViewModel>(), CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener,View.OnClickListener {
    override fun onCalendarOutOfRange(calendar: Calendar?) {

    }

    /**
     * Year handed to showYearSelectLayout; it starts at the current year and follows each selected
     * day.
     */
    private var mYear:Int=0
    /**
     * Value posted on confirm; it starts as today, built in initViews, and is replaced by each
     * selected calendar.
     */
    private var selectedDay:Calendar?=null
    private var mDate=""
    /**
     * String form of today's Calendar, compared with each selected calendar's string form in
     * onCalendarSelect.
     */
    private var today=""

    override fun getLayoutId(): Int {
        return R.layout.activity_my_calendar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentStatusBar().init()//透明状态栏
        super.onCreate(savedInstanceState)
        initToolBar("打卡日期")

    }


    override fun initViews() {
        dataBinding.tvMonthDay.setOnClickListener(object : View.OnClickListener{
            @SuppressLint("SetTextI18n")
            override fun onClick(v: View?) {
                // The first tap only expands a collapsed calendar; a tap while expanded opens the
                // year picker, hides the lunar and year labels and shows just the year.
                if (!dataBinding.calendarLayout.isExpand){
                    dataBinding.calendarLayout.expand()
                    return
                }
                dataBinding.calendarView.showYearSelectLayout(mYear)
                dataBinding.tvLunar.visibility=View.GONE
                dataBinding.tvYear.visibility=View.GONE
                dataBinding.tvMonthDay.text=mYear.toString()
            }
        })
        dataBinding.tvCurrentDay.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                dataBinding.calendarView.scrollToCurrent()
            }
        })
        dataBinding.calendarView.setOnCalendarSelectListener(this)
        dataBinding.calendarView.setOnYearChangeListener(this)
        dataBinding.tvYear.text = dataBinding.calendarView.curYear.toString()
        mYear=dataBinding.calendarView.curYear
        dataBinding.tvMonthDay.text = dataBinding.calendarView.curMonth.toString() +"月" + dataBinding.calendarView.curDay +"日"
        dataBinding.tvLunar.text = "今日"
        mDate=dataBinding.calendarView.curYear.toString()+"-"+dataBinding.calendarView.curMonth.toString()+"-"+dataBinding.calendarView.curDay
        // Today is built by hand so that confirming without selecting anything still posts a
        // non-null day.
        selectedDay=Calendar()
        selectedDay?.year=dataBinding.calendarView.curYear
        selectedDay?.month=dataBinding.calendarView.curMonth
        selectedDay?.day=dataBinding.calendarView.curDay
        selectedDay?.week=-1
        today=selectedDay.toString()

        dataBinding.sureBtn.setOnClickListener {
            // Posts the selected day, or today if nothing was selected, on the "calendarCode"
            // channel typed as Calendar, then finishes.
            LiveDatabus.getInstance().with("calendarCode", Calendar::class.java).value=selectedDay
            finish()
        }

    }

    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        dataBinding.tvLunar.visibility = View.VISIBLE
        dataBinding.tvYear.visibility = View.VISIBLE
        dataBinding.tvMonthDay.text = calendar.month.toString() +"月" + calendar.day +"日"
        dataBinding.tvYear.text = calendar.year.toString()
        dataBinding.tvLunar.text = calendar.lunar
        mYear = calendar.year
        selectedDay=calendar
        // Any day other than today enables the back-to-today button with the blue background;
        // selecting today disables it again.
        if (calendar.toString()!=today){
            dataBinding.tvCurrentDay.isEnabled=true
            dataBinding.tvCurrentDay.setBackgroundResource(R.drawable.main_blue_round_shape)
        }else{
            dataBinding.tvCurrentDay.isEnabled=false
            dataBinding.tvCurrentDay.setBackgroundResource(R.drawable.today_bg)
        }

    }

    override fun onYearChange(year: Int) {
        // While the year picker is shown, the month-day label holds the year alone.
        dataBinding.tvMonthDay.text = year.toString()
    }

    private fun initData() {
        val year = dataBinding.calendarView.curYear
        val month = dataBinding.calendarView.curMonth
        // Marks day 6 of the current month with "签"; the map key is the string form of an equal
        // Calendar built by a second call.
        val map = HashMap<String, Calendar>()
        map[getSchemeCalendar(year, month, 6, 0xFFe69138.toInt(), "签").toString()] =
            getSchemeCalendar(year, month, 6, 0xFFe69138.toInt(), "签")
        dataBinding.calendarView.setSchemeDate(map)
    }



    /**
     * Returns a Calendar for the given date carrying the main scheme text and color, plus three
     * added schemes: an empty one and two labelled "假" and "节" with the same color value.
     */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int, text: String): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color//如果单独标记颜色、则会使用这个颜色
        calendar.scheme = text
        calendar.addScheme(Calendar.Scheme())
        calendar.addScheme(-0xff7800, "假")
        calendar.addScheme(-0xff7800, "节")
        return calendar
    }

    override fun onClick(v: View?) {

    }
}
