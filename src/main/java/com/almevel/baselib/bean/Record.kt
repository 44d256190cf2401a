/*
 * Carries one record across Android component or process boundaries as a Parcelable. writeToParcel
 * flattens the fields in a fixed order, and Creator.createFromParcel reads them back in exactly
 * that order. Because of this, both methods must change together whenever a field is added,
 * removed or reordered. The companion CREATOR is what the framework uses to rebuild instances.
 */
package com.almevel.baselib.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * The lint check is suppressed because CREATOR is supplied by hand in the companion object below.
 */
@SuppressLint("ParcelCreator")
data class Record(
    var periods: Double?,
    var serviceType: String?,
    var serviceId: String?,
    var serviceTime: String?,
    var serviceTimeId: String?,
    var signInStatus: Int?,
    val serviceCover: String?,
    var date: String?,
    var createTime: String?,
    var serviceDate: String?,
    var attachments: String?

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // A nullable number is written as a presence flag followed by its value. For example,
            // periods = 2.5 writes 1 and then 2.5, while null writes only 0.
            if (periods != null) {
                writeInt(1)
                writeDouble(periods!!)
            } else {
                writeInt(0)
            }
            // writeString accepts null, so string fields need no presence flag.
            writeString(serviceType)
            writeString(serviceId)
            writeString(serviceTime)
            writeString(serviceTimeId)

            if (signInStatus != null) {
                writeInt(1)
                writeInt(signInStatus!!)
            } else {
                writeInt(0)
            }
            writeString(serviceCover)
            writeString(date)
            writeString(createTime)
            writeString(serviceDate)
            writeString(attachments)
        }

    }

    class Creator : Parcelable.Creator<Record> {
        /**
         * Reads must mirror writeToParcel's order exactly, because a single mismatch shifts every
         * later field onto the wrong value.
         */
        override fun createFromParcel(parcel: Parcel): Record {
            return Record(
                if (parcel.readInt() != 0) {
                    parcel.readDouble()
                } else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Record?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Record> = Creator()
    }
}
