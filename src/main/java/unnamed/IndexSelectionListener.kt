/*
 * Function object that passes each received index unchanged to a RoomVisibilityUpdater.
 */
package unnamed

class IndexSelectionListener(
    private val listener: RoomVisibilityUpdater
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        listener.invoke(index)
    }
}
