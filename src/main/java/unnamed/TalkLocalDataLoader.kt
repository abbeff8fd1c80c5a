package unnamed

import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers

class TalkLocalDataLoader : Subscriber2 {
    @Inject
    lateinit var nebulatalkLocalRoomUseCase: ReviewRepositoryHolder

    /**
     * Null until attachView() runs.
     */
    var view: ReviewCallback? = null

    override fun attachView(callback: Any) {
        // The callback must be a ReviewCallback, or the cast throws.
        view = callback as ReviewCallback
    }

    override fun subscribe(cachedFile: CachedFile): Flow {
        val single = nebulatalkLocalRoomUseCase.repository.load(cachedFile)
            .observeOn(AndroidSchedulers.mainThread())
        val observer = Flow(
            ConsumerFunctionAdapter(22, ActionHandler(this)),
            FunctionCallbackAdapter(22, ErrorForwarder2(this))
        )
        single.subscribe(observer)
        return observer
    }
}
