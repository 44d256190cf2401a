package com.almevel.baselib.utils

import android.content.Context
import android.os.Environment
import android.util.Log
import java.io.File

/* Checks if external storage is available for read and write */
fun isExternalStorageWritable(): Boolean {
    Environment.getExternalStorageState().let {
        return Environment.MEDIA_MOUNTED == it
    }
}

/* Checks if external storage is available to at least read */
fun isExternalStorageReadable(): Boolean {
    // Read-only media counts as readable, though isExternalStorageWritable rejects it.
    return Environment.getExternalStorageState() in setOf(
        Environment.MEDIA_MOUNTED,
        Environment.MEDIA_MOUNTED_READ_ONLY
    )
}

fun getFileDirFile(context:Context,fileName:String)
        =File(context. filesDir, fileName)

fun getCacheDirFile(context:Context,fileName:String)
        =File(context. cacheDir, fileName)

fun getPrivateDataStorageDir(context:Context,fileName:String,dir:String= LibConst.APP_DATA_DIR)
                            : File? {
    // Get the app-specific directory on external storage.
    val file = File(context.getExternalFilesDir(null), dir)
    // mkdirs also returns false when the directory already exists, so this logs on every later
    // call; the file is returned either way.
    if (!file.mkdirs()) {
        Log.e("file", "Directory not created")
    }else{
        Log.e("file", file.absolutePath)
    }
    return File(file, fileName)
}
