package unnamed

class LocalRoomPresenter : RoomPresenterContract {

    /**
     * Stays null until attachView is called.
     */
    var view: ErrorListener? = null

    /**
     * Must be assigned before any get* call, or lateinit access throws.
     */
    lateinit var nebulatalkLocalRoomUseCase: NebulatalkLocalRoomUseCase

    override fun getRoomState(roomId: String): n82<*> {
        val room = nebulatalkLocalRoomUseCase.repository.observeRoom(roomId)
        val single = a39(room, bd.a())
        val observer = n82(
            { state -> onRoomState(state) },
            { error -> onRoomError(error) },
        )
        // The observer is subscribed before it is returned, and the caller gets that same
        // instance.
        single.b(observer)
        return observer
    }

    override fun attachView(view: Any) {
        // Throws ClassCastException if the view is not an ErrorListener.
        this.view = view as ErrorListener
    }

    override fun getRoomMessages(roomId: String): n82<*> {
        val messages = nebulatalkLocalRoomUseCase.repository.loadRoomMessages(roomId)
        val single = e.f(messages, messages, bd.a())
        val observer = n82(
            { result -> onMessages(result) },
            { error -> onRoomError(error) },
        )
        single.b(observer)
        return observer
    }

    override fun getRoomUsers(roomId: String): n82<*> {
        val users = nebulatalkLocalRoomUseCase.repository.loadRoomUsers(roomId)
        val single = e.f(users, users, bd.a())
        val observer = n82(
            { result -> onUsers(result) },
            { error -> onRoomError(error) },
        )
        single.b(observer)
        return observer
    }

    private fun onRoomState(state: Any?) {
    }

    private fun onMessages(messages: Any?) {
    }

    private fun onUsers(users: Any?) {
    }

    private fun onRoomError(error: Throwable) {
    }
}
