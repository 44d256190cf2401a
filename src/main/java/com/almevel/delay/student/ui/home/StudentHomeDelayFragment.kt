/*
 * Shows a paged list of school service items for the signed-in student, with pull-to-refresh,
 * load-more, and an empty or error view. Requests go through the view model's
 * getSchoolServiceItem, and results come back through schoolServiceResult. There, currentPage
 * decides whether the results replace the list or are appended, and it advances only on success. A
 * RefreshHomeEvent from EventBus sets isNeedRefresh, and the next onResume reloads from page 1.
 * Tapping an item opens StudentServiceDetailActivity with the item as the "data" extra.
 */
package com.almevel.delay.student.ui.home

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.almevel.baselib.base.GlobalVariable
import com.almevel.baselib.base.fragment.BaseViewModelFragment
import com.almevel.baselib.event.RefreshHomeEvent
import com.almevel.baselib.http.api.PAGE_COUNT
import com.almevel.baselib.view.CustomLoadMoreView
import com.almevel.delay.student.R
import com.almevel.delay.student.databinding.FragmentHomeDelayBinding
import com.almevel.delay.student.ui.order.StudentServiceDetailActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/student/home")
class StudentHomeDelayFragment :
    BaseViewModelFragment<FragmentHomeDelayBinding, StudentHomeDelayViewModel>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * This is the next page to request. A value of 1 means the response replaces the list, and
     * higher values append to it.
     */
    private var currentPage = 1
    private lateinit var mAdapter: StudentHomeServiceAdapter
    /**
     * onRefreshHome sets this and onRefresh clears it, so several events before a resume still
     * cause only one reload.
     */
    private var isNeedRefresh = false
    private lateinit var studentId: String
    private lateinit var schoolId: String
    private lateinit var termId: String

    override fun getLayoutId() = R.layout.fragment_home_delay

    override fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // A missing user, org or term yields an empty string, and requests are still sent with
        // those values.
        studentId = GlobalVariable.instance.user?.userId ?: ""
        schoolId = GlobalVariable.instance.user?.org?.id ?: ""
        termId = GlobalVariable.instance.user?.term?.id ?: ""

        dataBinding.tvServiceName.text = GlobalVariable.projectName
        dataBinding.srlHome.setOnRefreshListener(this)
        // The spinner is shown before the first request, and the observer turns it off when any
        // result arrives.
        dataBinding.srlHome.isRefreshing = true

        // A rebuilt view starts a new, empty list, so it loads page 1 again.
        currentPage = 1
        mViewModel.getSchoolServiceItem(studentId, schoolId, termId, currentPage, PAGE_COUNT)

        mAdapter = StudentHomeServiceAdapter()
        dataBinding.rvHome.layoutManager = LinearLayoutManager(activity)
        mAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        mAdapter.loadMoreModule.isEnableLoadMore = true
        // With this set to false, a first page shorter than the screen does not trigger load-more
        // by itself.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        // currentPage already holds the next page here, because the observer increments it after
        // each success.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.getSchoolServiceItem(studentId, schoolId, termId, currentPage, PAGE_COUNT)
        }
        dataBinding.rvHome.adapter = mAdapter

        mAdapter.setOnItemClickListener { adapter, view, position ->

            val item = mAdapter.data[position]
            val intent = Intent(context, StudentServiceDetailActivity::class.java)
            intent.putExtra("data", item)

            startActivity(intent)

        }
    }

    override fun onResume() {
        super.onResume()
        if (isNeedRefresh) {
            onRefresh()
        }
    }

    override fun initObserver() {
        mViewModel.schoolServiceResult.observe(this, {
            if (dataBinding.srlHome.isRefreshing) {
                dataBinding.srlHome.isRefreshing = false
            }
            // This re-enables the load-more that onRefresh disabled, whether the request succeeded
            // or failed.
            mAdapter.loadMoreModule.isEnableLoadMore = true
            if (it.isSuccess) {
                // On page 1, a full page keeps load-more open and a short page ends paging. For
                // example, if PAGE_COUNT were 10, a first page of 7 items would call loadMoreEnd,
                // while 10 items would allow another request.
                if (currentPage == 1) {
                    if (it.data.isNullOrEmpty()) {
                        showEmptyView()
                    } else {
                        mAdapter.setList(it.data)
                        if (it.data!!.size < PAGE_COUNT) {
                            mAdapter.loadMoreModule.loadMoreEnd(false)
                        } else {
                            mAdapter.loadMoreModule.loadMoreComplete()
                        }
                        mAdapter.notifyDataSetChanged()
                    }
                } else {
                    if (it.data.isNullOrEmpty()) {
                        mAdapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        mAdapter.addData(it.data!!)
                        if (it.data!!.size < PAGE_COUNT) {
                            mAdapter.loadMoreModule.loadMoreEnd(false)
                        } else {
                            mAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }

                }
                // Because the page number advances only on success, the next load-more retries a
                // failed page with the same number.
                currentPage++
            } else {
                // A failed first page replaces the list with the error view. A failed later page
                // keeps the loaded items and shows the load-more failure state.
                if (currentPage == 1) {
                    showErrorView()
                } else {
                    mAdapter.loadMoreModule.loadMoreFail()
                }
            }
        })
    }

    /**
     * The list is cleared and load-more is disabled before the request, so a load-more cannot fire
     * while page 1 is loading. The observer re-enables it.
     */
    override fun onRefresh() {
        isNeedRefresh = false
        mAdapter.removeEmptyView()
        mAdapter.setList(arrayListOf())
        mAdapter.loadMoreModule.isEnableLoadMore = false
        mAdapter.notifyDataSetChanged()
        currentPage = 1
        mViewModel.getSchoolServiceItem(studentId, schoolId, termId, currentPage, PAGE_COUNT)
    }

    /**
     * When page 1 returns no data, the list is cleared and list_empty_view becomes the adapter's
     * empty layout, with its own icon and text.
     */
    private fun showEmptyView() {
        mAdapter.setList(arrayListOf())
        mAdapter.setEmptyView(R.layout.list_empty_view)
        mAdapter.emptyLayout?.let {
            it.findViewById<ImageView>(R.id.ivNoData)
                ?.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_empty, null))
            it.findViewById<TextView>(R.id.tv_error_info)?.text = "还没有课后延时服务"
        }
    }

    /**
     * The retry button shows the spinner and reloads from page 1.
     */
    private fun showErrorView() {
        mAdapter.setList(arrayListOf())
        mAdapter.setEmptyView(R.layout.list_error_view)
        mAdapter.emptyLayout?.let {
            it.findViewById<ImageView>(R.id.ivNoData)
                ?.setImageResource(R.drawable.ic_network_error)
            it.findViewById<Button>(R.id.btn_retry).apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    dataBinding.srlHome.isRefreshing = true
                    mAdapter.removeEmptyView()
                    onRefresh()
                }
            }

        }
    }

    // Marks the list for reload on the next resume
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshHome(event: RefreshHomeEvent) {
        isNeedRefresh = true
    }

    /**
     * This pairs with the guarded registration in initView, so a recreated view registers once.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
