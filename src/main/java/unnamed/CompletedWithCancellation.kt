package unnamed

/**
 * Data class equality also compares onCancellation, which for lambdas is usually reference
 * equality.
 */
public data class CompletedWithCancellation(
    @JvmField public val result: Any?,
    @JvmField public val onCancellation: (Throwable) -> Unit  // A handler to be invoked on cancellation
)
