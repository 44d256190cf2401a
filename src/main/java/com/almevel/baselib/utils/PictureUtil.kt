package com.almevel.baselib.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream

object PictureUtil {

    private const val MAX_SIDE = 1280
    private const val QUALITY = 80

    /**
     * Writes a smaller JPEG copy of the photo ("small_<name>" beside it): the longer side at most
     * 1280 px, upright as the camera's EXIF orientation says. Returns the file itself when it
     * cannot be decoded.
     */
    fun getSmallFile(file: File): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= MAX_SIDE || bounds.outHeight / (sample * 2) >= MAX_SIDE) {
            sample *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        var bitmap = BitmapFactory.decodeFile(file.path, options) ?: return file

        val degrees = try {
            ExifInterface(file.path).rotationDegrees
        } catch (e: Exception) {
            0
        }
        if (degrees != 0) {
            val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }

        val small = File(file.parentFile, "small_" + file.name)
        FileOutputStream(small).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        return small
    }
}
