package com.almevel.baselib.utils.ext.logger

/** A one-argument action. */
interface Consumer<T> {
    /** Performs this operation on the given argument. */
    fun accept(t: T)
}
