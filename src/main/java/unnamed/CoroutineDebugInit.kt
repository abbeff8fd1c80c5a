package unnamed

/**
 * Resolves the canonical class names used for stack trace recovery,
 * falling back to the known names when they cannot be read.
 */
internal object CoroutineDebugInit {

    internal const val STATE_DEFAULT = 0

    /**
     * Each lookup falls back to its literal name if reading the canonical name throws, so this
     * init never fails on them.
     */
    init {
        val BASE_CONTINUATION_IMPL_CLASS_NAME = "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
        val STACKTRACE_RECOVERY_CLASS_NAME = "kotlinx.coroutines.internal.StackTraceRecoveryKt"
        // canonicalName can return null without throwing, and only a thrown error uses the
        // fallback.
        try {
            Result.success(BaseContinuationImpl::class.java.canonicalName)
        } catch (e: Throwable) {
            Result.failure(e)
        }.getOrElse {
            BASE_CONTINUATION_IMPL_CLASS_NAME
        }
        try {
            Result.success(
                CoroutineDebugInit::class.java
                    .getCanonicalName()
            )
        } catch (e: Throwable) {
            Result.failure(e)
        }.getOrElse {
            STACKTRACE_RECOVERY_CLASS_NAME
        }
    }
}
