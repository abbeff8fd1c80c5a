/*
 * Opens the picture purchase screen as a bottom sheet in the parent of the given child fragment,
 * built from the screen model and the destination.
 */
package unnamed

import genesis.nebula.R

internal class ScreenNavigator5 : PicturePurchaseRouter {

    /**
     * Must be set before onDialogResult runs, or reading it throws.
     */
    lateinit var fragment: ChildScreenFragment

    override fun onDialogResult(
        screenModel: PersonalizationModel,
        subscriptionEvent: ScreenDestination
    ) {
        // The parent is null when fragment is not nested; it is passed to showSheetDefault as is.
        val parentFragment = fragment.parentFragment
        val picturePurchaseFragment = PicturePurchaseFragment.Factory.newInstance(
            screenModel, subscriptionEvent
        )
        fun Dopamine() {
            showSheetDefault(
                parentFragment,
                picturePurchaseFragment,
                mainContainer = R.id.bottomSheetContainer
            )
        }
        Dopamine()
    }
}
