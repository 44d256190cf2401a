/*
 * Shows the signed-in teacher's salary for the current term or a chosen month. onCreate requests
 * data at once and observes salaryResult, refilling two lists that the detail and summary adapters
 * hold by reference. The observer therefore depends on initViews having assigned both adapters
 * first. Errors and results with no detail switch to the empty layout. Picking a label in the
 * bottom dialog updates month and argMonth and requests again.
 */
package com.almevel.delay.teacher.ui.salary

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.gyf.immersionbar.ImmersionBar
import com.almevel.baselib.base.GlobalVariable
import com.almevel.baselib.base.activity.BaseViewModelActivity
import com.almevel.baselib.bean.TeacherSalaryDetail
import com.almevel.baselib.utils.ext.dateFormat
import com.almevel.baselib.utils.ext.dp
import com.almevel.delay.teacher.R
import com.almevel.delay.teacher.databinding.ActivityMySalaryBinding
import com.almevel.delay.teacher.ui.salary.adapter.SalaryDetailAdapter
import com.almevel.delay.teacher.ui.salary.adapter.SalarySendAdapter
import com.almevel.delay.teacher.view.SingleListDialog
import java.util.Calendar
import java.util.TimeZone

class MySalaryActivity : BaseViewModelActivity<ActivityMySalaryBinding, MySalaryViewModel>() {

    /**
     * Owned here and shared with detailAdapter; it is cleared and refilled in place on each
     * result.
     */
    private val salaryDetailDatas = mutableListOf<TeacherSalaryDetail>()

    /**
     * Summary rows for the send list; it holds exactly three rows after a non-empty result and is
     * left unchanged when a result is empty.
     */
    private val salarySendDatas = mutableListOf<TeacherSalaryDetail>()

    private lateinit var detailAdapter: SalaryDetailAdapter

    private lateinit var sendAdapter: SalarySendAdapter

    /**
     * Month number sent with the request, e.g. "3" for "3月", or empty for the whole term.
     */
    private var argMonth = ""

    private var month = "本学期"

    override fun getLayoutId(): Int = R.layout.activity_my_salary

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).transparentStatusBar().init()
        getSalaryData()
        mViewModel.salaryResult.observe(this) {
            salaryDetailDatas.clear()
            // The early return leaves the summary rows as they were, but both layouts are hidden.
            if (it == null || it.detail.isEmpty()) {
                showEmptyView(salaryDetailDatas.isEmpty())
                return@observe
            }
            salaryDetailDatas.addAll(it.detail)
            // Detail is non-empty here, so this always reveals both lists.
            showEmptyView(salaryDetailDatas.isEmpty())
            detailAdapter.setDatas(salaryDetailDatas)
            detailAdapter.notifyDataSetChanged()

            salarySendDatas.clear()
            salarySendDatas.add(TeacherSalaryDetail("已发薪酬", 0.0, it.paid))
            salarySendDatas.add(TeacherSalaryDetail("待发薪酬", 0.0, it.unpaid))
            salarySendDatas.add(TeacherSalaryDetail("应发薪酬", 0.0, it.payable))
            sendAdapter.notifyDataSetChanged()
        }

        // Any error message hides both lists and shows "暂无数据", whatever was shown before.
        mViewModel.mErrorMsg.observe(this) {
            showEmptyView()
        }
    }

    private fun showEmptyView(isEmpty: Boolean = true) {
        if (isEmpty) {
            dataBinding.salaryDetailLayout.visibility = View.GONE
            dataBinding.salarySendLayout.visibility = View.GONE
            dataBinding.emptyLayout.visibility = View.VISIBLE
            dataBinding.tvErrorInfo.text = "暂无数据"
        } else {
            dataBinding.salaryDetailLayout.visibility = View.VISIBLE
            dataBinding.salarySendLayout.visibility = View.VISIBLE
            dataBinding.emptyLayout.visibility = View.GONE
        }
    }

    private fun getSalaryData() {
        // No request is made while no user is signed in.
        GlobalVariable.instance.user?.let {
            val cal = Calendar.getInstance()
            // The year is taken in GMT+8, whatever the device's zone is.
            cal.timeZone = TimeZone.getTimeZone("GMT+8:00")
            var argYear = cal.get(Calendar.YEAR).toString()
            // No month selected (whole term): query without a year
            if (argMonth.compareTo("0") <= 0) argYear = ""
            // compareTo is lexicographic. "" sorts before "0", so the year is blanked, while "1"
            // to "12" sort after it, so a month always pairs with the current year. For example,
            // picking "12" in January asks for December of that same year.
            mViewModel.getMySalary(it.userId, argYear, argMonth, it.term.id)
        }
    }

    override fun initViews() {
        // Appends 老师 to the name only when the name does not already contain it.
        GlobalVariable.instance.user?.let {
            dataBinding.teacherNameTv.text =
                if (it.userName.contains("老师")) it.userName else it.userName + "老师"
            dataBinding.schoolNameTv.text = it.org.orgName
        }
        val nowStr = System.currentTimeMillis().dateFormat()
        dataBinding.tipTv.text = String.format(getString(R.string.salary_date), nowStr)

        dataBinding.backImg.setOnClickListener { finish() }

        detailAdapter = SalaryDetailAdapter(salaryDetailDatas)
        sendAdapter = SalarySendAdapter(salarySendDatas)
        dataBinding.salaryDetailListview.adapter = detailAdapter
        dataBinding.salarySendListview.adapter = sendAdapter

        dataBinding.salaryTermTv.setOnClickListener { showTimeItemDialog() }
    }

    private fun showTimeItemDialog() {
        val list = arrayListOf(
            "本学期",
            "1月",
            "2月",
            "3月",
            "4月",
            "5月",
            "6月",
            "7月",
            "8月",
            "9月",
            "10月",
            "11月",
            "12月"
        )
        val dialog = SingleListDialog<String>(this, R.style.ActionSheetDialogStyle)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.setWindowAnimations(R.style.main_menu_animStyle)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, 300.dp)
        dialog.show()
        // Preselects the last chosen label, 本学期 until the first pick.
        dialog.setT(month)
        dialog.setCustomTitle("选择统计时间")
        dialog.setData(list)
        dialog.sureClick(object : SingleListDialog.SureClick<String?> {
            override fun click(t: String?) {
                // A null pick leaves the label and the query unchanged.
                t?.let {
                    month = t
                    dataBinding.salaryTermTv.text = month
                    // Drops the last character of the label, e.g. "10月" becomes "10"; the term
                    // label maps to an empty month.
                    argMonth = if (month.contains("本学期")) "" else month.substring(0, month.length - 1)
                    getSalaryData()
                }
            }
        })
    }
}
