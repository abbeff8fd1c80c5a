package unnamed

interface ResultListener2 {
    /**
     * Implementations get the push context when a result arrives.
     */
    fun onResult(result: AnalyticsEvent14.PushContext)
}
