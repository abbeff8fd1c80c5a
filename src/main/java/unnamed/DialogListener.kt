/*
 * Callback contract reporting success or error with the personalization model and screen
 * destination.
 */
package unnamed

interface DialogListener : FragmentHelperContract {
    fun onSuccess(method: PersonalizationModel, screenFlow: ScreenDestination)

    fun onError(method: PersonalizationModel, screenFlow: ScreenDestination)
}
