/*
 * Callback that shows the stored message on the owner's view, and does nothing when no view is
 * attached.
 */
package unnamed

class ClearTokenAction(
    val owner: NebulaTalkRepository,
    val message: String
) : (Unit) -> Unit {
    override fun invoke(input: Unit) {
        owner.view?.showMessage(message)
    }
}
