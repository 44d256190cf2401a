/*
 * Binds each StudentRollcall row: the user name, the login name in full-width parentheses, and an
 * arrived or not-arrived label whose colour and radio button both follow isRollcall.
 */
package com.almevel.delay.teacher.ui.call

import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.almevel.baselib.bean.StudentRollcall
import com.almevel.delay.teacher.R

class CallNameAdapter : BaseQuickAdapter<StudentRollcall, BaseViewHolder>(R.layout.item_call_name), LoadMoreModule {

	var isInit = false
	//是否是重新提交
	var isAgainSubmit = false

	override fun convert(holder: BaseViewHolder, item: StudentRollcall) {
		if (item != null) {
			holder.setText(R.id.tv_student_name, item.userName)
			holder.setText(R.id.tv_student_id, "（${item.loginName}）")
			val rb = holder.getView<RadioButton>(R.id.rb)
			val tvCallStatus = holder.getView<TextView>(R.id.tv_call_status)
			// Both branches set the label, colour and checked state, because a recycled holder
			// keeps whatever the previous row left there.
			if (item.isRollcall) {
				tvCallStatus.text = "已到"
				tvCallStatus.setTextColor(ContextCompat.getColor(tvCallStatus.context, R.color.tab_select))
				rb.isChecked = true
			} else {
				tvCallStatus.text = "未到"
				tvCallStatus.setTextColor(ContextCompat.getColor(tvCallStatus.context, R.color.tab_unselect))
				rb.isChecked = false
			}
		}
	}
}
