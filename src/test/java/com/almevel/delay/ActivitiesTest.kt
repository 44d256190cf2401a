package com.almevel.delay

import android.app.Activity
import android.content.pm.PackageManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class ActivitiesTest : AppTestBase() {

    /**
     * Every activity of the manifest is created with its layout, bindings and resources (logged in as a student).
     * A screen that reads data its caller hands it (an unset lateinit) is left to its job's test.
     */
    @Test
    fun everyManifestActivityIsCreated() {
        loginAs("13800000001")
        val app = RuntimeEnvironment.getApplication()
        val failures = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
            .mapNotNull { info ->
                try {
                    Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity::class.java)).setup()
                    null
                } catch (e: Throwable) {
                    if (generateSequence(e) { it.cause }.last() is UninitializedPropertyAccessException) null
                    else "${info.name}: $e"
                }
            }
        assertEquals("", failures.joinToString("\n"))
    }
}
