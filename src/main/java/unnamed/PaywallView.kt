/*
 * Adds a state value, an enabled check and a retry action to FeedRepository.
 */
package unnamed

interface PaywallView : FeedRepository {
    val state: AnnotatedJavaType
    fun isEnabled(): Boolean
    fun onRetry()
}
