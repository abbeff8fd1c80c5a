/*
 * Presenter for local room search. It holds an attached view and runs the use case's geo query,
 * passing success to ReportsMapper and errors to LocalRoomSearchErrorHandler, each given this
 * presenter.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class LocalRoomSearchPresenter : LocalRoomSearchContract {
    /**
     * Must be set before load, or the lateinit access throws.
     */
    lateinit var nebulatalkLocalRoomUseCase: ReviewRepositoryHolder
    var view: ResponseCallback? = null

    override fun attachView(attachedView: Any?) {
        // The cast throws ClassCastException if the object is not a ResponseCallback. Passing null
        // detaches the view.
        view = attachedView as ResponseCallback?
    }

    /**
     * Requests rooms near time through sendMessage, with results delivered on AndroidSchedulers.mainThread(). The returned
     * observer is the subscription.
     */
    override fun load(time: GeoPoint): Disposable {
        val single = nebulatalkLocalRoomUseCase.repository.sendMessage(
            time
        )
        val observed = single.observeOn(AndroidSchedulers.mainThread())
        val reportsMapper = ReportsMapper(this)
        val successAdapter = ConsumerStep(23, reportsMapper)
        val errorHandler = LocalRoomSearchErrorHandler(this)
        val errorAdapter = ConsumerStep(23, errorHandler)
        return observed.subscribe(successAdapter, errorAdapter)
    }
}
