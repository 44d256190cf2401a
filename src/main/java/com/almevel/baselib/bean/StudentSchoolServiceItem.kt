/*
 * Holds one school service order record and flattens it into an Android Parcel and back.
 * writeToParcel emits the fields in declaration order, and the parcel constructor reads them back
 * in that same order. Adding, removing or reordering a property therefore needs matching edits in
 * both places. Nullable numeric fields get a presence int before the value, while strings are
 * written directly.
 */
package com.almevel.baselib.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * orderStatus defaults to -1 and payStatus to 0 when callers omit them. payStatus is non-nullable,
 * so it travels as a bare int with no flag.
 */
data class StudentSchoolServiceItem(
    val cost: Double?,
    val describe: String?,
    val createTime: String?,
    val payTime: String?,
    val name: String?,
    val serviceCover: String?,
    var orderStatus: Int? = -1,
    var payStatus: Int = 0,
    val paymentSettingsDetailId: String?,
    var orderNo: String?,
    var serviceForm: Int?,
    var serviceDate: String?,
    var type: Int?,
    var id: String?
) : Parcelable {
    // Nullable numbers are preceded by a presence flag (1 = value follows, 0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // cost is a val, so the null check smart-casts it and writeDouble needs no !!.
        if (cost != null) {
            parcel.writeInt(1)
            parcel.writeDouble(cost)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(describe)
        parcel.writeString(createTime)
        parcel.writeString(payTime)
        parcel.writeString(name)
        parcel.writeString(serviceCover)
        if (orderStatus != null) {
            parcel.writeInt(1)
            // The !! is needed because orderStatus is a var, so Kotlin cannot smart-cast it after
            // the null check. The same holds for serviceForm and type.
            parcel.writeInt(orderStatus!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(payStatus)
        parcel.writeString(paymentSettingsDetailId)
        parcel.writeString(orderNo)
        if (serviceForm != null) {
            parcel.writeInt(1)
            parcel.writeInt(serviceForm!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(serviceDate)
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StudentSchoolServiceItem> {
        override fun createFromParcel(parcel: Parcel): StudentSchoolServiceItem {
            return StudentSchoolServiceItem(parcel)
        }

        override fun newArray(size: Int): Array<StudentSchoolServiceItem?> {
            return arrayOfNulls(size)
        }
    }
}
