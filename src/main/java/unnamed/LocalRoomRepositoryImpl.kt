package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Set nebulatalkLocalRoomUseCase before either method runs.
 */
internal class LocalRoomRepositoryImpl : PaywallFactory, ScreenWithFooter {
    lateinit var nebulatalkLocalRoomUseCase: ReviewRepositoryHolder
    /**
     * Subscribes to roomFlow with delivery on the main thread. The subscription is returned to
     * the caller.
     */
    override fun observeRooms(
        success: (List<LocalRoomDTO>) -> Unit,
        error: (Throwable) -> Unit
    ): Disposable {
        val useCase = nebulatalkLocalRoomUseCase
        val roomFlow = useCase.repository.roomFlow.observeOn(
            AndroidSchedulers.mainThread()
        )
        val successHandler = RoomFlowSuccessHandler(success)
        val successAdapter = ConsumerStep(24, successHandler)
        val errorHandler = RoomFlowErrorHandler(error)
        return roomFlow.subscribe(successAdapter, ConsumerStep(24, errorHandler))
    }

    /**
     * Despite the name, this calls the repository's leaveRoom with body. The returned Disposable
     * is the subscription.
     */
    override fun fetchRooms(
        body: RoomIdsRequest,
        success: () -> Unit,
        error: (Throwable) -> Unit
    ): Disposable {
        val single =
            nebulatalkLocalRoomUseCase.repository.leaveRoom(body)
        val observed = single.observeOn(AndroidSchedulers.mainThread())
        val successHandler = UnitCallbackAdapter7(success)
        val successAdapter = ConsumerStep(25, successHandler)
        val errorHandler = RoomIdsErrorHandler(error)
        val errorAdapter = ConsumerStep(25, errorHandler)
        return observed.subscribe(successAdapter, errorAdapter)
    }

    // The rooms list's presenter gets the user's rooms (the repository's isEmpty, an empty list
    // too) through this interactor too.
    private var presenter: RoomListCallbacks? = null

    override fun setPresenter(presenter: RoomListCallbacks?) {
        this.presenter = presenter
    }

    override val footer: Disposable
        get() = nebulatalkLocalRoomUseCase.repository.isEmpty.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ presenter?.onRoomsLoaded(it) }, { presenter?.onError(it) })
}
