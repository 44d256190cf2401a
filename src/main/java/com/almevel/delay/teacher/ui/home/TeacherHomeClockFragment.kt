/*
 * Shows the teacher's schedule for the date held in TeacherHomeFragment.mDate and opens
 * AddOtherActivity for a chosen entry or for a new one. Loads start from initView,
 * swipe-to-refresh, a date picked on the "addOtherEvent" bus, a successful clock-in, or a posted
 * GetTeacherHomeClockServiceEvent. Each load calls the view model, and its serviceResult observer
 * either refills the adapter or shows the empty layout.
 */
package com.almevel.delay.teacher.ui.home

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.almevel.baselib.base.BaseAdapter
import com.almevel.baselib.base.GlobalVariable
import com.almevel.baselib.base.fragment.BaseViewModelFragment
import com.almevel.baselib.bean.Record
import com.almevel.baselib.event.GetTeacherHomeClockServiceEvent
import com.almevel.baselib.event.SetDateEvent
import com.almevel.baselib.livebus.LiveDatabus
import com.almevel.baselib.utils.ext.dayOfWeek
import com.almevel.baselib.utils.ext.subscribe
import com.almevel.baselib.utils.ext.toast
import com.almevel.baselib.view.ScrollLinearLayoutManager
import com.almevel.delay.teacher.R
import com.almevel.delay.teacher.databinding.FragmentTeacherHomeClockBinding
import com.almevel.delay.teacher.ui.home.adapter.HomeServiceItemAdapter
import com.almevel.delay.teacher.ui.other.AddOtherActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TeacherHomeClockFragment : BaseViewModelFragment<FragmentTeacherHomeClockBinding, TeacherHomeClockViewModel>() {

    /**
     * Cleared and refilled on each service result, then handed to the adapter.
     */
    private val itemList = mutableListOf<Record>()
    private lateinit var itemAdapter: HomeServiceItemAdapter
    /**
     * These three ids are read from the global user in initView, with an empty string when the
     * user, org or term is null.
     */
    private lateinit var studentId: String
    private lateinit var schoolId: String
    private lateinit var termId: String

    override fun getLayoutId(): Int {
        return R.layout.fragment_teacher_home_clock
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered guard stops a second registration of the same subscriber. onDestroy
        // removes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * initEvent and initListView run before getService, so the observers and the lateinit
     * itemAdapter exist before the first result arrives.
     */
    override fun initView() {
        studentId = GlobalVariable.instance.user?.userId ?: ""
        schoolId = GlobalVariable.instance.user?.org?.id?:""
        termId = GlobalVariable.instance.user?.term?.id?:""

        //事件与结果监听
        initEvent()
        //初始化列表
        initListView()
        //添加其他
        dataBinding.addOtherBtn.subscribe(scopeProvider) { toOther() }
        //获取日程列表
        getService()
    }

    private fun initListView() {
        val manager = ScrollLinearLayoutManager(activity)
        manager.isScrollEnable = false
        dataBinding.serviceRc.layoutManager = manager
        // The adapter gets the current date here, and the serviceResult observer sets it again on
        // each load.
        itemAdapter = HomeServiceItemAdapter(TeacherHomeFragment.mDate)
        dataBinding.serviceRc.adapter = itemAdapter
        dataBinding.srh.setColorSchemeResources(R.color.colorPrimary)
        dataBinding.srh.setOnRefreshListener { getService() }
        itemAdapter.setOnItemChildClickListener(object : BaseAdapter.OnItemChildClickListener {
            override fun onItemChildClick(view: View, holder: BaseAdapter.ViewBindHolder, position: Int) {
                val item: Record = itemAdapter.data[position]
                item.run {
                    // The selected date is written onto the record so that AddOtherActivity
                    // receives it with the extra.
                    date = TeacherHomeFragment.mDate
                    // A child click opens the record only if signInStatus is null or neither 1 nor
                    // 2, and the selected date string sorts at or before the current date string.
                    if (signInStatus == null || !(signInStatus == 1 || signInStatus == 2)) {
                        if (TeacherHomeFragment.mDate.compareTo(TeacherHomeFragment.mCurrentDate) <= 0) {
                            toOther(this)
                        }
                    }
                }
            }
        })
        itemAdapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
            override fun onItemClick(holder: BaseAdapter.ViewBindHolder, position: Int) {
                val item: Record = itemAdapter.data[position]
                item.run {
                    date = TeacherHomeFragment.mDate
                    // A whole-row click opens the record for any status except -1, including null.
                    if (signInStatus == null || signInStatus != -1) {
                        toOther(this)
                    }
                }
            }
        })
    }

    private fun initEvent() {
        //选择了某日添加其他
        LiveDatabus.getInstance().with("addOtherEvent", String::class.java).observe(this, Observer {
            // Empty values are ignored, so mDate is never set to an empty string.
            if (!TextUtils.isEmpty(it)) {
                TeacherHomeFragment.mDate = it
                val dates = it.split("-")
                // The header is posted only when the value splits into at least three parts on
                // "-". The reload below runs either way.
                if (dates.size > 2) {
                    val date = dates[0] + "年" + dates[1] + "月" + dates[2] + "日  （星期" + dayOfWeek(it) + "）"
                    EventBus.getDefault().post(SetDateEvent(date))
                }
                getService()
            }
        })
        //添加其他打卡结果
        mViewModel.clockInResult.observe(this, Observer {
            // A successful clock-in reloads the list. A failure only shows a toast.
            if (it) {
                getService()
            } else {
                activity?.toast("打卡失败")
            }
        })
        mViewModel.serviceResult.observe(this, Observer {
            //获取日程结果
            dataBinding.srh.isRefreshing = false
            itemList.clear()
            itemList.addAll(it.records)

            // On an empty result the adapter is not updated, so it keeps its old data behind the
            // hidden list.
            if (itemList.isEmpty()) {
                showEmpty()
            } else {
                showEmpty(false)
                itemAdapter.date = TeacherHomeFragment.mDate
                itemAdapter.setNewData(itemList)
            }
        })
        mViewModel.clockInErrorResult.observe(this, Observer {
            //打卡提示信息
            toast(it)
        })
        // Any error message from the view model switches to the empty layout and stops the refresh
        // spinner.
        mViewModel.mErrorMsg.observe(this, Observer {
            showEmpty()
        })

    }

    private fun getService() {
        // Nothing loads when there is no global user.
        GlobalVariable.instance.user?.let {
            // The query uses the user's id, the org id and the currently selected date.
            mViewModel.getService(it.userId,it.org.id,TeacherHomeFragment.mDate)
        }
    }

    /**
     * Called with no argument, it shows the empty state. Passing false shows the list.
     */
    private fun showEmpty(isEmpty: Boolean = true) {
        dataBinding.srh.isRefreshing = false
        if (isEmpty) {
            dataBinding.serviceRc.visibility = View.GONE
            dataBinding.emptyLayout.visibility = View.VISIBLE
        } else {
            dataBinding.serviceRc.visibility = View.VISIBLE
            dataBinding.emptyLayout.visibility = View.GONE
        }
    }

    private fun toOther(record: Record? = null) {
        val intent = Intent(activity, AddOtherActivity::class.java)
        // From the add button the record is null, so the activity starts without an existing
        // entry.
        intent.putExtra("record", record)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 刷新日程表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetService(getTeacherHomeClockServiceEvent: GetTeacherHomeClockServiceEvent) {
        // Runs on the main thread and reloads the schedule for the current mDate.
        getService()
    }
}
