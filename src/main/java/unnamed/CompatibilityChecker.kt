package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class CompatibilityChecker : CompatibilityContract {
    lateinit var compatibilityUseCase: FeedInteractor

    /**
     * Returns the observer so the caller can dispose it; results arrive on the scheduler from
     * AndroidSchedulers.mainThread().
     */
    override fun checkCompatibility(
        id: String,
        onSuccess: DeleteActionHandler,
        onError: ShowErrorHandler
    ): Disposable {
        val single = compatibilityUseCase.repository.getCompatibility(id)
        val scheduler = AndroidSchedulers.mainThread()
        val observed = single.observeOn(scheduler)
        return observed.subscribe({ onSuccess.onDelete() }, { onError.show(it) })
    }
}
