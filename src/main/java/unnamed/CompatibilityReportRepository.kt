package unnamed

import androidx.core.content.edit
import genesis.nebula.data.entity.compatibility.CompatibilityRelationTypeEntity
import genesis.nebula.data.entity.compatibility.map
import io.reactivex.schedulers.Schedulers

class CompatibilityReportRepository : ReadingRepository {

    lateinit var preferences: PreferencesHolder

    lateinit var cache: ReportsState

    lateinit var remote: ApiHolder

    /**
     * Reads the in-memory cache only and makes no network call.
     */
    override fun getHistory(): List<CompatibilityReport> {
        return cache.reports.map { it.map() }
    }

    override fun getUserProfile() = cache.reportsFlow.map(ReportListMapper)

    override fun findSign(reportId: String) = remote.api.getReportDetails(reportId)
        .subscribeOn(Schedulers.io())
        .map(ReportDetailsResponseMapper)
        .flatMap(ReportDetailsHandler(this, reportId))

    override fun findSpread(id: String) = remote.api.getReportById(id)
        .subscribeOn(Schedulers.io())
        .flatMap(ReportByIdHandler(this, id))

    /**
     * False until clearCache has stored this flag under the same key.
     */
    override fun isReady(): Boolean {
        val preferences = preferences.sharedPreferences
        return preferences.getBoolean("compatibilityValuePropsShown", false)
    }

    /**
     * Reports are requested for the current time. ReportsSaver receives each mapped response
     * before the final mapping, and failures anywhere in the chain reach ReportsErrorHandler.
     */
    override fun getSettings() = remote.api.getReports(TimeUtils.currentTime())
        .subscribeOn(Schedulers.io())
        .map(ReportsResponseMapper)
        .flatMap(ReportsSaver(this))
        .map(ReportsMapper)
        .doOnError(ReportsErrorHandler())

    /**
     * False until reset has stored this flag under the same key.
     */
    override fun hasSubscription(): Boolean {
        val preferences = preferences.sharedPreferences
        return preferences.getBoolean("iterableNotificationEnable", false)
    }

    override fun loadReading(request: PartnerInfo) = remote.api.createPartnerReport(request.map())
        .subscribeOn(Schedulers.io())
        .map(PartnerReportResponseMapper)
        .flatMap(PartnerReportSaver(this))
        .map(PartnerReportMapper)

    override fun saveAnswer(partnerId: String, mainUserId: String) = remote.api.invitePartner(
            mapOf(
                "invited_user_id" to partnerId,
                "main_user_id" to mainUserId
            )
        ).subscribeOn(Schedulers.io()).map(InviteResponseMapper)

    /**
     * Returns null when no cached report has this id. The first match wins.
     */
    override fun loadSpreadImage(id: String): CompatibilityReport? {
        return cache.reports.firstOrNull { it.id == id }?.map()
    }

    override fun loadCardImage(zodiac: String): CompatibilityReport? {
        // The argument is compared as given against the lowercased sign name, so callers must pass
        // it in lowercase. Reports with no zodiac, or of another type, never match.
        return cache.reports.find {
            it.zodiac?.name?.lowercase() == zodiac &&
                it.type == CompatibilityRelationTypeEntity.Zodiac
        }?.map()
    }

    /**
     * A failed fetch goes to ReportUpdateErrorHandler, which receives this repository. The outer
     * mapping runs on whatever that step emits.
     */
    override fun fetchCard(reportId: String) = remote.api.getReport(reportId, TimeUtils.currentTime())
        .subscribeOn(Schedulers.io())
        .map(ReportUpdateResponseMapper)
        .onErrorResumeNext(ReportUpdateErrorHandler(this))
        .map(ReportUpdateMapper)

    override fun removeItem(zodiac: String) = remote.api.createZodiacReport(mapOf("zodiac" to zodiac))
        .subscribeOn(Schedulers.io())
        .map(ZodiacReportResponseMapper)
        .flatMap(ZodiacReportSaver(this))
        .map(ZodiacReportMapper)

    override fun clearCache() {
        // commit = true writes synchronously, so the flag is stored before this returns.
        preferences.sharedPreferences.edit(commit = true) {
            this.putBoolean("compatibilityValuePropsShown", true)
        }
    }

    override fun reset() {
        preferences.sharedPreferences.edit(commit = true) {
            this.putBoolean("iterableNotificationEnable", true)
        }
    }
}
