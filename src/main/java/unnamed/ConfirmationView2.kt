/*
 * View contract that adds success and retry states to the fragment helper contract.
 */
package unnamed

interface ConfirmationView2 : FragmentHelperContract {

    fun showSuccess()

    fun showRetry()
}
