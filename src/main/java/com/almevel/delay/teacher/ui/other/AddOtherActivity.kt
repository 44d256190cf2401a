/*
 * Drives a clock-in form in two modes: with no "record" extra the user picks a service type, time
 * slot, date and photos, and with a Record the fields are filled from it and fixed. initViews runs
 * init first, which reads the record, registers the view-model observers and builds the photo
 * list. The period observer fills the type list and the period that the picker dialogs read, and
 * each selection updates the shared fields and calls checkSubmitSate. The confirm button sends
 * those fields to mViewModel.clockIn. Success posts the chosen date on the "addOtherEvent" bus and
 * closes the screen.
 */
package com.almevel.delay.teacher.ui.other

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.almevel.baselib.base.BaseAdapter
import com.almevel.baselib.base.GlobalVariable
import com.almevel.baselib.base.activity.BaseViewModelActivity
import com.almevel.baselib.bean.Record
import com.almevel.baselib.bean.ServiceTime
import com.almevel.baselib.bean.ServiceType
import com.almevel.baselib.bean.TeacherPeriod
import com.almevel.baselib.livebus.LiveDatabus
import com.almevel.baselib.utils.PicResult
import com.almevel.baselib.utils.ext.dateFormat
import com.almevel.baselib.utils.ext.dateMinuteFormat
import com.almevel.baselib.utils.ext.dp
import com.almevel.baselib.utils.ext.toast
import com.almevel.baselib.utils.takePhotoRequestPermission
import com.almevel.baselib.view.dialog.OnDatePickerDialogClickListener
import com.almevel.delay.teacher.R
import com.almevel.delay.teacher.databinding.ActivityAddOtherBinding
import com.almevel.delay.teacher.ui.other.adapter.PicAdapter
import com.almevel.delay.teacher.view.SingleListDialog
import com.tbruyelle.rxpermissions2.RxPermissions

class AddOtherActivity : BaseViewModelActivity<ActivityAddOtherBinding, OtherViewModel>() {

    private lateinit var adapter: PicAdapter

    private var record: Record? = null

    private var typeList: MutableList<ServiceType> = mutableListOf()

    private var timeList: MutableList<ServiceTime> = mutableListOf()

    /**
     * Photo paths shown in the picker row; an empty string stands for the add-photo tile and is
     * never submitted.
     */
    private var imgList = arrayListOf<String>()

    private var picResult: PicResult? = null

    /**
     * Id of the chosen service type, passed as the first argument to clockIn.
     */
    private var selectedItem = ""
    private var selectedItemBean: ServiceType? = null

    /**
     * Chosen date as zero-padded "yyyy-MM-dd" text, so addTimeList can compare it with today as
     * plain strings.
     */
    private var selectedData = ""
    private var selectedTime = ""
    private var selectedTimeBean: ServiceTime? = null

    /**
     * Display texts of the chosen slot and type, sent with the ids and written back into the text
     * views after recreation.
     */
    private var serviceTime = ""
    private var serviceType = ""

    private var period: TeacherPeriod? = null

