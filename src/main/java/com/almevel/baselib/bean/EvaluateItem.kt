/*
 * Holds one evaluation entry with a nullable id, two nullable names and a mutable score, and
 * converts it to and from an Android Parcel. The writer and the reader must handle fields in the
 * same order.
 */
package com.almevel.baselib.bean

import android.os.Parcel
import android.os.Parcelable

data class EvaluateItem(val id: Int?,
                        val itemName: String?,
                        val termItemName: String?,
                        var score: Float = 0f) : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, followed by the value only when id is set
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        // The remaining fields follow in constructor order, and createFromParcel reads them back
        // in exactly this order, so reordering either side shifts every value.
        parcel.writeString(itemName)
        parcel.writeString(termItemName)
        parcel.writeFloat(score)
    }


    override fun describeContents(): Int = 0


    companion object CREATOR : Parcelable.Creator<EvaluateItem> {
        override fun createFromParcel(parcel: Parcel): EvaluateItem {

            return EvaluateItem(
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readFloat()

            )
        }

        override fun newArray(size: Int): Array<EvaluateItem?> {
            return arrayOfNulls(size)
        }
    }
}
