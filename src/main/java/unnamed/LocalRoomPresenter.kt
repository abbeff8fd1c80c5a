/*
 * Loads a local room's state, messages and users from the repository. Each result is observed on
 * the Android main thread, and the view is told of any failure. Each getter subscribes at once and
 * returns the subscription, so the caller owns it and must dispose it to stop delivery. attachView
 * must be called first for errors to reach anyone, because errors arriving with no view are
 * dropped.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class LocalRoomPresenter : RoomPresenterContract {

    var view: ErrorListener? = null

    lateinit var nebulatalkLocalRoomUseCase: NebulatalkLocalRoomUseCase

    override fun getRoomState(roomId: String): Disposable {
        val room = nebulatalkLocalRoomUseCase.repository.observeRoom(roomId)
        val single = room.observeOn(AndroidSchedulers.mainThread())
        val observer = single.subscribe({ state -> onRoomState(state) },
            { error -> onRoomError(error) },)
        return observer
    }

    override fun attachView(view: Any) {
        // Accepts only an ErrorListener. Any other type throws ClassCastException here.
        this.view = view as ErrorListener
    }

    override fun getRoomMessages(roomId: String): Disposable {
        val messages = nebulatalkLocalRoomUseCase.repository.loadRoomMessages(roomId)
        val single = messages.observeOn(AndroidSchedulers.mainThread())
        val observer = single.subscribe({ result -> onMessages(result) },
            { error -> onRoomError(error) },)
        return observer
    }

    override fun getRoomUsers(roomId: String): Disposable {
        val users = nebulatalkLocalRoomUseCase.repository.loadRoomUsers(roomId)
        val single = users.observeOn(AndroidSchedulers.mainThread())
        val observer = single.subscribe({ result -> onUsers(result) },
            { error -> onRoomError(error) },)
        return observer
    }

    private fun onRoomState(state: Any?) {
    }

    private fun onMessages(messages: Any?) {
    }

    private fun onUsers(users: Any?) {
    }

    /**
     * All three streams share this error path.
     */
    private fun onRoomError(error: Throwable) {
        view?.onError(error)
    }
}
