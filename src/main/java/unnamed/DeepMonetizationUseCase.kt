package unnamed

import genesis.nebula.data.source.preferences.DeepMonetizationPreferences

/** The deep monetization's reports: those the user asked for, and the upsale report last shown. */
class DeepMonetizationUseCase(val repository: DeepMonetizationRepository)

/** The reports' state, kept in the deep monetization's preferences. */
class DeepMonetizationRepository(private val preferences: DeepMonetizationPreferences) {

    /** The free reports the user has asked for already. */
    fun loadFreeReportTypes() = preferences.getFreeReportTypes()

    /** The upsale reports the user has asked for already; they are not offered again. */
    fun getExcludedReports() = preferences.getRequestedUpsaleReportIds()

    /** The upsale report shown first last time, by its analytics name. */
    fun getViewedReport(): String? = preferences.sharedPreferences.getString(VIEWED, null)

    fun setViewedReport(name: String) = preferences.sharedPreferences.edit().putString(VIEWED, name).apply()

    /** The upsale report the user picked, by its analytics name. */
    fun getSelectedReport(): String? = preferences.sharedPreferences.getString(SELECTED, null)

    private companion object {
        const val VIEWED = "viewed_upsale_report"
        const val SELECTED = "selected_upsale_report"
    }
}
