package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import genesis.nebula.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The presenter of the pop-up that asks whether to remove a compatibility report (not in the
 * tree; written from RemoveCompatibilityReportFragment's calls): the report comes in the screen's
 * arguments under "report"; removing deletes it on the server and from the tab's list, then
 * closes the pop-up; cancel and back close it as it is.
 */
class RemoveCompatibilityReportPresenterImpl : RemoveCompatibilityReportPresenter<RemoveReportView> {

    lateinit var context: Context
    lateinit var repository: ReadingRepository
    lateinit var fragment: Fragment

    private var view: RemoveReportView? = null
    private var disposable: Disposable? = null

    override fun bindView(view: RemoveReportView, arguments: Bundle?) {
        this.view = view
        val report = (if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getSerializable("report", RemoveCompatibilityReportFragment.Report::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable("report") as? RemoveCompatibilityReportFragment.Report
        }) ?: error("report is null")
        view.setupPopupBackground()
        view.showTitle(context.getString(report.getTitleResId()))
        view.showMessage(context.getString(R.string.delete_report_message, report.description.orEmpty()))
        view.setCancelClickListener { close() }
        view.setRemoveClickListener { remove(report.reportId) }
    }

    private fun remove(reportId: String) {
        view?.showLoading()
        disposable = repository.deleteReport(reportId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ close() }, { error ->
                view?.hideLoading()
                view?.showToast(error.message ?: context.getString(R.string.dialog_error_message))
            })
    }

    private fun close() = FragmentHelperContract.FragmentUtils.popChildBackStack(fragment.parentFragment)

    override fun onBackClicked() = close()

    override fun unbindView() {
        disposable?.dispose()
        view = null
    }
}
