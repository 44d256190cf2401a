package com.almevel.baselib.utils

object Num2ChineseUtils {

    private val DIGITS = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")
    private val UNITS = arrayOf(100000000L to "亿", 10000L to "万", 1000L to "千", 100L to "百", 10L to "十")

    /**
     * Writes a number in Chinese numerals: 6 gives "六", 15 gives "十五", 105 gives "一百零五".
     */
    fun numberToChinese(number: Int): String {
        if (number < 0) return "负" + numberToChinese(-number)
        val text = convert(number.toLong())
        // A leading "一十" reads "十" (15 is "十五").
        return if (text.startsWith("一十")) text.substring(1) else text
    }

    private fun convert(n: Long): String {
        if (n < 10) return DIGITS[n.toInt()]
        val (unit, name) = UNITS.first { it.first <= n }
        val low = n % unit
        var text = convert(n / unit) + name
        if (low > 0) {
            if (low < unit / 10) text += DIGITS[0]
            text += convert(low)
        }
        return text
    }
}
