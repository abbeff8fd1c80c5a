/*
 * View contract for an astrologer list: show an item, the empty state or a dialog, or hide
 * loading.
 */
package unnamed

interface AstrologersView2 : FragmentHelperContract {

    fun showItem(astrologer: OfferSource.BalancePage.BalanceContext, filterEmpty: Boolean)
    fun showEmptyState()
    fun hideLoading()
    fun showDialog(dialog: BottomSheetInfo)
}
