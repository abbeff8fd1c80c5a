/*
 * Extends the fragment helper contract with content visibility and state binding.
 */
package unnamed

interface ReportContract : FragmentHelperContract {

    fun hideContent()

    fun showContent()

    fun bindState(state: NotificationDialogData)
}
