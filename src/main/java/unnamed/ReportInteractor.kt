package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The remove-report pop-up's interactor (DeleteReportPresenter.interactor; see ReportLoader's
 * call): the report is removed on the server and from the reports kept in memory; the answer comes
 * on the main thread.
 */
class ReportInteractor(private val repository: ReadingRepository) {
    fun deleteReport(id: String, onSuccess: () -> Unit, onError: (Throwable) -> Unit): Disposable =
        repository.deleteReport(id).observeOn(AndroidSchedulers.mainThread()).subscribe({ onSuccess() }, { onError(it) })
}
