package unnamed

import io.reactivex.disposables.Disposable

interface ScreenWithFooter {
    /**
     * The presenter the rooms go to (null detaches it), and the subscription that loads them.
     */
    fun setPresenter(presenter: RoomListCallbacks?)

    val footer: Disposable
}
