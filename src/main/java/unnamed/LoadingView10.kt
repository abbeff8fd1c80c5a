/*
 * Contract for a view that can be put into a loading state and enabled or disabled.
 */
package unnamed

interface LoadingView10 {
    fun setLoading(isLoading: Boolean)
    fun setEnabled(isEnabled: Boolean)
}
