package unnamed

/**
 * A community chat's screen (a local room's or a direct chat): its messages in a sliding sheet,
 * its loaders, and a short message.
 */
interface ChatSheetView {
    fun setupRecyclerView()
    fun setupBottomSheet()
    fun setupClickListeners()
    fun showToast(message: String): Unit?
    fun showItems(items: ArrayList<NebulatalkListItem>)
    fun collapseBottomSheet()
    fun setLoaderVisible(visible: Boolean)
    fun setOverlayVisible(visible: Boolean)
    fun loadAvatar()
    fun scrollToBottom()
}

/**
 * A community chat's presenter, as its screen calls it.
 */
interface CommunityChatPresenterContract<V> {
    /** The sheet's state changed (BottomSheetBehavior's STATE_ values). */
    fun setPosition(position: Int)
    fun onClose()
    fun onHeaderClicked()
    fun onScrollToBottomClick()
    fun onStart()
    fun onStop()
    fun unbindView()
}

/**
 * A local room's chat presenter, as its screen calls it: attach, the room's info, joining and back.
 */
interface LocalRoomContract<V> : CommunityChatPresenterContract<V> {
    fun onViewCreated(view: V, bundle: android.os.Bundle?)
    fun onError2()
    fun onLoadingStarted()
    fun onLoadingFinished()
}

/**
 * The local room chat's interactor: the room and its newest messages, a page of older ones, and
 * joining the room; results go to the view model set here.
 */
interface LocalRoomInteractor {
    fun setViewModel(view: Any?)
    fun observeRoom(roomId: String): io.reactivex.disposables.Disposable
    fun observeRoomSummary(roomId: String): io.reactivex.disposables.Disposable
    fun saveMessage(info: TextInfo?): io.reactivex.disposables.Disposable
}

/** The user joined this room from elsewhere. */
class RoomSwitchEvent(val roomId: String)

/** This room was closed (deleted, or left). */
class RoomClosedEvent(val roomId: String)
