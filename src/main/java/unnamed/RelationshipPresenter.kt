/*
 * Forwards relationship-chat session calls to the repository behind RelationshipUseCase, passing
 * the current user id to connect and pause. connect hands each emitted state to the view on the
 * Android main thread. Because the view is read when each state arrives, states delivered while no
 * view is attached are dropped.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers

class RelationshipPresenter : ChatSession2<RelationshipChatView> {

    lateinit var relationshipUseCase: RelationshipUseCase
    lateinit var userUseCase: UserInteractor
    var view: RelationshipChatView? = null

    override fun isActive(): Boolean = relationshipUseCase.repository.isActive

    override fun getState(): RelationshipState = relationshipUseCase.repository.state

    override fun connect() {
        relationshipUseCase.repository.connect(userUseCase.getUserId())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state -> view?.setState(state) }
    }

    override fun attachView(view: RelationshipChatView) {
        this.view = view
    }

    override fun getElapsedSeconds(): Long = relationshipUseCase.repository.getElapsedSeconds()

    override fun disconnect() = relationshipUseCase.repository.disconnect()

    override fun pause() {
        relationshipUseCase.repository.pause(userUseCase.getUserId())
    }
}
