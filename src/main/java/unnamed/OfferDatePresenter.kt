package unnamed

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import androidx.core.os.BundleCompat
import genesis.nebula.module.report.onboarding.model.AstrologerOfferOnboardingPage
import java.text.DateFormat
import java.util.Calendar
import java.util.TimeZone

/**
 * The offer onboarding's date page: the person's name, birth date and (if known) birth time,
 * started from the page's values (the user's own data on the user's page). The date and time are
 * picked in the system's pickers and kept in UTC, as the stored birth date is; Continue with a name
 * and a date posts the filled page (OfferUpdateEvent) to the onboarding's host.
 */
class OfferDatePresenter(private val context: Context) : SettingsPresenter<OfferDateView> {

    private var view: OfferDateView? = null
    private lateinit var page: AstrologerOfferOnboardingPage.DateDetails

    override fun attachView(view: OfferDateView, arguments: Bundle?) {
        this.view = view
        page = arguments?.let { BundleCompat.getParcelable(it, "pageKey", AstrologerOfferOnboardingPage.DateDetails::class.java) }
            ?: error("Page must not be null")
        view.showTitle(page.getTitle(context))
        view.showLink(page.name)
        view.showRetry()
        view.showMessage(page.startDate?.let(::formatDate))
        view.setEnabled(page.endDate != null)
        view.showEmpty()
        view.showError(page.endDate?.let(::formatTime))
        view.showLoading()
        view.hideContent()
    }

    override fun detachView() {
        view = null
    }

    override fun showMessage(message: String) {
        page.name = message
    }

    override fun onDateInputClick() {
        val calendar = utc(page.startDate ?: System.currentTimeMillis())
        DatePickerDialog(context, { _, year, month, day ->
            page.startDate = utc(0).apply { set(year, month, day) }.timeInMillis
            view?.showMessage(formatDate(page.startDate!!))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    override fun onTimeInputClick() {
        val calendar = utc(page.endDate ?: 12 * 60 * 60 * 1000L)
        TimePickerDialog(context, { _, hour, minute ->
            page.endDate = (hour * 60L + minute) * 60 * 1000
            view?.showError(formatTime(page.endDate!!))
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
    }

    /** The time switch: an unknown time is sent as none. */
    override fun setEnabled(isEnabled: Boolean) {
        if (!isEnabled) page.endDate = null
    }

    /** The time's info link ("I don't know the time"): the time is left out. */
    override fun showEmpty() {
        page.endDate = null
        view?.setEnabled(false)
        view?.showEmpty()
    }

    override fun close() {
        if (page.name.isNullOrBlank() || page.startDate == null) return
        StickyEventBus.postEvent(OfferUpdateEvent(page))
    }

    private fun utc(millis: Long): Calendar =
        Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = millis }

    private fun formatDate(millis: Long): String =
        DateFormat.getDateInstance(DateFormat.MEDIUM).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(millis)

    private fun formatTime(millis: Long): String =
        DateFormat.getTimeInstance(DateFormat.SHORT).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(millis)
}
