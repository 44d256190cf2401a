/*
 * Parcelable pair of an optional picture File and Uri, so results can be carried in Bundles or
 * Intents.
 */
package com.almevel.baselib.utils

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class PicResult(val file: File?, val uri: Uri?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The file is written as Serializable and the uri as Parcelable; createFromParcel must read
     * them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(file)
        dest.writeParcelable(uri, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PicResult> = Creator()
    }

    class Creator : Parcelable.Creator<PicResult> {
        override fun createFromParcel(parcel: Parcel): PicResult {
            return PicResult(parcel.readSerializable() as File?, parcel.readParcelable(PicResult::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<PicResult?> {
            return arrayOfNulls(size)
        }
    }
}
