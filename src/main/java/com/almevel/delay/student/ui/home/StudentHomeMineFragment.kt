/*
 * Shows the signed-in student's profile from GlobalVariable and opens the sign, course, evaluation
 * or settings screen when the matching row is tapped. The evaluation row sends a request through
 * the view model, and initObserver picks the screen once getEvaluatesByUserResult arrives.
 * uploadFile wraps a file as a multipart avatar part for the view model.
 */
package com.almevel.delay.student.ui.home

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.almevel.baselib.base.GlobalVariable
import com.almevel.baselib.base.fragment.BaseViewModelFragment
import com.almevel.baselib.bean.HasEvaluateResult
import com.almevel.baselib.utils.ext.subscribe
import com.almevel.baselib.utils.navigation
import com.almevel.delay.student.R
import com.almevel.delay.student.databinding.FragmentHomeMineBinding
import com.almevel.delay.student.ui.mine.StudentEvaluateActivity
import com.almevel.delay.student.ui.mine.StudentEvaluateNoActivity
import com.almevel.delay.student.ui.mine.StudentSignListActivity
import com.almevel.delay.student.ui.mine.curriculum.StudentCurrActivity
import io.reactivex.functions.Consumer
import java.io.File
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@Route(path = "/student/mine")
class StudentHomeMineFragment : BaseViewModelFragment<FragmentHomeMineBinding, StudentHomeMineViewModel>() {
    private val SELECT_PIC = 101
    private val CROP_SELECT_PIC = 102
    private val TAKE_PIC = 103
    private val CROP_TAKE_PIC = 104
    private lateinit var studentId :String
    private lateinit var schoolId :String
    private lateinit var termId :String
    private lateinit var bureauId :String
    private var headTempFile: Uri? = null


    override fun getLayoutId(): Int {
        return R.layout.fragment_home_mine
    }

    override fun initView() {

        // Each lateinit id gets its value here, or empty text when the user or field is null, so
        // initView must run before the evaluation click reads them.
        studentId= GlobalVariable.instance.user?.userId?:""
        schoolId= GlobalVariable.instance.user?.org?.id?:""
        termId= GlobalVariable.instance.user?.term?.id?:""
        bureauId= GlobalVariable.instance.user?.org?.parentId?:""
        dataBinding.tvNickName.text=GlobalVariable.instance.user?.loginName
        dataBinding.tvName.text=GlobalVariable.instance.user?.userName
        dataBinding.tvSchool.text=GlobalVariable.instance.user?.org?.orgName
        // Grade and class are joined with no separator: grade "3" and class "2" give "32", and a
        // null part adds nothing.
        dataBinding.tvClass.text=(GlobalVariable.instance.user?.gradeName?:"") + (GlobalVariable.instance.user?.className?:"")

    }

    override fun initClicks() {

        dataBinding.clSign.subscribe(scopeProvider, Consumer {
            startActivity(Intent(context, StudentSignListActivity::class.java))
        })

        dataBinding.clCourse.subscribe(scopeProvider, Consumer {
            startActivity(Intent(context, StudentCurrActivity::class.java))
        })
        dataBinding.clEvaluate.subscribe(scopeProvider, Consumer {

            // No screen opens here, because navigation waits for the result observed in
            // initObserver.
            mViewModel.getEvaluatesByUser(studentId,termId,bureauId)

        })
        dataBinding.clSetting.subscribe(scopeProvider, Consumer {
            navigation("/main/setting/setting")
        })

    }
    override fun initObserver() {
        mViewModel.getEvaluatesByUserResult.observe(this, Observer { result ->
            result?.let {
                // Comparing with true treats a null hasEnroll as not enrolled, so that case opens
                // the no-evaluation screen.
                if(it.hasEnroll==true){
                    val intent= Intent(context, StudentEvaluateActivity::class.java)
                    // The evaluations are passed as a parcelable list under the key data.
                    intent.putParcelableArrayListExtra("data",it.evaluates)
                    startActivity(intent)
                }else{
                    startActivity(Intent(context, StudentEvaluateNoActivity::class.java))
                }
            }
        })

    }


    private fun uploadFile(file: File){
        val requestFile = file.asRequestBody("application/otcet-stream".toMediaTypeOrNull())
        // The part uses the form field avatarfile and a generated file name instead of the file's
        // own name.
        val body = MultipartBody.Part.createFormData("avatarfile", getFileName(), requestFile)
        mViewModel.uploadAvatar(body)

    }

    private fun getFileName():String{
        // A random UUID is followed directly by the current epoch milliseconds, with no separator,
        // and then .jpg.
        return "${UUID.randomUUID()}${System.currentTimeMillis()}.jpg"
    }

}
