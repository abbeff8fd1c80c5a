/*
 * Routing contract given a personalization model and target destination when a dialog returns.
 */
package unnamed

interface PicturePurchaseRouter : BaseContract {

    fun onDialogResult(model: PersonalizationModel, destination: ScreenDestination)
}
