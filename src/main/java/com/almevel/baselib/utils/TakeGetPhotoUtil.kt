/*
 * Launches gallery picking, camera capture and image cropping on behalf of an Activity or
 * Fragment, asking for storage and camera permissions through RxPermissions first on API 23 and
 * up. The camera helpers build a PicResult (a file plus its FileProvider content URI) through
 * createPicResult and return it at once. The caller must keep it to read the photo when
 * onActivityResult arrives with the same request code. The crop helpers return their output URI
 * the same way. The camera helpers store a denial flag through SPCameraUtils flag1 and read it on
 * the next call, together with shouldShowRequestPermissionRationale.
 */
package com.almevel.baselib.utils

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.almevel.baselib.utils.ext.toast
import com.almevel.baselib.view.dialog.OnDialogClickListener
import com.almevel.baselib.view.dialog.PermissionSettingDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Opens the system image picker; on API 23+ the picker opens only after READ_EXTERNAL_STORAGE is
 * granted, and a denial ends silently. The cast throws unless activity is a FragmentActivity.
 */
fun choosePicFromGallery(activity: Activity, requestCode: Int) {
    if (Build.VERSION.SDK_INT >= 23) {
        RxPermissions(activity as androidx.fragment.app.FragmentActivity).request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe {
            Log.e("granted", it.toString())
            if (it) {
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                activity.startActivityForResult(intent, requestCode)
            }
        }
    } else {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        activity.startActivityForResult(intent, requestCode)
    }
}


/**
 * Same flow as choosePicFromGallery, but with the caller's RxPermissions instance, and the result
 * is delivered to the fragment's onActivityResult.
 */
fun choosePicFromGalleryInFragment(fragment: Fragment, requestCode: Int, activity: Activity, mRxPermissions: RxPermissions) {
    if (android.os.Build.VERSION.SDK_INT >= 23) {
        mRxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe {
            Log.e("granted", it.toString())
            if (it) {
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                fragment.startActivityForResult(intent, requestCode)
            }
        }
    } else {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        fragment.startActivityForResult(intent, requestCode)
    }
}


/**
 * The returned PicResult exists before, and even without, any capture, so callers should check the
 * result code before reading its file. Branches are tried in order: no runtime permissions below
 * API 23, camera already granted, permanently denied, otherwise ask.
 */
fun takePhotoRequestPermission(activity: Activity, requestCode: Int, settingsCode: Int, mRxPermissions: RxPermissions): PicResult {
    val picResult = createPicResult(activity)
    when {
        Build.VERSION.SDK_INT < 23 -> dispatchTakePictureIntent(requestCode, activity, picResult)
        ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED -> //相机权限
            dispatchTakePictureIntent(requestCode, activity, picResult)
        SPCameraUtils.getInstance(activity).flag1 && !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA) -> //走到此处说明已经是拒绝状态，且询问机制关闭
            PermissionSettingDialog(activity,"相机权限未开启","请在“设置>应用>示例应用”中允许示例应用访问您的摄像头，以正常使用打卡功能").apply {
                    setOnDialogClickListener(object : OnDialogClickListener {
                        override fun onConfirm(dialog: Dialog?) {
                            dialog?.dismiss()
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            // The package URI opens this app's own details page in system
                            // settings, where the camera permission can be switched on.
                            intent.data = Uri.parse("package:${activity.packageName}")
                            activity.startActivity(intent)
                        }

                        override fun onClose() {

                        }
                    })
                }.show()

        else -> {
            // Trace: on the first call the rationale is false, so false is stored and the request
            // runs; after a plain denial the next call stores true; after a denial with "don't ask
            // again" the rationale turns false while flag1 is true, so the next call takes the
            // settings-dialog branch.
            SPCameraUtils.getInstance(activity).putFlag1(ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA))
            if (Build.VERSION.SDK_INT >= 23) {
                // RxPermissions emits a single true only when all three permissions are granted,
                // so refusing storage also blocks the camera.
                mRxPermissions.request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE).subscribe {
                    Log.e("granted", it.toString())
                    if (it) {
                        dispatchTakePictureIntent(requestCode, activity, picResult)
                    }
                }
            }else{
                dispatchTakePictureIntent(requestCode, activity, picResult)
            }
        }
    }
    return picResult
}


/**
 * Fragment version of takePhotoRequestPermission; in the permanently-denied case it shows a toast
 * instead of the settings dialog.
 */
fun takePhotoRequestPermissionInFragment(activity: Activity, fragment: Fragment, requestCode: Int, settingsCode: Int, mRxPermissions: RxPermissions): PicResult {
    val picResult = createPicResult(activity)
    when {
        Build.VERSION.SDK_INT < 23 -> dispatchTakePictureIntentInFragment(requestCode, activity, fragment, picResult)
        ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED -> //相机权限
            dispatchTakePictureIntentInFragment(requestCode, activity, fragment, picResult)
        SPCameraUtils.getInstance(activity).flag1 && !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA) -> //走到此处说明已经是拒绝状态，且询问机制关闭
            activity.toast("showCameraPermissionDialog")
        else -> {
            SPCameraUtils.getInstance(activity).putFlag1(ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA))
            if (Build.VERSION.SDK_INT >= 23) {
                mRxPermissions.request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE).subscribe {
                    Log.e("granted", it.toString())
                    if (it) {
                        dispatchTakePictureIntentInFragment(requestCode, activity, fragment, picResult)
                    }
                }
            }else{
                dispatchTakePictureIntentInFragment(requestCode, activity, fragment, picResult)
            }
        }
    }
    return picResult
}

