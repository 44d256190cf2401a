package com.almevel.baselib.utils

import java.text.DecimalFormat

object CommonUtils {

    /**
     * Drops a zero fraction and keeps at most two decimals: 1.0 gives "1", 1.5 gives "1.5".
     */
    fun getFormatFloat(value: Double): String = DecimalFormat("0.##").format(value)
}
