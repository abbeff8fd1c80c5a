/*
 * Navigation contract that adds showing a paywall and an error.
 */
package unnamed

interface BottomSheetNavigator : FragmentHelperContract {

    fun showPaywall()

    fun showError()
}
