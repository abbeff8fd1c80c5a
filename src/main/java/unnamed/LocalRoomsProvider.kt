package unnamed

class LocalRoomsProvider(val chatRooms: ChatRooms, val scheduler: Scheduler2) : LocalRoomsSource {

    /**
     * Every state emission is passed through chatRooms.map3.
     */
    override fun getItems() = scheduler.observeState()
            .d(bd.a())
            .f { chatRooms.map3(it) }
}
