package com.almevel.baselib.event

/**
 * Carries the date text the teacher home header shows.
 */
class SetDateEvent(val date: String)
