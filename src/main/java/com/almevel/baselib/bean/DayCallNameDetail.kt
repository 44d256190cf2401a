/*
 * Carries one day's roll-call detail and turns it into a Parcel and back by hand. The secondary
 * constructor must read values in exactly the order writeToParcel writes them, or every later
 * field shifts. Strings rely on the parcel's own null handling, and booleans travel as 1/0 ints.
 * CREATOR rebuilds instances through that constructor.
 */
package com.almevel.baselib.bean

import android.os.Parcel
import android.os.Parcelable

data class DayCallNameDetail(
    val id: String?,
    val isAgainSubmit: Boolean,
    val isCanRollcall: Boolean,
    val name: String?,
    val serviceCover: String?,
    val serviceDate: String?,
    val signUpNums: Int?,
    var currentItem: DayCallNameItem?,
    val studentRollcallList: ArrayList<StudentRollcall>?
) : Parcelable {
    // Nullable values are preceded by a 1/0 presence flag
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) {
            kotlinx.parcelize.parcelableCreator<DayCallNameItem>().createFromParcel(parcel)
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            // The size comes before the elements: a list of 2 is written as flag 1, size 2, then
            // two StudentRollcall records, while a null list is just flag 0.
            val size = parcel.readInt()
            ArrayList<StudentRollcall>(size).also {
                repeat(size) { _ ->
                    it.add(StudentRollcall.CREATOR.createFromParcel(parcel))
                }
            }
        } else {
            null
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (isAgainSubmit) 1 else 0)
        parcel.writeInt(if (isCanRollcall) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(serviceCover)
        parcel.writeString(serviceDate)
        if (null != signUpNums) {
            parcel.writeInt(1)
            parcel.writeInt(signUpNums)
        } else {
            parcel.writeInt(0)
        }
        // currentItem is a var, so it is copied to a local so that the null check can smart-cast
        // it.
        val item = currentItem
        if (null != item) {
            parcel.writeInt(1)
            // The nested item is written inline without a class name, so the constructor reads it
            // back directly through its creator.
            item.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (null != studentRollcallList) {
            parcel.writeInt(1)
            parcel.writeInt(studentRollcallList.size)
            studentRollcallList.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DayCallNameDetail> {
        override fun createFromParcel(parcel: Parcel): DayCallNameDetail {
            return DayCallNameDetail(parcel)
        }

        override fun newArray(size: Int): Array<DayCallNameDetail?> {
            return arrayOfNulls(size)
        }
    }

}
