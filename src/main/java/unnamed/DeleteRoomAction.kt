/*
 * Wraps the owner's deleteRoom call for requestId as a function taking Unit.
 */
package unnamed

class DeleteRoomAction(val owner: RoomRepository, val requestId: String) : (Unit) -> Any? {
    override fun invoke(p1: Unit): Any? = owner.deleteRoom(requestId = requestId)
}
