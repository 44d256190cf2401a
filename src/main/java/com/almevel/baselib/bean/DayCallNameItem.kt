/*
 * Holds one course entry for a day's roll call, with nullable text fields and two required flags.
 */
package com.almevel.baselib.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DayCallNameItem(
    val courseId: String?,
    val date: String?,
    val duration: String?,
    val isAgainSubmit: Boolean,
    val isCanRollcall: Boolean,
    val name: String?,
    val serviceCover: String?
): Parcelable
