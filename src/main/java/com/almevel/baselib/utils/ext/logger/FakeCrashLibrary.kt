package com.almevel.baselib.utils.ext.logger

/**
 * A placeholder "crash reporter" library; all methods are no-ops.
 */
internal class FakeCrashLibrary private constructor() {
    /**
     * Only the companion members are usable; even a reflective construction throws.
     */
    init {
        throw AssertionError("No instances.")
    }

    companion object {

        /**
         * The bodies are empty, so these calls currently have no effect.
         */
        fun log(
            priority: Int,
            tag: String?,
            message: String
        ) {
            // TODO report to a crash reporting service
        }

        fun logWarning(t: Throwable) {
            // TODO report non-fatal warning.
        }

        fun logError(t: Throwable) {
            // TODO report non-fatal error.
        }

    }
}
