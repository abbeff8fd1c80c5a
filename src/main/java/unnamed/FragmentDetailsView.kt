package unnamed

/**
 * Implementers also provide the NavigationHelper operations.
 */
interface FragmentDetailsView : FragmentHelperContract {
    fun onItemSelected(item: PaymentState)
    fun onResult(item: SettingsMenuItem)
    fun refresh()
    fun showDetails(tab: MainTab, details: TabDetails)
}
