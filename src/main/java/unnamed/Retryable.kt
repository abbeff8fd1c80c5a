/*
 * Screen contract extending FragmentHelperContract with a single retry callback.
 */
package unnamed

interface Retryable : FragmentHelperContract {

    fun onRetry()
}
