/*
 * Shows a paged list of roll-call services for the date in TeacherHomeFragment.mDate, with
 * pull-to-refresh and load-more. initView registers for EventBus, wires the list and requests the
 * first page. initObserver turns each page result into list, empty or error state, and opens the
 * roll-call screen when item details arrive. onRefresh resets paging and reloads. It is reached by
 * swipe, the retry button, an EventBus event, or onResume when isNeedRefresh is set.
 */
package com.almevel.delay.teacher.ui.home

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.almevel.baselib.base.GlobalVariable
import com.almevel.baselib.base.fragment.BaseViewModelFragment
import com.almevel.baselib.event.GetTeacherHomeCallServiceEvent
import com.almevel.baselib.http.api.PAGE_COUNT
import com.almevel.baselib.utils.ext.toTimeStamp
import com.almevel.baselib.view.CustomLoadMoreView
import com.almevel.delay.teacher.R
import com.almevel.delay.teacher.databinding.FragmentTeacherHomeCallBinding
import com.almevel.delay.teacher.ui.call.CallNameActivity
import com.almevel.delay.teacher.ui.home.adapter.TeacherHomeCallAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TeacherHomeCallFragment : BaseViewModelFragment<FragmentTeacherHomeCallBinding, TeacherHomeCallViewModel>(),
        SwipeRefreshLayout.OnRefreshListener {

    private var studentId: String? = null
    private var schoolId: String? = null
    private var termId: String? = null
    private lateinit var mAdapter: TeacherHomeCallAdapter
    /**
     * Counts pages received. A value of 1 means the next result replaces the list, and any higher
     * value means the result is appended.
     */
    private var currentPage = 1
    private var isNeedRefresh = false

    override fun getLayoutId() = R.layout.fragment_teacher_home_call

    override fun initView() {
        // The guard avoids registering twice when the view is recreated, because EventBus rejects
        // a duplicate registration. onDestroyView undoes this.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }

        studentId = GlobalVariable.instance.user?.userId.orEmpty()
        schoolId = GlobalVariable.instance.user?.org?.id.orEmpty()
        termId = GlobalVariable.instance.user?.term?.id.orEmpty()
        //监听下拉刷新
        dataBinding.srlCall.setOnRefreshListener(this)
        //首次进入页面显示加载框
        dataBinding.srlCall.isRefreshing = true
        //加载数据
        mViewModel.getDayCallName(TeacherHomeFragment.mDate)

        mAdapter = TeacherHomeCallAdapter()
        dataBinding.rvHomeCall.layoutManager = LinearLayoutManager(activity)
        mAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        dataBinding.rvHomeCall.adapter = mAdapter
        // A tap only requests details. Navigation happens later in the dayCallNameDetailResult
        // observer.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            item?.let {
                mViewModel.getCallNameDetail(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if(isNeedRefresh){
            onRefresh()
        }
    }

    override fun initObserver() {
        mViewModel.dayCallResult.observe(this){
            // This is true for any selected date before the current date, not only the day before.
            // For example, a date two days back still sets it. Both dates get a midnight suffix,
            // so only the day part is compared.
            val isYesterday = "${TeacherHomeFragment.mCurrentDate} 00:00:00".toTimeStamp() > "${TeacherHomeFragment.mDate} 00:00:00".toTimeStamp()
            mAdapter.isYesterday = isYesterday
            //关闭刷新
            if(dataBinding.srlCall.isRefreshing){
                dataBinding.srlCall.isRefreshing = false
            }
            //允许加载更多
            mAdapter.loadMoreModule.isEnableLoadMore = true
            if(it.isSuccess){
                val data = it.data
                if(currentPage==1){
                    if(data.isNullOrEmpty()){
                        showEmptyView()
                    }else{
                        mAdapter.setList(data)
                        //加载结束
                        if(data.size < PAGE_COUNT){
                            mAdapter.loadMoreModule.loadMoreEnd()
                        }else{
                            mAdapter.loadMoreModule.loadMoreComplete()
                        }
                        mAdapter.notifyDataSetChanged()
                    }
                }else{
                    // On later pages, a null or empty result both mean there is nothing more to
                    // load. The list is left unchanged.
                    if(data==null){
                        mAdapter.loadMoreModule.loadMoreEnd()
                    }else if(data.isEmpty()){
                        mAdapter.loadMoreModule.loadMoreEnd()
                    }else{
                        mAdapter.addData(data)
                        //加载结束
                        if(data.size < PAGE_COUNT){
                            mAdapter.loadMoreModule.loadMoreEnd()
                        }else{
                            mAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }
                // The page advances after every success, including an empty first page. A failure
                // leaves the page unchanged, so the same page is requested again.
                currentPage++
            }else{
                if(currentPage==1){
                    showErrorView()
                }else{
                    mAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }

        mViewModel.dayCallNameDetailResult.observe(this){
            val isYesterday = "${TeacherHomeFragment.mCurrentDate} 00:00:00".toTimeStamp() > "${TeacherHomeFragment.mDate} 00:00:00".toTimeStamp()
            mAdapter.isYesterday = isYesterday
            // Past dates always open CallNameActivity in the past-date mode. For the current date,
            // the screen opens only when isCanRollcall is set.
            if(isYesterday){
                val intent = Intent(context,CallNameActivity::class.java)
                intent.putExtra("data",it)
                intent.putExtra("item",it.currentItem)
                intent.putExtra("isYesterday",true)
                startActivity(intent)
            }else{
                if (it.isCanRollcall) {
                    val intent = Intent(context,CallNameActivity::class.java)
                    intent.putExtra("data",it)
                    intent.putExtra("item",it.currentItem)
                    intent.putExtra("isYesterday",false)
                    startActivity(intent)
                }else{
                    // The toast tells the user that roll call is only possible from ten minutes
                    // before the service starts.
                    toast("服务开始前十分钟才可以开始点名哦")
                }
            }
        }
    }

    override fun onRefresh() {
        // Clearing the flag means onResume will not trigger this refresh a second time.
        isNeedRefresh = false
        mAdapter.removeEmptyView()
        // The list is emptied and load-more disabled before reloading, so no load-more request can
        // start while page 1 is pending. The page counter is reset to 1 so the next result
        // replaces the list.
        mAdapter.setList(arrayListOf())
        mAdapter.loadMoreModule.isEnableLoadMore = false
        mAdapter.notifyDataSetChanged()
        currentPage = 1
        mViewModel.getDayCallName(TeacherHomeFragment.mDate)
    }

    private fun showEmptyView() {
        // The list is cleared first so that the empty layout becomes visible.
        mAdapter.setList(arrayListOf())
        mAdapter.setEmptyView(R.layout.list_empty_view)
        val emptyLayout = mAdapter.emptyLayout
        emptyLayout?.let {
            val ivNoData = it.findViewById<ImageView>(R.id.ivNoData)
            ivNoData?.let { view -> view.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_empty, null)) }
            val tvErrorInfo = it.findViewById<TextView>(R.id.tv_error_info)
            tvErrorInfo?.let { view -> view.text = "还没有需要点名的服务" }
        }
    }

    private fun showErrorView() {
        mAdapter.setList(arrayListOf())
        mAdapter.setEmptyView(R.layout.list_error_view)
        val emptyLayout = mAdapter.emptyLayout
        emptyLayout?.let {
            val ivNoData = it.findViewById<ImageView>(R.id.ivNoData)
            ivNoData?.let { view -> view.setImageResource(R.drawable.ic_network_error) }
            val btnRetry = it.findViewById<Button>(R.id.btn_retry)
            btnRetry.visibility = View.VISIBLE
            // Retry shows the spinner itself, because onRefresh does not turn it on.
            btnRetry.setOnClickListener {
                dataBinding.srlCall.isRefreshing = true
                mAdapter.removeEmptyView()
                onRefresh()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetService(event: GetTeacherHomeCallServiceEvent){
        // This event forces a full reload from page 1 with the spinner visible, the same path as a
        // swipe.
        dataBinding.srlCall.isRefreshing = true
        onRefresh()
    }
}
