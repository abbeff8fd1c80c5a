/*
 * Presenter that binds an AlertView, switches the interactor's token through a session request,
 * and shows fixed strings as toasts. Rx subscriptions go into one CompositeDisposable so that
 * unbindView cancels them. View callbacks use null-safe calls, so they do nothing once the view is
 * dropped.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import io.reactivex.disposables.CompositeDisposable

class EnvironmentPresenter : PagedView {
    lateinit var interactor: TokenStore
    lateinit var router: RefreshableView
    lateinit var billingManager: RoomStore
    private var view: AlertView? = null
    private val disposable = CompositeDisposable()

    override fun onCloseClicked() {
        interactor.requestFactory?.let {
            billingManager.removeRoom(it.token)
        }
        // This runs even when requestFactory is null, and the runnable runs on the main looper 100
        // ms later.
        Handler(Looper.getMainLooper()).postDelayed(DelayedActionRunnable(this, 4), 100)
    }

    override fun bindView(view: AlertView, state: Bundle?) {
        this.view = view
        view.showToast(interactor.token ?: "https://api.backend.example/")
        view.onError()
        view.showContent()
        interactor.requestFactory?.let {
            if (it.skuType == PaymentType.InAPP) {
                view.hideLoading()
            }
        }
        view.onRetry()
    }

    override fun showError(env: String) {
        disposable.add(
            interactor.requestSession(
                {
                    // The token is replaced and the router refreshed only after the session
                    // request succeeds.
                    interactor.token = env
                    router.refresh()
                },
                {
                    view?.showAlert(it.message ?: it.localizedMessage)
                }
            )
        )
    }

    override fun onRetry() {
        view?.showToast("https://stage-api.backend.example/")
    }

    override fun unbindView() {
        disposable.dispose()
        view = null
    }

    override fun onBackPressed() {
        view?.showToast("https://api.backend.example/")
    }

}
