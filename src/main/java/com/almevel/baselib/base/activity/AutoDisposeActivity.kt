/*
 * Supplies two lazily created AutoDispose scope providers tied to this activity, one ending bound
 * Rx streams on destroy and one on pause.
 */
package com.almevel.baselib.base.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

abstract class AutoDisposeActivity : AppCompatActivity() {

    /**
     * Built on first access, so an activity that never uses it creates none.
     */
    val scopeProvider: AndroidLifecycleScopeProvider by lazy {
        AndroidLifecycleScopeProvider.from(
            this,
            Lifecycle.Event.ON_DESTROY
        )
    }

    val pauseProvider: AndroidLifecycleScopeProvider by lazy {
        AndroidLifecycleScopeProvider.from(
            this,
            Lifecycle.Event.ON_PAUSE
        )
    }
}
