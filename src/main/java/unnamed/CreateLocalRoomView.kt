/*
 * Contract for showing and hiding a progress indicator and displaying a room.
 */
package unnamed

internal interface CreateLocalRoomView : FragmentHelperContract {

    fun showProgress()

    fun hideProgress()

    fun showRoom(room: ClickActionHolder)
}
