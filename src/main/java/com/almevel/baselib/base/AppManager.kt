package com.almevel.baselib.base

import android.app.Activity
import java.util.Stack

/**
 * Stack of the live activities: each one adds itself in onCreate and removes itself in onDestroy.
 */
class AppManager private constructor() {

    private val activityStack = Stack<Activity>()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    /**
     * Finishes every activity on the stack and empties it.
     */
    fun finishAllActivity() {
        for (activity in activityStack.toList()) {
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
        activityStack.clear()
    }

    companion object {
        private val INSTANCE by lazy { AppManager() }

        fun getInstance(): AppManager = INSTANCE
    }
}
