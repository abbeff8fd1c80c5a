/*
 * Presenter that queries chat rooms through the use case's repository and delivers results on the
 * Android main thread. Each query returns its subscription as a Disposable, which the caller owns
 * and must dispose. Results go to callback objects, several of which are handed this presenter.
 * Both the use case and the view are lateinit, so the use case must be assigned before any query
 * and subscribe called before callbacks need the view; reading either unset throws.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class NebulatalkDirectPresenter : NebulatalkDirectContract.Presenter {

    lateinit var nebulatalkDirectUseCase: NebulatalkDirectUseCase

    lateinit var view: NebulatalkDirectContract.View

    override fun subscribe(view: Any) {
        // The cast throws if the argument is not a NebulatalkDirectContract.View.
        this.view = view as NebulatalkDirectContract.View
    }

    /**
     * Results arrive on AndroidSchedulers.mainThread(). The observer is returned so the caller can
     * dispose of the request.
     */
    override fun findByName(messageId: String): Disposable {
        val repositorySingle =
            nebulatalkDirectUseCase.repository.getRoomStatus(messageId)
        val observed = repositorySingle.observeOn(AndroidSchedulers.mainThread())
        val observer = observed.subscribe(IndexedConsumer(13, FindByNameCallback(this)),
            SwitchingConsumer(12, FindByNameErrorHandler))
        return observer
    }

    /**
     * Same shape as findByName, but over all rooms and with callbacks that are not given this
     * presenter.
     */
    override fun getState(): Disposable {
        val repositorySingle = nebulatalkDirectUseCase.repository.getAllRooms()
        val observed = repositorySingle.observeOn(AndroidSchedulers.mainThread())
        val observer = observed.subscribe(IndexedConsumer(12, StateCallback),
            SwitchingConsumer(10, StateErrorHandler))
        return observer
    }

    override fun getFirstPage(): Disposable {
        val repositoryStream = nebulatalkDirectUseCase.repository.observeRooms()
        val mapper = IndexedFunction(21, FirstPageMapper(this))
        // map sits before observeOn, so FirstPageMapper runs on the upstream thread and only its
        // output is moved to the main thread.
        val observed = repositoryStream.map(mapper).observeOn(AndroidSchedulers.mainThread())
        return observed.subscribe(SwitchingConsumer(11, FirstPageCallback(this)))
    }

    override fun getLastPage(): Disposable {
        // Unlike getFirstPage, items from this stream reach the callback unmapped.
        val repositoryStream = nebulatalkDirectUseCase.repository.observeLatest().observeOn(AndroidSchedulers.mainThread())
        return repositoryStream.subscribe(SwitchingConsumer(9, LastPageCallback(this)))
    }
}
