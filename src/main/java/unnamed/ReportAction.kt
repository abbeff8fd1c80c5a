/*
 * A callback that casts its argument to Rooms, failing on any other type, and then calls getItems
 * on the owner's chat rooms.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ReportAction(private val owner: LocalRoomsProvider) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        value as Rooms
        owner.chatRooms.getItems()
    }
}
