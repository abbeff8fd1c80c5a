package unnamed

import androidx.core.content.edit
import genesis.nebula.data.entity.compatibility.CompatibilityRelationTypeEntity
import genesis.nebula.data.entity.compatibility.map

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

    override fun getUserProfile() = MappedStream(cache.reportsFlow, ReportListMapper)

    override fun findSign(reportId: String) = remote.api.getReportDetails(reportId)
        .subscribeOn(ChatAction2.io)
        .map(ReportDetailsResponseMapper)
        .flatMap(ReportDetailsHandler(this, reportId))

    override fun findSpread(id: String) = remote.api.getReportById(id)
        .subscribeOn(ChatAction2.io)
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
    override fun getSettings() = CheckedCall(
        remote.api.getReports(TimeUtils.currentTime())
            .subscribeOn(ChatAction2.io)
            .map(ReportsResponseMapper)
            .flatMap(ReportsSaver(this))
            .map(ReportsMapper),
        ReportsErrorHandler()
    )

    /**
     * False until reset has stored this flag under the same key.
     */
    override fun hasSubscription(): Boolean {
        val preferences = preferences.sharedPreferences
        return preferences.getBoolean("iterableNotificationEnable", false)
    }

    override fun loadReading(request: PartnerInfo) = remote.api.createPartnerReport(request.map())
        .subscribeOn(ChatAction2.io)
        .map(PartnerReportResponseMapper)
        .flatMap(PartnerReportSaver(this))
        .map(PartnerReportMapper)

    override fun saveAnswer(partnerId: String, mainUserId: String) = remote.api.invitePartner(
            mapOf(
                "invited_user_id" to partnerId,
                "main_user_id" to mainUserId
            )
        ).subscribeOn(ChatAction2.io).map(InviteResponseMapper)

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
    override fun fetchCard(reportId: String) = ResumedCall(
            remote.api.getReport(reportId, TimeUtils.currentTime())
                .subscribeOn(ChatAction2.io)
                .map(ReportUpdateResponseMapper),
            ReportUpdateErrorHandler(this)
        ).map(ReportUpdateMapper)

    override fun removeItem(zodiac: String) = remote.api.createZodiacReport(mapOf("zodiac" to zodiac))
        .subscribeOn(ChatAction2.io)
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
