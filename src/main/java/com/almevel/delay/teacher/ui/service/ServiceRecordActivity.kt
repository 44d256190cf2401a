/*
 * Shows the signed-in teacher's service records as a paged list with pull-to-refresh, one row per
 * service period. getRecordData asks the ViewModel for page currentPage, and recordResult delivers
 * each page as a list of row groups. The observer stores these groups in mData and rebuilds the
 * adapter list through getCustomData. currentPage is the shared paging cursor: it advances only
 * after a non-empty page, while refresh, the empty view and the error view set it back to 1.
 */
package com.almevel.delay.teacher.ui.service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.almevel.baselib.base.GlobalVariable
import com.almevel.baselib.base.activity.BaseViewModelActivity
import com.almevel.baselib.bean.ServiceRecordRow
import com.almevel.baselib.http.api.PAGE_COUNT
import com.almevel.baselib.view.CustomLoadMoreView
import com.almevel.delay.teacher.R
import com.almevel.delay.teacher.databinding.ActivityServiceRecordBinding
import com.almevel.delay.teacher.ui.service.adapter.ServiceRecordAdapter

/**
 * 时间维度下的服务记录展示
 */
class ServiceRecordActivity : BaseViewModelActivity<ActivityServiceRecordBinding, ServiceRecordViewModel>(),
    SwipeRefreshLayout.OnRefreshListener {

    // 数据源
    private val mData = mutableListOf<List<ServiceRecordRow>>()

    // 适配器
    private lateinit var serviceRecordAdapter: ServiceRecordAdapter

    // 空布局
    private var emptyLayout: View? = null

    // 错误布局
    private var errorLayout: View? = null

    // 当前页码
    private var currentPage = 1

    // 初始化布局id
    override fun getLayoutId(): Int {
        return R.layout.activity_service_record
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolBar("服务记录")
        // Page 1 replaces mData and later pages append to it; the adapter list is always rebuilt
        // from all of mData.
        mViewModel.recordResult.observe(this, Observer {
            if (dataBinding.serviceRecordRf.isRefreshing)
                dataBinding.serviceRecordRf.isRefreshing = false
            // Load-more is switched back on here because onRefresh turns it off while page 1
            // reloads.
            serviceRecordAdapter.loadMoreModule.isEnableLoadMore = true
            if (it.isNotEmpty()) {
                if (currentPage == 1) {
                    mData.clear()
                    mData.addAll(it)
                    val customData = getCustomData(mData)
                    if (customData.isNotEmpty()) {
                        serviceRecordAdapter.setList(customData)
                        // On page 1 this counts the page's non-empty groups, so a first page with
                        // fewer than PAGE_COUNT groups ends paging at once.
                        if (customData.size < PAGE_COUNT) {
                            serviceRecordAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            serviceRecordAdapter.loadMoreModule.loadMoreComplete()
                        }
                        serviceRecordAdapter.notifyDataSetChanged()
                    } else
                        showEmptyView()
                } else {
                    mData.addAll(it)
                    val customData = getCustomData(mData)
                    if (customData.isNotEmpty()) {
                        serviceRecordAdapter.setList(customData)
                        // Here customData covers every page loaded so far, so the count is
                        // cumulative rather than the size of this page.
                        if (customData.size < PAGE_COUNT) {
                            serviceRecordAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            serviceRecordAdapter.loadMoreModule.loadMoreComplete()
                        }
                    } else serviceRecordAdapter.loadMoreModule.loadMoreEnd()
                }
                // The counter moves only on non-empty results, so the next load-more asks for the
                // following page.
                currentPage++
            } else {
                // An empty first page means there are no records at all; an empty later page means
                // the end of the data.
                if (currentPage == 1) showEmptyView()
                else serviceRecordAdapter.loadMoreModule.loadMoreEnd()
            }
        })
        // An error on page 1 swaps in the error layout and resets paging; on a later page the
        // loaded rows stay and only the load-more footer shows the failure.
        mViewModel.mErrorMsg.observe(this, Observer {
            if (currentPage == 1) showErrorView()
            else serviceRecordAdapter.loadMoreModule.loadMoreFail()
        })
    }

    /*
    将服务详情数据源转为服务时段数据
     */
    private fun getCustomData(list: List<List<ServiceRecordRow>>?): MutableList<ServiceRecordRow> {
        // Turns each non-empty group into one period row copied from its first element, with the
        // whole group as subData; empty groups are dropped and null gives an empty list. For
        // example [[a,b],[],[c]] becomes two rows, the first with subData [a,b].
        val customData = mutableListOf<ServiceRecordRow>()
        if (list != null) {
            for (item in list) {
                if (item.isNotEmpty()) {
                    // 生成自定义服务时段对象
                    val serviceData = ServiceRecordRow(
                        item[0].periods,
                        item[0].serviceDate,
                        item[0].serviceId,
                        item[0].serviceTime,
                        item[0].serviceTimeId,
                        item[0].serviceType,
                        emptyList(),
                        item[0].signInStatus
                    )
                    serviceData.subData = item
                    customData.add(serviceData)
                }
            }
        }
        return customData
    }

    override fun initViews() {
        // 获取数据
        getRecordData()
        // 初始化刷新控件
        dataBinding.serviceRecordRf.setOnRefreshListener(this)
        dataBinding.serviceRecordRf.setColorSchemeResources(R.color.colorPrimary)
        dataBinding.serviceRecordRf.isRefreshing = true
        // 初始化列表适配器
        serviceRecordAdapter = ServiceRecordAdapter()
        dataBinding.serviceRecordRc.layoutManager = LinearLayoutManager(this)
        dataBinding.serviceRecordRc.adapter = serviceRecordAdapter
        // 刷新监听
        dataBinding.serviceRecordRf.setOnRefreshListener {
            onRefresh()
        }
        // 加载更多
        serviceRecordAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        serviceRecordAdapter.loadMoreModule.isEnableLoadMore = true
        // Load-more does not fire while the loaded rows fail to fill the screen.
        serviceRecordAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        // Requests currentPage, which the observer has already moved past the last loaded page.
        serviceRecordAdapter.loadMoreModule.setOnLoadMoreListener {
            getRecordData()
        }
    }

    // 获取服务记录列表
    private fun getRecordData() {
        val user = GlobalVariable.instance.user
        // Without a signed-in user no request is made and no result reaches the observers.
        if (user != null) {
            mViewModel.getRecord(user.userId, user.org.id, currentPage)
        }
    }

    // 显示空布局
    private fun showEmptyView() {
        // Resetting the page lets the next refresh or retry start from the first page.
        currentPage = 1
        // The layout is inflated once and reused; the adapter shows it only while its list is
        // empty.
        if (emptyLayout == null) {
            emptyLayout =
                LayoutInflater.from(this).inflate(R.layout.list_empty_view, dataBinding.serviceRecordRc, false)
        }
        serviceRecordAdapter.setEmptyView(emptyLayout!!)
        if (emptyLayout != null) {
            emptyLayout?.findViewById<ImageView>(R.id.ivNoData)?.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_empty,
                    null
                )
            )
            emptyLayout?.findViewById<TextView>(R.id.tv_error_info)?.text = "还没有服务记录"
        }
    }

    // 显示错误布局
    private fun showErrorView() {
        // Also stops the spinner, because the error path does not pass through the recordResult
        // observer.
        currentPage = 1
        if (dataBinding.serviceRecordRf.isRefreshing)
            dataBinding.serviceRecordRf.isRefreshing = false
        if (errorLayout == null) {
            errorLayout =
                LayoutInflater.from(this).inflate(R.layout.list_error_view, dataBinding.serviceRecordRc, false)
        }
        serviceRecordAdapter.setEmptyView(errorLayout!!)
        if (errorLayout != null) {
            errorLayout?.findViewById<ImageView>(R.id.ivNoData)?.setImageResource(R.drawable.ic_network_error)
            errorLayout?.findViewById<Button>(R.id.btn_retry)?.visibility = View.VISIBLE
            // Retry shows the spinner and reloads from page 1 like a pull-down.
            errorLayout?.findViewById<Button>(R.id.btn_retry)?.setOnClickListener {
                dataBinding.serviceRecordRf.isRefreshing = true
                onRefresh()
            }
        }
    }

    // 下拉刷新事件
    override fun onRefresh() {
        // Clears the rows and disables load-more so the footer cannot request a page while page 1
        // reloads.
        serviceRecordAdapter.setList(mutableListOf())
        serviceRecordAdapter.loadMoreModule.isEnableLoadMore = false
        serviceRecordAdapter.notifyDataSetChanged()
        currentPage = 1
        getRecordData()
    }
}
