/*
 * Runs the teacher home screen: a greeting, a date label and a two-page pager holding a clock page
 * and a call page, switched by two tab views. A date picked elsewhere arrives on the LiveDatabus
 * "calendarCode" channel. Its handler writes the date into the shared companion field mDate and
 * then posts two EventBus events, so the events always follow the new value. initView resets
 * mCurrentDate and mDate to the current time's formatted value, and this must happen before either
 * is read. EventBus registration in onCreate and removal in onDestroy bracket the onSetDateEvent
 * subscriber, which overwrites the date label.
 */
package com.almevel.delay.teacher.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.haibin.calendarview.Calendar
import com.almevel.baselib.base.GlobalVariable
import com.almevel.baselib.base.fragment.BaseViewModelFragment
import com.almevel.baselib.event.GetTeacherHomeCallServiceEvent
import com.almevel.baselib.event.GetTeacherHomeClockServiceEvent
import com.almevel.baselib.event.SetDateEvent
import com.almevel.baselib.livebus.LiveDatabus
import com.almevel.baselib.utils.Num2ChineseUtils
import com.almevel.baselib.utils.ext.dateFormat
import com.almevel.baselib.utils.ext.getCurrentDate
import com.almevel.baselib.utils.ext.subscribe
import com.almevel.delay.teacher.R
import com.almevel.delay.teacher.databinding.FragmentTeacherHomeBinding
import com.almevel.delay.teacher.ui.calendar.MyCalendarActivity
import com.almevel.delay.teacher.ui.home.adapter.TeacherHomeAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Bundle keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [TeacherHomeFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@Route(path = "/teacher/home")
class TeacherHomeFragment : BaseViewModelFragment<FragmentTeacherHomeBinding, TeacherHomeViewModel>() {
    companion object {
        /**
         * Companion fields are shared by every instance. Reading either one before initView has
         * run throws UninitializedPropertyAccessException.
         */
        lateinit var mCurrentDate: String
        lateinit var mDate: String
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment TeacherHomeFragment.
         */
        @JvmStatic
        fun newInstance(param1: String = "", param2: String = "") =
            TeacherHomeFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * Layout the base class inflates into dataBinding.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_teacher_home
    }

    private var param1: String? = null
    private var param2: String? = null
    /**
     * Captured at construction and read again in initView, so the greeting uses the user current
     * at view setup.
     */
    private var user = GlobalVariable.instance.user
    private lateinit var adapter: TeacherHomeAdapter

    private lateinit var clockFragment: TeacherHomeClockFragment
    private lateinit var callFragment: TeacherHomeCallFragment


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard keeps a second onCreate from calling register again, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun initView() {
        user = GlobalVariable.instance.user
        mCurrentDate = System.currentTimeMillis().dateFormat()
        // mDate starts equal to today and changes only when a calendar selection arrives.
        mDate = mCurrentDate
        activity?.let {
            // Only the current page is resumed. The pages are this fragment's children, so a
            // rebuilt view gets its own pages.
            adapter = TeacherHomeAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
            // The pager has two pages, so a limit of 3 keeps both pages alive off-screen.
            dataBinding.cvService.offscreenPageLimit = 3
            // Pages are added to the adapter before the adapter is attached to the pager, so the
            // pager's first query sees both pages.
            initFragment()
            dataBinding.cvService.adapter = adapter
        }
        user?.run {
            // If the name already contains the suffix, only the greeting is appended, so the
            // suffix never appears twice.
            dataBinding.teacherNameTv.text = if (userName.contains("老师")) {
                "$userName,您好!"
            } else {
                "${userName}老师,您好!"
            }
        }
        dataBinding.homeTitleTv.text = GlobalVariable.projectName
        dataBinding.dateTv.text = getCurrentDate()

        initEvent()

        // The calendar icon opens MyCalendarActivity, where selections are expected to come back
        // through the LiveDatabus channel.
        dataBinding.calendarImg.subscribe(scopeProvider) {
            startActivity(Intent(activity, MyCalendarActivity::class.java))
        }
    }

    override fun initClicks() {
        // The two tab handlers mirror each other. Each one selects its page index, swaps both
        // icons and text colours, and shows only its own indicator.
        dataBinding.tab1.subscribe(scopeProvider) {
            dataBinding.cvService.currentItem = 0
            requireView().findViewById<ImageView>(R.id.iv1).setImageResource(R.drawable.ic_teacher_tab1_s)
            requireView().findViewById<TextView>(R.id.tv1).setTextColor(ContextCompat.getColor(requireContext(), R.color.tab_select))
            requireView().findViewById<ImageView>(R.id.iv2).setImageResource(R.drawable.ic_teacher_tab2_u)
            requireView().findViewById<TextView>(R.id.tv2).setTextColor(ContextCompat.getColor(requireContext(), R.color.tab_unselect))
            dataBinding.indicator1.visibility = View.VISIBLE
            dataBinding.indicator2.visibility = View.GONE
        }
        dataBinding.tab2.subscribe(scopeProvider) {
            dataBinding.cvService.currentItem = 1
            requireView().findViewById<ImageView>(R.id.iv1).setImageResource(R.drawable.ic_teacher_tab1_u)
            requireView().findViewById<TextView>(R.id.tv1).setTextColor(ContextCompat.getColor(requireContext(), R.color.tab_unselect))
            requireView().findViewById<ImageView>(R.id.iv2).setImageResource(R.drawable.ic_teacher_tab2_s)
            requireView().findViewById<TextView>(R.id.tv2).setTextColor(ContextCompat.getColor(requireContext(), R.color.tab_select))
            dataBinding.indicator2.visibility = View.VISIBLE
            dataBinding.indicator1.visibility = View.GONE
        }
    }

    /**
     * 接收calendar切换事件
     */
    private fun initEvent() {
        // The observer is tied to this fragment's lifecycle, so it stops delivering after the
        // fragment is destroyed.
        LiveDatabus.getInstance()
            .with("calendarCode", Calendar::class.java)
            .observe(this, Observer<Calendar> {
                if (it == null) {
                    return@Observer
                }
                // Month and day are zero-padded to two digits. Month 3 and day 7 give "…-03-07".
                var month = it.month.toString()
                if (it.month < 10) {
                    month = "0" + it.month
                }
                var day = it.day.toString()
                if (it.day < 10) {
                    day = "0" + it.day
                }
                val dateStr = "${it.year}-$month-$day"

                var week = ""
                // A week value of -1 restores today's label text, but mDate still takes the
                // selected dateStr.
                if (it.week == -1) {
                    dataBinding.dateTv.text = getCurrentDate()
                } else {
                    // Week 0 maps to the Sunday text. Other values are turned into the label by
                    // Num2ChineseUtils.numberToChinese.
                    week = if (it.week == 0) {
                        "星期日"
                    } else {
                        "星期${Num2ChineseUtils.numberToChinese(it.week)}"
                    }
                    // The label uses the unpadded month and day, unlike dateStr.
                    dataBinding.dateTv.text = "${it.year}年${it.month}月${it.day}日  （$week）"
                }

                // mDate is assigned before both posts, so any subscriber reading it during the
                // events gets the new date.
                mDate = dateStr
                EventBus.getDefault().post(GetTeacherHomeClockServiceEvent())
                EventBus.getDefault().post(GetTeacherHomeCallServiceEvent())
            })
    }

    private fun initFragment() {
        val data = mutableListOf<Fragment>()
        clockFragment = TeacherHomeClockFragment()
        callFragment = TeacherHomeCallFragment()
        data.add(clockFragment)
        data.add(callFragment)
        adapter.setData(data)
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the label can be set directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSetDateEvent(event: SetDateEvent) {
        dataBinding.dateTv.text = event.date
    }

    /**
     * Unregistering here matches the registration in onCreate. The isRegistered check avoids
     * unregistering an object that was never registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
