/*
 * View contract for showing a confirmation dialog, a tag list, a progress indicator and an
 * empty-state sheet.
 */
package unnamed

interface ClubPostCreateScreenRouter {
    fun showItem(item: ConfirmationDialogModel)
    fun showItems(tags: ArrayList<String>)
    fun showProgress()
    fun hideProgress()
    fun showEmpty(emptyView: BottomSheetInfo)
}
