/*
 * Shows the current student's after-school services as a paged list with swipe-to-refresh and
 * load-more. Each page is requested from the view model, and its result comes back through
 * schoolServiceResult, where initObserver either replaces the list (page 1) or appends to it.
 * currentPage is shared by the refresh, load-more and observer paths: refresh resets it to 1 and
 * only a successful result advances it. A RefreshSignListEvent only sets a flag, and the actual
 * reload happens on the next onResume.
 */
package com.almevel.delay.student.ui.mine

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.almevel.baselib.base.GlobalVariable
import com.almevel.baselib.base.activity.BaseViewModelActivity
import com.almevel.baselib.bean.StudentSchoolServiceListResult
import com.almevel.baselib.event.RefreshSignListEvent
import com.almevel.baselib.http.api.PAGE_COUNT
import com.almevel.baselib.view.CustomLoadMoreView
import com.almevel.delay.student.R
import com.almevel.delay.student.databinding.ActivityStudentSignListBinding
import com.almevel.delay.student.ui.mine.adapter.StudentSignServiceAdapter
import com.almevel.delay.student.ui.order.StudentServiceDetailActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 学生报名课后延时服务列表
 */
class StudentSignListActivity :
    BaseViewModelActivity<ActivityStudentSignListBinding, StudentSignListViewModel>(),
    SwipeRefreshLayout.OnRefreshListener {

    override fun getLayoutId() = R.layout.activity_student_sign_list

    private lateinit var studentId: String
    private lateinit var schoolId: String
    private lateinit var termId: String

    /**
     * Page number of the next request. It starts at 1 and only advances after a successful result,
     * so a failed load-more asks for the same page again.
     */
    private var currentPage = 1

    private lateinit var mAdapter: StudentSignServiceAdapter

    override fun initViews() {
        initToolBar("学生报名")

        val globalVariable = GlobalVariable.instance
        // With no user these ids fall back to empty strings, and the request is still sent with
        // them.
        studentId = globalVariable.user?.userId ?: ""
        schoolId = globalVariable.user?.org?.id ?: ""
        termId = globalVariable.user?.term?.id ?: ""
        dataBinding.srlSign.setOnRefreshListener(this)
        // Setting isRefreshing in code does not call onRefresh, so the first page is requested
        // explicitly below. The observer turns the spinner off.
        dataBinding.srlSign.isRefreshing = true
        mViewModel.getStudentServiceItem(studentId, termId, currentPage, PAGE_COUNT)
        mAdapter = StudentSignServiceAdapter()
        dataBinding.rvSign.layoutManager = LinearLayoutManager(this)
        mAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        mAdapter.loadMoreModule.isEnableLoadMore = true
        // Keeps load-more from firing when the first page is too short to fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // currentPage has already been advanced by the last successful result, so this
                // asks for the next page.
                mViewModel.getStudentServiceItem(studentId, termId, currentPage, PAGE_COUNT)
            }
        })
        dataBinding.rvSign.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            val intent = Intent(this, StudentServiceDetailActivity::class.java)
            // The tapped item is handed to the detail screen under the key "data".
            intent.putExtra("data", item)
            startActivity(intent)
        }
    }

    /**
     * Set by the event subscriber and cleared by onRefresh, so a reload requested while the screen
     * is hidden runs once on return.
     */
    private var isNeedRefresh = false

    override fun onResume() {
        super.onResume()
        if (isNeedRefresh) {
            onRefresh()
        }
    }

    override fun initObserver() {
        mViewModel.schoolServiceResult
            .observe(this, object : Observer<StudentSchoolServiceListResult> {
                override fun onChanged(result: StudentSchoolServiceListResult) {
                    if (dataBinding.srlSign.isRefreshing) {
                        dataBinding.srlSign.isRefreshing = false
                    }
                    // onRefresh disables load-more while page 1 is pending. Any result, success or
                    // failure, turns it back on here.
                    mAdapter.loadMoreModule.isEnableLoadMore = true
                    if (result.isSuccess) {
                        val data = result.data
                        if (currentPage == 1) {
                            if (data != null && data.isNotEmpty()) {
                                mAdapter.setList(data)
                                // A short page means there is nothing more to load. For example,
                                // with a PAGE_COUNT of 10, a first page of 7 items ends load-more,
                                // while 10 items leaves it open for page 2.
                                if (data.size < PAGE_COUNT) {
                                    mAdapter.loadMoreModule.loadMoreEnd()
                                } else {
                                    mAdapter.loadMoreModule.loadMoreComplete()
                                }
                                mAdapter.notifyDataSetChanged()
                            } else {
                                // An empty first page shows the empty view instead of a list.
                                showEmptyView()
                            }
                        } else {
                            if (data != null && data.isNotEmpty()) {
                                mAdapter.addData(data)
                                if (data.size < PAGE_COUNT) {
                                    mAdapter.loadMoreModule.loadMoreEnd()
                                } else {
                                    mAdapter.loadMoreModule.loadMoreComplete()
                                }
                            } else {
                                // An empty later page just ends load-more and keeps the items
                                // already shown.
                                mAdapter.loadMoreModule.loadMoreEnd()
                            }
                        }
                        // This runs for every successful result, including an empty one.
                        currentPage++
                    } else {
                        // A failed first page replaces the list with the error view. A failed
                        // later page uses the adapter's load-more failure state instead.
                        if (currentPage == 1) {
                            showErrorView()
                        } else {
                            mAdapter.loadMoreModule.loadMoreFail()
                        }
                    }
                }
            })
    }

    /**
     * Called by swipe-to-refresh, by onResume when the flag is set, and by the error view's retry
     * button.
     */
    override fun onRefresh() {
        isNeedRefresh = false
        mAdapter.removeEmptyView()
        // The old pages are dropped and load-more is disabled, so no stale page request can start
        // before the new page 1 arrives.
        mAdapter.setNewInstance(mutableListOf())
        mAdapter.loadMoreModule.isEnableLoadMore = false
        mAdapter.notifyDataSetChanged()
        currentPage = 1
        mViewModel.getStudentServiceItem(studentId, termId, currentPage, PAGE_COUNT)
    }

    private fun showEmptyView() {
        // The list is cleared first so the adapter shows the empty layout in place of any items.
        mAdapter.setList(mutableListOf())
        mAdapter.setEmptyView(R.layout.list_empty_view)
        val emptyView = mAdapter.emptyLayout
        if (emptyView != null) {
            emptyView.findViewById<ImageView?>(R.id.ivNoData)?.apply {
                this.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        this@StudentSignListActivity.resources,
                        R.drawable.ic_empty,
                        null
                    )
                )
            }
            emptyView.findViewById<TextView?>(R.id.tv_error_info)?.apply {
                this.text = "还没有课后延时服务"
            }
        }
    }

    private fun showErrorView() {
        mAdapter.setList(mutableListOf())
        mAdapter.setEmptyView(R.layout.list_error_view)
        val emptyView = mAdapter.emptyLayout
        if (emptyView != null) {
            emptyView.findViewById<ImageView?>(R.id.ivNoData)?.apply {
                this.setImageResource(R.drawable.ic_network_error)
            }

            emptyView.findViewById<Button>(R.id.btn_retry).apply {
                this.visibility = View.VISIBLE
                this.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // onRefresh does not show the spinner itself, so retry turns it on here to
                        // match the swipe gesture.
                        dataBinding.srlSign.isRefreshing = true
                        mAdapter.removeEmptyView()
                        onRefresh()
                    }
                })
            }
        }
    }

    /**
     * Runs on the main thread. It only sets a flag and does not reload right away.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshSignList(event: RefreshSignListEvent) {
        isNeedRefresh = true
    }
}
