/*
 * Exposes two lazily built AutoDispose scope providers tied to this fragment's lifecycle, one
 * ending at ON_DESTROY and one at ON_PAUSE.
 */
package com.almevel.baselib.base.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

abstract class AutoDisposeFragment : Fragment() {
    /**
     * Built on first use, not at construction.
     */
    protected val scopeProvider by lazy {
        AndroidLifecycleScopeProvider.from(
            this,
            Lifecycle.Event.ON_DESTROY
        )
    }

    protected val scopePauseProvider by lazy {
        AndroidLifecycleScopeProvider.from(
            this,
            Lifecycle.Event.ON_PAUSE
        )
    }
}
