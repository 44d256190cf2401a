/*
 * Shows one service's roll call: it reads a DayCallNameDetail and a DayCallNameItem from the
 * launching intent, fills in the schedule and the sign-up count, and loads the student roll-call
 * list into CallNameAdapter. Tapping a row flips that student's isRollcall flag. Submit splits the
 * list into arrived and not-arrived user ids and hands them to the view model. When the view model
 * reports true, a GetTeacherHomeCallServiceEvent is posted and the screen closes. When opened with
 * isYesterday, rows ignore taps and the submit bar is hidden.
 */
package com.almevel.delay.teacher.ui.call

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.almevel.baselib.base.GlobalVariable
import com.almevel.baselib.base.activity.BaseViewModelActivity
import com.almevel.baselib.bean.DayCallNameDetail
import com.almevel.baselib.bean.DayCallNameItem
import com.almevel.baselib.bean.ServiceTimeItem
import com.almevel.baselib.event.GetTeacherHomeCallServiceEvent
import com.almevel.baselib.http.getJsonParam
import com.almevel.baselib.utils.ImageLoader
import com.almevel.baselib.utils.LibConst
import com.almevel.baselib.utils.ext.subscribe
import com.almevel.baselib.utils.ext.toast
import com.almevel.delay.teacher.R
import com.almevel.delay.teacher.databinding.ActivityTeacherCallNameBinding

import io.reactivex.functions.Consumer

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

class CallNameActivity : BaseViewModelActivity<ActivityTeacherCallNameBinding, CallNameViewModel>(){

	/**
	 * Created only in initList, so it stays uninitialized on the yesterday path when isAgainSubmit
	 * is false.
	 */
	private lateinit var mAdapter: CallNameAdapter
	private lateinit var dayCallNameDetail: DayCallNameDetail
	private lateinit var dayCallNameItem: DayCallNameItem
	/**
	 * Read from the intent; true makes rows ignore taps and hides clBottom.
	 */
	private var isYesterday = false
	/**
	 * Id of the logged-in teacher, or empty when no user is held; sent as teacherId on submit.
	 */
	private lateinit var userId: String

	override fun initData(savedInstanceState: Bundle?) {
	}

	override fun getLayoutId(): Int {
		return R.layout.activity_teacher_call_name
	}

	override fun initViews() {
		initToolBar("服务详情")
		userId = GlobalVariable.instance.user?.userId ?: ""

		val detail = intent.getParcelableExtra<DayCallNameDetail>("data")
		isYesterday = intent.getBooleanExtra("isYesterday", false)

		// A missing detail closes the screen before any lateinit field below is read.
		if (detail == null) {
			toast("延时服务数据错误")
			finish()
			return
		} else {
			dayCallNameDetail = detail
		}
		// The item extra is required: if it is missing, the !! throws here instead of closing the
		// screen.
		dayCallNameItem = intent.getParcelableExtra("item")!!

		ImageLoader.load(this, dataBinding.ivService, dayCallNameItem.serviceCover)

		//时间解析
		val stringBuilder = StringBuilder()
		val gson = Gson()
		if (dayCallNameDetail.serviceDate.isNullOrBlank()) {
			dataBinding.tvTime.text = ""
		} else {
			// serviceDate is a JSON array of ServiceTimeItem, and weekday is treated as 1-based;
			// weekday 3 with timescop "T" appends weekList[2] + " T ".
			val timeList: List<ServiceTimeItem> = gson.fromJson(dayCallNameDetail.serviceDate, object : TypeToken<List<ServiceTimeItem>>() {}.type)
			stringBuilder.clear()
			for (item in timeList) {
				stringBuilder.append(LibConst.weekList[item.weekday - 1])
				stringBuilder.append(" ")
				stringBuilder.append(item.timescop)
				stringBuilder.append(" ")
			}
			dataBinding.tvTime.text = stringBuilder.toString()
		}
		dataBinding.tvServiceName.text = dayCallNameDetail.name
		dataBinding.tvStudentNumber.text = "报名学生数：${dayCallNameDetail.signUpNums}"

		// Yesterday with a prior submission shows the list read-only, and yesterday without one
		// shows only tvNo. Today always shows the list, with the button label chosen by
		// isAgainSubmit.
		if (isYesterday) {
			//是否点名标记
			if (dayCallNameDetail.isAgainSubmit) {
				initList()
				dataBinding.tvNo.visibility = View.GONE
			} else {
				dataBinding.tvNo.visibility = View.VISIBLE
			}
			// This runs after initList, so it overrides the VISIBLE that initList may have set.
			dataBinding.clBottom.visibility = View.GONE
		} else {
			dataBinding.tvNo.visibility = View.GONE
			initList()
			if (dayCallNameDetail.isAgainSubmit) {
				dataBinding.btnSubmit.text = "重新提交"
			} else {
				dataBinding.btnSubmit.text = "提交"
			}
		}
	}

