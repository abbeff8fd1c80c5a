package unnamed

/**
 * The base of the room lists' presenters: the view they drive, the router they open screens
 * through, where the device is, and the analytics their taps go to.
 */
abstract class RoomsPresenterBase<R : Any> {
    var view: Any? = null
    lateinit var router: R
    lateinit var locationManager: SettingsToggleView
    lateinit var analyticsService: AnalyticsService

    /** The router, as the panel the presenter opens screens over. */
    val baseView: R get() = router

    fun currentView(): R = router

    fun getAnalytics(): AnalyticsService = analyticsService
}

/**
 * The user's rooms screen's presenter, as the screen calls it.
 */
interface RoomPresenter<V> {
    fun attachView(view: V, savedState: android.os.Bundle?)
    fun detachView()
    fun onResume()
    fun onPause()

    /** Loads the rooms again; isEmpty shows the loader while there are none yet. */
    fun loadRooms(isEmpty: Boolean)

    /** Where the device is decides whether the rooms around it can be looked for. */
    fun subscribeLocation()

    fun onNewRoomClick()
}

/**
 * What the rooms interactor hands the rooms screen's presenter.
 */
interface RoomListCallbacks {
    fun onRoomsLoaded(list: List<ModelType>)
    fun onError(throwable: Throwable)
}

class RoomFlowSuccessHandler(private val success: (List<LocalRoomDTO>) -> Unit) : (List<LocalRoomDTO>) -> Unit {
    override fun invoke(rooms: List<LocalRoomDTO>) = success(rooms)
}

class RoomFlowErrorHandler(private val error: (Throwable) -> Unit) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = error(throwable)
}

class RoomIdsErrorHandler(private val error: (Throwable) -> Unit) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = error(throwable)
}
