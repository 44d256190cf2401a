/*
 * Carries a student's roll-call flag and identity strings between Android components as a
 * Parcelable. The parcel constructor must read fields in exactly the order writeToParcel writes
 * them.
 */
package com.almevel.baselib.bean

import android.os.Parcel
import android.os.Parcelable

data class StudentRollcall constructor(
    var isRollcall: Boolean = true,
    val loginName: String?,
    val userId: String?,
    val userName: String?
) : Parcelable {

    /**
     * The flag comes back as an int, so any nonzero value restores true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is written as 1 or 0 because the parcel constructor turns it back into a
        // Boolean by comparing the int with zero.
        parcel.writeInt(if (isRollcall) 1 else 0)
        parcel.writeString(loginName)
        parcel.writeString(userId)
        parcel.writeString(userName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StudentRollcall> {
        override fun createFromParcel(parcel: Parcel): StudentRollcall {
            return StudentRollcall(parcel)
        }

        override fun newArray(size: Int): Array<StudentRollcall?> {
            return arrayOfNulls(size)
        }
    }
}
