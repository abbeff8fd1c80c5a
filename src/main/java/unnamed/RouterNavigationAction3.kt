/*
 * Captures a presenter, a screen model and an optional destination, and passes them to the
 * presenter's router.onDialogResult on each invoke.
 */
package unnamed

class RouterNavigationAction3(
    private val holder: FreeQuestionsPresenter,
    private val screen: PersonalizationModel,
    private val callback: ScreenDestination?
) : () -> Unit {

    override fun invoke() {
        holder.router.onDialogResult(screen, callback)
    }
}
