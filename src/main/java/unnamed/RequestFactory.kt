package unnamed

/**
 * Single-method interface, so a lambda can supply it; isRetry is passed to every build.
 */
internal fun interface RequestFactory {
    fun createRequest(isRetry: Boolean): UpsaleReportBlock
}
