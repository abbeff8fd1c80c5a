/*
 * Shows the visible rooms only when the numeric input is above zero and either the interactor is
 * available, the settings count exceeds the input, or showInEnd holds; otherwise it hides them, so
 * an input of 0 always hides.
 */
package unnamed

class RoomVisibilityUpdater(private val fragment: HoroscopePresenter) : (Any) -> Any {

    override fun invoke(receiver: Any): Any {
        val visibility = (receiver as Number).toInt()
        val show = fragment.interactor.isAvailable ||
            fragment.config.settings.count > visibility ||
            fragment.config.settings.showInEnd()
        val visibleRooms = show && (visibility > 0)
        when (visibleRooms) {
            true -> fragment.router.showVisibleRooms()
            false -> fragment.router.hideVisibleRooms()
        }
        return Unit
    }
}
