package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Set nebulatalkLocalRoomUseCase before either method runs.
 */
internal class LocalRoomRepositoryImpl : PaywallFactory {
    lateinit var nebulatalkLocalRoomUseCase: ReviewRepositoryHolder
    /**
     * Subscribes to roomFlow with delivery on the main thread. The subscription is returned to
     * the caller.
     */
    override fun createRoom(
        success: IntegerLambdaType,
        error: BooleanCallback
    ): Disposable {
        val useCase = nebulatalkLocalRoomUseCase
        val roomFlow = useCase.repository.roomFlow.observeOn(
            AndroidSchedulers.mainThread()
        )
        val successHandler = RoomFlowSuccessHandler(success)
        val successAdapter = ConsumerFunctionAdapter(24, successHandler)
        val errorHandler = RoomFlowErrorHandler(error)
        return roomFlow.subscribe(successAdapter, FunctionCallbackAdapter(24, errorHandler))
    }

    /**
     * Despite the name, this calls the repository's leaveRoom with body. The returned Disposable
     * is the subscription.
     */
    override fun loadRoomIds(
        body: ItemList5,
        success: RoomsSuccessHandler,
        error: ErrorLogger4
    ): Disposable {
        val single =
            nebulatalkLocalRoomUseCase.repository.leaveRoom(body)
        val observed = single.observeOn(AndroidSchedulers.mainThread())
        val successHandler = UnitCallbackAdapter7(success)
        val successAdapter = ConsumerFunctionAdapter(25, successHandler)
        val errorHandler = RoomIdsErrorHandler(error)
        val errorAdapter = FunctionCallbackAdapter(25, errorHandler)
        return observed.subscribe(successAdapter, errorAdapter)
    }
}
