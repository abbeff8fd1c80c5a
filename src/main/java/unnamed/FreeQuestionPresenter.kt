/*
 * Presenter for a free-question list. bindView stores the view, reads the astrologer name from the
 * extras, prepares the view and starts loading, and logs an open event only when a name is
 * present. The load subscription is kept so unbindView can dispose it before dropping the view.
 * The load callbacks reach the view through the nullable field, so after unbinding they do
 * nothing. hideLoading only asks the router to refresh.
 */
package unnamed

import android.os.Bundle
import java.io.IOException
import io.reactivex.disposables.Disposable

class FreeQuestionPresenter : ErrorableView<FreeQuestionsView> {

    lateinit var router: FreeQuestionRouter

    lateinit var interactor: FreeQuestionInteractor

    lateinit var analyticsService: AnalyticsService

    lateinit var analyticsSettings: AnalyticsSettings

    private var view: FreeQuestionsView? = null
    private var disposable: Disposable? = null
    var astrologerName: String? = null

    // Loads the questions into the view, or shows the matching error.
    override fun showError() {
        view?.hideLoading()
        disposable = interactor.handle({
            view?.showEmpty()
            view?.showList(it.map { question ->
                FreeQuestionItem(question.name, question.description, FreeQuestionClickHandler(this))
            })
        }, { error ->
            view?.showEmpty()
            // IOExceptions are shown as an internet error, and every other failure as an unknown
            // error.
            if (error is IOException) {
                view?.showItem(ErrorKind.INTERNET)
            } else {
                view?.showItem(ErrorKind.UNKNOWN)
            }
        })
    }

    override fun bindView(view: FreeQuestionsView, extra: Bundle?) {
        this.view = view
        astrologerName = extra?.getString("astrologerName: String")
        view.showLoading()
        view.onRefresh()
        view.setupRetryAction()
        view.setupList()
        showError()
        astrologerName?.let {
            analyticsService.logEvent(AnalyticsEvent.Open(it, AnalyticsEvent.Source.FreeQuestion))
        }
    }

    override fun hideLoading() {
        router.refresh()
    }

    override fun unbindView() {
        disposable?.dispose()
        view = null
    }
}
