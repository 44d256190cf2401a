/*
 * Binds StudentServiceDetailCourse items into the item_course layout with load-more support,
 * showing a numbered lesson label and the course name.
 */
package com.almevel.delay.student.ui.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.almevel.baselib.bean.StudentServiceDetailCourse
import com.almevel.delay.student.R

class StudentLessonDetailAdapter : BaseQuickAdapter<StudentServiceDetailCourse, BaseViewHolder>(R.layout.item_course, null), LoadMoreModule {
	/**
	 * The label number is the item's position plus one, so position 0 reads as lesson 1.
	 */
	override fun convert(helper: BaseViewHolder, item: StudentServiceDetailCourse) {
		item?.let { courses ->
			helper.setText(R.id.tv1, "第${getItemPosition(item) + 1}节 ")
			// A null name is shown as an empty string.
			helper.setText(R.id.tv2, courses.name ?: "")
		}

	}
}