/**
 * The crop result goes to Pictures/head in app-specific external storage, under a
 * millisecond-timestamp name. The returned content URI is where the caller reads the cropped image
 * once the crop activity returns code.
 */
fun resizeImage(uri: Uri, code: Int, activity: Activity): Uri {
    val intent = getResizeIntent()
    intent.setDataAndType(uri, "image/*")
    val imgSaveDir = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "head")
    if (!imgSaveDir.exists()) { // 判断文件夹是否存在
        imgSaveDir.mkdirs() //创建文件夹，用于存储裁剪后的图片
    }
    val imgName = System.currentTimeMillis().toString()
    // 裁剪后的输出图片: a content URI, since the crop app may not write a file URI into this app's storage
    val imgUri = createPicResult(activity, File(imgSaveDir, "$imgName.jpg")).uri!!
    intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri)
    // The grant flags reach only the data and clip URIs, so the output URI goes in the clip too.
    intent.clipData = ClipData.newRawUri(null, imgUri)
    activity.startActivityForResult(intent, code)
    return imgUri

}

/**
 * Fragment version of resizeImage; it writes into Pictures/img instead of head.
 */
fun resizeImageInFragment(uri: Uri, code: Int, activity: Activity, fragment: Fragment): Uri {
    val intent = getResizeIntent()
    intent.setDataAndType(uri, "image/*")
    val imgSaveDir = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "img")
    if (!imgSaveDir.exists()) { // 判断文件夹是否存在
        imgSaveDir.mkdirs() //创建文件夹，用于存储裁剪后的图片
    }
    val imgName = System.currentTimeMillis().toString()
    // 裁剪后的输出图片: a content URI, since the crop app may not write a file URI into this app's storage
    val imgUri = createPicResult(activity, File(imgSaveDir, "$imgName.jpg")).uri!!
    intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri)
    // The grant flags reach only the data and clip URIs, so the output URI goes in the clip too.
    intent.clipData = ClipData.newRawUri(null, imgUri)
    fragment.startActivityForResult(intent, code)
    return imgUri
}

/**
 * The extras ask the crop activity for a square 400x400 JPEG. return-data false means the image
 * goes to EXTRA_OUTPUT instead of coming back as a bitmap extra. The grant flags let the crop app
 * read the source and write the output.
 */
private fun getResizeIntent(): Intent {
    return Intent("com.android.camera.action.CROP").apply {
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        putExtra("crop", "true")
        putExtra("return-data", false)
        putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        putExtra("aspectX", 1) // 宽高比
        putExtra("aspectY", 1)
        putExtra("outputX", 400) // 裁剪后的宽度
        putExtra("outputY", 400)
    }
}

/**
 * Nothing starts, and no result arrives, when no camera app can handle the intent or when
 * picResult lacks a file or URI.
 */
private fun dispatchTakePictureIntent(requestCode: Int, activity: Activity, picResult: PicResult?) {
    Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
        // Ensure that there's a camera activity to handle the intent
        takePictureIntent.resolveActivity(activity.packageManager)?.also {
            val file: File? = picResult?.file
            val uri: Uri? = picResult?.uri
            // Continue only if the File was successfully created
            if (file != null && uri != null) {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                takePictureIntent.putExtra("autofocus", true);
                activity.startActivityForResult(takePictureIntent, requestCode)
            }
        }
    }
}

/**
 * Public fragment counterpart of dispatchTakePictureIntent; it starts the capture from the
 * fragment without first resolving a handling activity.
 */
fun dispatchTakePictureIntentInFragment(requestCode: Int, activity: Activity, fragment: Fragment, picResult: PicResult?) {
    Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
        val file: File? = picResult?.file
        val uri: Uri? = picResult?.uri
        // Continue only if the File was successfully created
        if (file != null && uri !== null) {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            fragment.startActivityForResult(takePictureIntent, requestCode)
        }
    }
}

/**
 * 创建图片
 */
@Throws(IOException::class)
fun createImageFile(activity: Activity): File {
    // The timestamp is only accurate to the second, but createTempFile adds its own unique digits,
    // so names look like JPEG_yyyyMMdd_HHmmss_<digits>.jpg.
    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date())
    val imageFileName = "JPEG_${timeStamp}_"
    val storageDir: File? = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

    // A null storageDir makes createTempFile fall back to the system temp directory.
    storageDir?.let { if (!it.exists()) it.mkdirs() }

    // createTempFile creates an empty file on disk right away, so the camera app writes into a
    // file that already exists.
    val image = File.createTempFile(imageFileName, ".jpg", storageDir)
    return image
}

/**
 * A given file is only wrapped. Otherwise a new temp file is made, and an IOException leaves
 * PicResult(null, null), which the dispatch helpers quietly skip.
 */
fun createPicResult(activity: Activity, file: File? = null): PicResult {
    var mFile: File? = file
    var uri: Uri? = null
    if (mFile == null) {
        try {
            mFile = createImageFile(activity)
        } catch (e: IOException) {
        }
    }
    if (mFile != null)
        // The authority must match a FileProvider declared in the manifest, and getUriForFile
        // throws IllegalArgumentException for files outside its configured paths.
        uri = FileProvider.getUriForFile(activity, "com.almevel.delay.jahy.fileprovider", mFile)
    return PicResult(mFile, uri)
}