    //2-添加其他打卡 0-服务打卡
    private var recordType = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_add_other
    }

    /**
     * Only the string state and picResult are saved; the chosen beans, period and recordType are
     * not kept here.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putStringArrayList("imgList", imgList)
        outState.putParcelable("picResult", picResult)
        outState.putString("selectedItem", selectedItem)
        outState.putString("selectedData", selectedData)
        outState.putString("selectedTime", selectedTime)
        outState.putString("serviceTime", serviceTime)
        outState.putString("serviceType", serviceType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // The "!!" relies on onSaveInstanceState always writing "imgList", even when the list
            // is empty.
            imgList = savedInstanceState.getStringArrayList("imgList")!!
            picResult = savedInstanceState.getParcelable<PicResult>("picResult")
            selectedData = savedInstanceState.getString("selectedData", "")
            selectedItem = savedInstanceState.getString("selectedItem", "")
            selectedTime = savedInstanceState.getString("selectedTime", "")
            serviceTime = savedInstanceState.getString("serviceTime", "")
            // The fields are restored before super.onCreate runs.
            serviceType = savedInstanceState.getString("serviceType", "")
        }
        super.onCreate(savedInstanceState)

    }

    private fun init() {
        // record decides the mode for all later steps, so it must be read before showPicView and
        // before initViews branches on it.
        record = intent.getParcelableExtra<Record>("record")
        initToolBar(if (record == null) "添加其他打卡" else "服务打卡")
        clockInEvent()
        showPicView()

        // typeList is refilled in place, so click listeners that hold this list see the new types
        // without being reset.
        mViewModel.periodResult.observe(this, object : Observer<TeacherPeriod> {
            override fun onChanged(periodResult: TeacherPeriod) {
                period = periodResult
                typeList.clear()
                typeList.addAll(periodResult.serviceType)
            }
        })
    }

    //显示照片
    private fun showPicView() {
        // Editable photos only when there is no record or signInStatus is -1; any other status,
        // including null, shows the record's attachments as read-only.
        val showAddImg = if (record != null) {
            record!!.signInStatus != -1
        } else {
            false
        }

        if (showAddImg) { //服务打卡
            if (record != null) {
                val attachments = record!!.attachments;

                if (attachments != null) {
                    // attachments is a comma-separated path list, e.g. "a.jpg,b.jpg" gives two
                    // entries.
                    val split = attachments.split(",");
                    // A restored imgList already holds them, so they are not added twice.
                    imgList.clear()
                    imgList.addAll(split);
                }

            }
        } else { //手动打卡
            // The add tile is appended only once, so a list restored with its "" entry does not
            // gain a second tile.
            if (!imgList.contains("")) {
                imgList.add("")
            }
        }

        dataBinding.picLayout.visibility = View.VISIBLE
        //显示照片选择
        val picManager = LinearLayoutManager(this)
        adapter = PicAdapter(!showAddImg)
        picManager.orientation = LinearLayoutManager.HORIZONTAL
        dataBinding.picRv.layoutManager = picManager
        dataBinding.picRv.adapter = adapter
        adapter.setNewData(imgList)
        adapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
            override fun onItemClick(holder: BaseAdapter.ViewBindHolder, position: Int) {
                // Only the add tile opens the camera; picResult is kept and saved so
                // onActivityResult can still find the file if the activity is recreated while the
                // camera runs.
                if (TextUtils.isEmpty(adapter.getItem(position))) {
                    picResult = takePhotoRequestPermission(this@AddOtherActivity, REQUEST_CAMERA, REQUEST_SETTING, RxPermissions(this@AddOtherActivity))
                }
            }

        })

        adapter.setOnItemChildClickListener(object : BaseAdapter.OnItemChildClickListener {
            override fun onItemChildClick(view: View, holder: BaseAdapter.ViewBindHolder, position: Int) {
                // After a removal the add tile is restored if it was gone, and imgList is copied
                // back from the adapter so both lists match before the button state is checked.
                adapter.removeData(position)
                if (!adapter.data.contains("")) {
                    adapter.addOneData("")
                }
                imgList.clear()
                imgList.addAll(adapter.data)
                checkSubmitSate()

            }
        })
    }

    companion object {
        const val REQUEST_CAMERA = 547
        const val REQUEST_SETTING = 548
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CAMERA -> {
                if (RESULT_OK == resultCode) {
                    val absolutePath = picResult?.file?.absolutePath
                    if (absolutePath != null) {
                        adapter.clearData()
                        // Caps the row at three entries: ["b","a",""] drops "" and becomes
                        // ["c","b","a"] with no add tile, while ["a",""] becomes ["c","a",""].
                        if (imgList.size > 2) {
                            imgList.removeAt(imgList.size - 1)
                        }
                        imgList.add(0, absolutePath)
                        adapter.setNewData(imgList)
                        checkSubmitSate()
                    }
                }
            }
        }
    }

    /**
     * Builds timeList from the period's slots using string comparison only. If today sorts after
     * selectedData, every slot is kept. Otherwise only slots whose duration text sorts before the
     * current minute text are kept, so the result depends on those two formats lining up.
     */
    private fun addTimeList(temp: List<ServiceTime>) {
        timeList.clear()
        val now = System.currentTimeMillis()
        val currentMinute = now.dateMinuteFormat()
        val currentDate = now.dateFormat()

        if (currentDate.compareTo(selectedData) > 0) {
            timeList.addAll(temp);
        } else {
            for (tempBean in temp) {
                if (tempBean.duration.compareTo(currentMinute) < 0) {
                    timeList.add(tempBean);
                }
            }
        }

    }

    override fun initViews() {
        init()

        var user = GlobalVariable.instance.user

        if (record == null) { //填报打卡、补打卡

            // 2 marks a manual clock-in and 0 a service clock-in; the value is sent with clockIn.
            recordType = 2
            if (user != null) {
                mViewModel.getPeriod(user.userId)
            }

            dataBinding.dateLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    showDateDialog()
                }

            })

            dataBinding.typeLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (typeList.isNullOrEmpty()) {
                        toast("没有获取到服务类型")
                    } else {
                        showItemDialog(typeList)
                    }
                }

            })

            dataBinding.timeLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val periodServiceTime = period?.serviceTime
                    // A null serviceTime passes this check, and then addTimeList is skipped, so
                    // timeList keeps whatever it held before.
                    if (period == null || (periodServiceTime != null && periodServiceTime.isEmpty())) {
                        toast("没有获取到服务时间")
                    } else {
                        period?.serviceTime?.let { addTimeList(it) }

                        showTimeItemDialog(timeList)
                    }
                }

            })
            // After recreation these put back the restored texts; the date appears in its
            // "yyyy-MM-dd" form, not the dotted form the picker writes.
            dataBinding.typeTv.text = serviceType
            dataBinding.timeTv.text = serviceTime
            dataBinding.dateTv.text = selectedData
        } else { //服务打卡
            recordType = 0
            // Record mode needs serviceId, serviceType, serviceTimeId, serviceTime and date to be
            // non-null, otherwise "!!" throws here.
            selectedItem = record!!.serviceId!!
            serviceType = record!!.serviceType!!
            dataBinding.typeTv.text = record!!.serviceType
            dataBinding.typeRightImg.visibility = View.INVISIBLE
            selectedTime = record!!.serviceTimeId!!
            serviceTime = record!!.serviceTime!!
            dataBinding.timeTv.text = record!!.serviceTime
            dataBinding.timeRightImg.visibility = View.INVISIBLE
            selectedData = record!!.date!!
            dataBinding.dateTv.text = selectedData
            dataBinding.dateRightImg.visibility = View.INVISIBLE
            dataBinding.sureAddBtn.text = "确认打卡"

            // Only a record with signInStatus -1 keeps the confirm button; for the others, the
            // photo area is hidden too when there are no attachments.
            if (record!!.signInStatus == null || record!!.signInStatus != -1) {
                dataBinding.sureAddBtn.visibility = View.GONE
                if (TextUtils.isEmpty(record!!.attachments)) {
                    dataBinding.picLayout.visibility = View.GONE
                }
            }
        }

        //打卡按钮
        dataBinding.sureAddBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // With no logged-in user the tap does nothing.
                if (GlobalVariable.instance.user != null) {
                    // The "" placeholder is stripped from a copy so that only real file paths are
                    // submitted, and the add tile stays if the clock-in fails.
                    val paths = ArrayList(imgList)
                    if (paths.contains("")) {
                        paths.remove("")
                    }
                    mViewModel.clockIn(selectedItem, selectedTime, selectedData, serviceTime, serviceType, recordType, paths)

                }
            }
        })
    }

    private fun clockInEvent() {
        mViewModel.clockInResult.observe(
                this,
                object : Observer<Boolean> {
                    // Any emitted value, true, false or null, posts the date on the bus and closes
                    // the screen.
                    override fun onChanged(b: Boolean?) {
                        LiveDatabus.getInstance()
                                .with("addOtherEvent")
                                .value = selectedData
                        finish()
                    }
                })

        mViewModel.mErrorMsg.observe(
                this,
                object : Observer<String> {
                    override fun onChanged(s: String?) {
                        toast(s)
                    }
                })
    }

    private fun showDateDialog() {
        // The dialog is opened with the current selectedData.
        val dialog = DatePickDialog(this@AddOtherActivity, selectedData)
        dialog.setOnDialogClickListener(object : OnDatePickerDialogClickListener {
            override fun onConfirm(dialog: Dialog?, datePicker: DatePicker) {
                val year = datePicker.year
                // DatePicker months start at 0, so one is added; month 3 and day 7 show as "y.3.7"
                // and are stored as "y-03-07".
                val month = datePicker.month + 1
                val dayOfMonth = datePicker.dayOfMonth
                dataBinding.dateTv.text = "" + year + "." + month + "." + dayOfMonth
                selectedData = "" + year + "-" + (if (month < 10) "0$month" else month) + "-" + (if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth)
                checkSubmitSate()
                dialog?.dismiss()
            }

            override fun onClose() {
            }
        })
        dialog.show()
    }

    private fun showItemDialog(data: MutableList<ServiceType>) {
        val dialog = SingleListDialog<ServiceType>(this, R.style.ActionSheetDialogStyle)
        val window = dialog.window
        //设置显示位置和动画
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setWindowAnimations(R.style.main_menu_animStyle)
        //设置窗口宽高
        if (data.size > 4) {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 300.dp)
        } else {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        dialog.show()
        dialog.setT(selectedItemBean)
        dialog.setCustomTitle("选择服务类型")
        dialog.setData(data)
        dialog.sureClick {
            // A null pick leaves the earlier choice and the button state unchanged.
            if (it != null) {
                selectedItem = it.id
                serviceType = it.name
                selectedItemBean = it
                dataBinding.typeTv.text = it.name
                checkSubmitSate()
            }
        }
    }

    private fun showTimeItemDialog(data: MutableList<ServiceTime>) {
        // Slots depend on the chosen date, so the dialog refuses to open without one; the date is
        // checked only after addTimeList has already filtered against an empty selectedData.
        if (TextUtils.isEmpty(selectedData)) {
            toast("请先选择服务日期")
            return
        }
        val dialog = SingleListDialog<ServiceTime>(this, R.style.ActionSheetDialogStyle)
        val window = dialog.window
        //设置显示位置和动画
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setWindowAnimations(R.style.main_menu_animStyle)
        //设置窗口宽高
        if (data.size > 4) {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 300.dp)
        } else {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()
        dialog.setT(selectedTimeBean)
        dialog.setCustomTitle("选择服务时间段")
        dialog.setData(data)
        dialog.sureClick(object : SingleListDialog.SureClick<ServiceTime?> {
            override fun click(t: ServiceTime?) {
                if (t != null) {
                    selectedTime = t.id
                    serviceTime = t.duration
                    selectedTimeBean = t
                    dataBinding.timeTv.text = t.duration
                    checkSubmitSate()
                }
            }

        })
    }

    /**
     * Enabled only when all three texts are non-empty and the photo list is not just the add tile;
     * an empty list or a read-only list without "" passes the photo check.
     */
    private fun checkSubmitSate() {
        dataBinding.sureAddBtn.isEnabled = !TextUtils.isEmpty(dataBinding.typeTv.text)
                && !TextUtils.isEmpty(dataBinding.dateTv.text)
                && !TextUtils.isEmpty(dataBinding.timeTv.text)
                && !(imgList.size <= 1 && imgList.contains(""))
    }
}
