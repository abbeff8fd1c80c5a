package unnamed

class ReportAction(private val owner: LocalRoomsProvider) : LambdaBase(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // A value that is not Rooms throws ClassCastException here.
        value as Rooms
        owner.chatRooms.getItems()
    }
}
