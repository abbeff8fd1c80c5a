/*
 * Adds progress hiding, bottom-sheet item display and picker-popup error display to the fragment
 * helper contract.
 */
package unnamed

interface ScreenView3 : FragmentHelperContract {
    fun hideProgress()
    fun showItems(info: BottomSheetInfo)
    fun showError(model: PickerPopupModel)
}
