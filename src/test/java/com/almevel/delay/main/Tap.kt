package com.almevel.delay.main

import android.view.View
import com.almevel.delay.AppTestBase

/** Taps [v] as a user does: the app's click streams drop a second tap within 500 ms (throttleFirst). */
fun AppTestBase.tap(v: View) {
    settle(510)
    v.performClick()
}