	private fun initList() {
		mAdapter = CallNameAdapter()
		dataBinding.rvStudent.layoutManager = LinearLayoutManager(this)
		dataBinding.rvStudent.adapter = mAdapter
		mAdapter.isAgainSubmit = dayCallNameDetail.isAgainSubmit

		if (dayCallNameDetail.studentRollcallList.isNullOrEmpty()) {
			//无点名数据显示默认empty
			dataBinding.clBottom.visibility = View.GONE
			showEmptyView()
		} else {
			dataBinding.clBottom.visibility = View.VISIBLE
			// On a first submission every student starts marked as arrived, so the teacher taps
			// only the absentees. On a resubmission the saved flags are kept.
			if (!dayCallNameDetail.isAgainSubmit) {
				if (dayCallNameDetail.studentRollcallList != null) {
					for (item in dayCallNameDetail.studentRollcallList!!) {
						item.isRollcall = true
					}
				}
			}
			mAdapter.setList(dayCallNameDetail.studentRollcallList)
		}

		mAdapter.setOnItemClickListener(object : OnItemClickListener {
			override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
				//从昨日服务进入，不响应点击事件
				if (isYesterday) {
					return
				}

				// Toggling mutates the row object, and submit reads isRollcall from
				// dayCallNameDetail.studentRollcallList, so it depends on the adapter rows being
				// those same objects.
				val bean = mAdapter.data[position]
				bean?.let {
					bean.isRollcall = !bean.isRollcall
					// Rebinds only this row through convert, which redraws its label and radio
					// button.
					mAdapter.notifyItemChanged(position)
				}
			}

		})
	}

	override fun initClicks() {
		//点名提交
		dataBinding.btnSubmit.subscribe(scopeProvider, Consumer {
			// When the list is null nothing is sent. Each student lands in exactly one array:
			// flags true, false, true for a, b, c give arrived [a, c] and notArrived [b].
			if (dayCallNameDetail.studentRollcallList != null) {
				val arrivedList = JsonArray()
				val missedList = JsonArray()
				for (item in dayCallNameDetail.studentRollcallList!!) {
					if (item.isRollcall) {
						arrivedList.add(item.userId)
					} else {
						missedList.add(item.userId)
					}
				}
				mViewModel.callName(getJsonParam(
						"courseId" to dayCallNameItem.courseId,
						"duration" to dayCallNameItem.duration,
						"teacherId" to userId,//提交时为登录的教师
						"arrived" to arrivedList,
						"notArrived" to missedList
				)
				)
			}
		})
	}

	override fun initObserver() {
        mViewModel.callNameResult.observe(this,
                Observer<Boolean> {
                    // Only a true result acts; false or null leaves the screen open for another
                    // attempt.
                    if (it == true) {
                        toast("点名成功")
                        EventBus.getDefault().post(GetTeacherHomeCallServiceEvent())
                        finish()
                    }
                })
	}

	//显示没有数据
	private fun showEmptyView() {
		// The rows are cleared so the adapter has no data, which lets the empty layout show.
		mAdapter.setList(ArrayList())
		mAdapter.setEmptyView(R.layout.list_empty_view)
		mAdapter.emptyLayout?.run {
			findViewById<ImageView>(R.id.ivNoData)?.run {
				setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_empty, null))
			}
			findViewById<TextView>(R.id.tv_error_info)?.run {
				text = "暂无报名学生"
			}
		}
	}

}
