/*
 * Rates the school's after-hours service, or shows an evaluation already given. A non-empty "data"
 * extra in the intent makes the screen read-only; otherwise the view model fetches evaluation
 * items by bureauId. The ids read from the global user are sent back with each item's score on
 * submit. After the view model reports success, every rating bar in the list shared with the
 * adapter is locked.
 */
package com.almevel.delay.student.ui.mine

import android.view.View
import android.widget.RatingBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.almevel.baselib.base.GlobalVariable
import com.almevel.baselib.base.activity.BaseViewModelActivity
import com.almevel.baselib.bean.EvaluateItem
import com.almevel.baselib.utils.ext.subscribe
import com.almevel.baselib.utils.ext.toast
import com.almevel.delay.student.R
import com.almevel.delay.student.databinding.ActivityStudentEvaluateBinding
import com.almevel.delay.student.ui.mine.adapter.StudentEvaluateItemAdapter

class StudentEvaluateActivity :
    BaseViewModelActivity<ActivityStudentEvaluateBinding, StudentEvaluateViewModel>() {

    private lateinit var mAdapter: StudentEvaluateItemAdapter

    /**
     * The adapter gets this list when it is built. This class never adds to it; it only reads it
     * after a successful submit to make every bar indicator-only.
     */
    private val mRatingBars = ArrayList<RatingBar>()

    private lateinit var bureauId: String
    private lateinit var schoolId: String
    private lateinit var studentId: String
    private lateinit var termId: String

    override fun getLayoutId() = R.layout.activity_student_evaluate

    override fun initViews() {
        initToolBar("服务评价")
        // Each id becomes an empty string when the user or the nested field is null. So all four
        // lateinit fields are assigned here and never throw when read later.
        val user = GlobalVariable.instance.user
        studentId = user?.userId ?: ""
        schoolId = user?.org?.id ?: ""
        bureauId = user?.org?.parentId ?: ""
        termId = user?.term?.id ?: ""
        mAdapter = StudentEvaluateItemAdapter(mRatingBars)
        dataBinding.rvRating.layoutManager = LinearLayoutManager(this)
        dataBinding.rvRating.adapter = mAdapter

        //查看评价
        val data = intent.getParcelableArrayListExtra<EvaluateItem>("data")
        // View mode: the passed items are shown with the adapter disabled, and the tip and submit
        // button are hidden. No fetch is made in this branch.
        if (data != null && data.isNotEmpty()) {
            mAdapter.setList(data)
            mAdapter.isEnable = false
            dataBinding.tvNotice.text = "         尊敬的家长，您好！感谢您对我校提供的服务进行评价。"
            dataBinding.tvTip.visibility = View.GONE
            dataBinding.btnSubmit.visibility = View.GONE
            mAdapter.notifyDataSetChanged()
        } else {
            //评价
            mViewModel.getEvaluateItem(bureauId)
        }

    }

    override fun initClicks() {
        dataBinding.btnSubmit.subscribe(scopeProvider) {
            val request = JsonObject()
            request.addProperty("bureauId", bureauId)
            request.addProperty("schoolId", schoolId)
            request.addProperty("evaUserId", studentId)
            request.addProperty("termId", termId)
            val evaluates = JsonArray()
            // Every item must be non-null and have a nonzero score. The first one that fails shows
            // a toast, and return@subscribe drops the whole request. For example, scores 4, 0, 5
            // stop at the second item, and nothing is sent.
            for (evaluateSingle in mAdapter.data) {
                if (evaluateSingle != null && evaluateSingle.score != 0f) {
                    val evaluate = JsonObject()
                    evaluate.addProperty("id", evaluateSingle.id)
                    evaluate.addProperty("score", evaluateSingle.score)
                    evaluates.add(evaluate)
                } else {
                    toast("您还有未打分的评价项")
                    return@subscribe
                }
            }
            request.add("evaluates", evaluates)
            // The result comes back through evaluateSchoolResult, which is handled in
            // initObserver.
            mViewModel.evaluateSchool(request)
        }
        dataBinding.tbBack.subscribe(scopeProvider) {
            finish()
        }
    }

    override fun initObserver() {
        mViewModel.evaluateItemResult.observe(this) {
            // A null or empty item list shows a toast and closes the screen, since there is
            // nothing to rate.
            if (it != null && it.isNotEmpty()) {
                val data = intent.getParcelableArrayListExtra<EvaluateItem>("data")
                // The intent extra is checked again and, if present, takes priority over the
                // fetched items. This keeps the read-only state consistent with initViews.
                if (data != null && data.isNotEmpty()) {
                    mAdapter.setList(data)
                    mAdapter.isEnable = false
                    dataBinding.tvNotice.text = "         尊敬的家长，您好！感谢您对我校提供的服务进行评价。"
                    dataBinding.tvTip.visibility = View.GONE
                    dataBinding.btnSubmit.visibility = View.GONE
                } else {
                    mAdapter.setList(it)
                    dataBinding.tvNotice.text =
                        "         尊敬的家长，您好！感谢您对学校的信任参与课后延时服务，请您对我校提供的服务进行评价，期待与您一起为孩子创造更好的成长路径。"
                    dataBinding.tvTip.visibility = View.VISIBLE
                    dataBinding.btnSubmit.visibility = View.VISIBLE
                }

                // Called for both branches, because setList and the changed isEnable flag must
                // redraw the bars.
                mAdapter.notifyDataSetChanged()

            } else {
                toast("暂无评价项")
                finish()
            }
        }
        // Only true counts as success. False or null shows a failure toast and leaves the button
        // and bars active, so the user can submit again.
        mViewModel.evaluateSchoolResult.observe(this) {
            if (it == true) {
                toast("评价成功")
                dataBinding.btnSubmit.visibility = View.GONE
                dataBinding.tvTip.visibility = View.GONE
                mRatingBars.forEach { ratingBar ->
                    ratingBar.setIsIndicator(true)
                }
            } else {
                toast("评价失败")
            }
        }
    }
}
