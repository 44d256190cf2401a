/*
 * Carries one paged load's outcome: refresh flag, end flag, error and new items.
 */
package com.almevel.baselib.base

data class PageUIState<T>(val isRefresh: Boolean = false,
                          val isEnd: Boolean = false,
                          val errorMsg: String? = null,
                          val newData: List<T>? = null)
