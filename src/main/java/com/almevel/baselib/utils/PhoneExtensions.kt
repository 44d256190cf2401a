package com.almevel.baselib.utils

import java.util.regex.Pattern

/**
 * 验证手机号码
 */
fun String.inspectNum(): Boolean = Pattern.compile("[1]\\d{10}").matcher(this).matches()
