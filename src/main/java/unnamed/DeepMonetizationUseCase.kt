package unnamed

import android.content.SharedPreferences
import genesis.nebula.data.entity.config.FreeReportTypeEntity
import genesis.nebula.data.source.preferences.DeepMonetizationPreferences

/**
 * The deep monetization's reports (those the user asked for, and the upsale report last shown) and
 * its offer and trial times.
 */
class DeepMonetizationUseCase(val repository: DeepMonetizationRepository, val store: DeepMonetizationStore)

/** The reports' state, kept in the deep monetization's preferences. */
class DeepMonetizationRepository(private val preferences: DeepMonetizationPreferences) {

    /** The free reports the user has asked for already. */
    fun loadFreeReportTypes() = preferences.getFreeReportTypes()

    /** Records the free report the user asked for: the feed offers it no more. */
    fun bindData(type: FreeReportType) {
        val entity = FreeReportTypeEntity.valueOf(type.name)
        val types = loadFreeReportTypes().apply { if (entity !in this) add(entity) }
        preferences.sharedPreferences.edit().putString(FREE_REPORTS, com.google.gson.Gson().toJson(types)).apply()
    }

    /** The upsale reports the user has asked for already; they are not offered again. */
    fun getExcludedReports() = preferences.getRequestedUpsaleReportIds()

    /** The upsale report shown first last time, by its analytics name. */
    fun getViewedReport(): String? = preferences.sharedPreferences.getString(VIEWED, null)

    fun setViewedReport(name: String) = preferences.sharedPreferences.edit().putString(VIEWED, name).apply()

    /** The upsale report the user picked, by its analytics name. */
    fun getSelectedReport(): String? = preferences.sharedPreferences.getString(SELECTED, null)

    /** Records the upsale report (by its analytics name) whose email was sent: it is not offered again. */
    fun sendEmail(reportId: String?) {
        if (reportId == null) return
        val ids = (getExcludedReports() + reportId).distinct().joinToString(",")
        preferences.sharedPreferences.edit().putString(REQUESTED, ids).apply()
    }

    private companion object {
        const val FREE_REPORTS = "free_report_requested"
        const val REQUESTED = "requested_upsale_report_id_list"
        const val VIEWED = "viewed_upsale_report"
        const val SELECTED = "selected_upsale_report"
    }
}

/** When the special offer and the trial were last shown to the user, kept in the app's preferences. */
class DeepMonetizationStore(private val preferences: SharedPreferences) {

    /** 0 when the offer was never shown. */
    fun lastOfferTimeMillis() = preferences.getLong(OFFER_TIME, 0L)

    /** 0 when the trial was never shown. */
    fun lastTrialTimeMillis() = preferences.getLong(TRIAL_TIME, 0L)

    /** A sticky trial button stays offered; another one only until its trial was shown. */
    fun isTrialAvailable(sticky: Boolean) = sticky || lastTrialTimeMillis() == 0L

    private companion object {
        const val OFFER_TIME = "deep_monetization_offer_time"
        const val TRIAL_TIME = "deep_monetization_trial_time"
    }
}
