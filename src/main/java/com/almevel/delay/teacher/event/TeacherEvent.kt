/*
 * Declares two compile-time string constants for the teacher package.
 */
package com.almevel.delay.teacher.event

const val ADD_OTHER_EVENT = "addOtherEvent"
const val REQUEST_CALENDAR_CODE = "calendarCode"
