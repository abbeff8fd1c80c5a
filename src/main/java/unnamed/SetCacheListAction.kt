package unnamed

class SetCacheListAction(private val owner: NebulatalkRoomRepository) : LambdaBase(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // A value that is not a list throws ClassCastException. A list replaces the cached rooms.
        val rooms = value as MutableList<Room>
        owner.cache.rooms = rooms
    }
}
