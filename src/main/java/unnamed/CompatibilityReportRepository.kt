/*
 * Keeps an in-memory list of compatibility reports in step with the server and exposes it both as
 * a snapshot (cache.reports) and as a stream (cache.reportsFlow). Each network call runs on the
 * RxJava io scheduler. Calls that return reports pass them through save, which replaces the cached
 * list and re-emits it before the entities are mapped to domain objects. The lookups by id or
 * zodiac read only the cache, so they find nothing until a fetch has filled it. Two boolean flags
 * live in shared preferences; each is read by one method and set to true by another.
 */
package unnamed

import androidx.core.content.edit
import genesis.nebula.data.entity.compatibility.CompatibilityInviteStatusEntity
import genesis.nebula.data.entity.compatibility.CompatibilityPartnerReportRequestEntity
import genesis.nebula.data.entity.compatibility.CompatibilityRelationTypeEntity
import genesis.nebula.data.entity.compatibility.CompatibilityReportExpandedItemEntity
import genesis.nebula.data.entity.compatibility.CompatibilityReportResponseEntity
import genesis.nebula.data.entity.compatibility.map
import genesis.nebula.data.entity.compatibility.toDomain
import genesis.nebula.data.entity.feed.compatibility.CompatibilityRichEntity
import genesis.nebula.data.entity.feed.map
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class CompatibilityReportRepository : ReadingRepository {

    /**
     * All three lateinit properties must be assigned before any method is called, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preferences: PreferencesHolder

    lateinit var cache: ReportsState

    lateinit var remote: ApiHolder

    override fun getHistory(): List<CompatibilityReport> {
        // Maps the current cache snapshot without any network call, so the result is empty until a
        // fetch or save has filled the cache.
        return cache.reports.map { it.toDomain() }
    }

    /**
     * Re-maps every list emitted by reportsFlow, so observers get domain reports each time save or
     * findSpread pushes a new list.
     */
    override fun getUserProfile() = cache.reportsFlow.map { reports -> reports.map { it.toDomain() } }

    /**
     * Fetches details for one report and maps the payload; the result is not written to the cache.
     */
    override fun findSign(reportId: String) = remote.api.getCompatibilityReportDetails(reportId)
        .subscribeOn(Schedulers.io())
        .map { it.data.map() }

    /**
     * Once the server knows the invitation went out, the cached report shows it as sent.
     */
    override fun findSpread(id: String) = remote.api.getSentRelationInvite(id)
        .subscribeOn(Schedulers.io())
        .map {
            // The cached entity is changed in place. If no cached report has this id, nothing
            // changes, but the list is still re-emitted, and the whole map yields Unit.
            cache.reports.firstOrNull { it.id == id }?.inviteStatus = CompatibilityInviteStatusEntity.Sent
            cache.reportsFlow.onNext(cache.reports)
        }

    override fun isReady(): Boolean {
        val preferences = preferences.sharedPreferences
        // Stays false until clearCache writes true under the same key.
        return preferences.getBoolean("compatibilityValuePropsShown", false)
    }

    /**
     * Reports are requested for the current time and kept in memory before they are mapped.
     */
    override fun getSettings(): Single<List<CompatibilityReport>> = remote.api.getRelationReportByDate(System.currentTimeMillis())
        .subscribeOn(Schedulers.io())
        .map { it.data.reports }
        .map { save(it) }
        .map { reports -> reports.map { it.toDomain() } }

    override fun hasSubscription(): Boolean {
        val preferences = preferences.sharedPreferences
        // Stays false until reset writes true under the same key.
        return preferences.getBoolean("iterableNotificationEnable", false)
    }

    /**
     * valueOf runs while the request is built, before any Single exists, so a request.type name
     * with no matching Type constant throws IllegalArgumentException straight from this call. The
     * server's new report is appended and last() returns it: a cache of 2 becomes 3, and the third
     * is mapped.
     */
    override fun loadReading(request: PartnerInfo) = remote.api.createFriendsRelation(
            CompatibilityPartnerReportRequestEntity(
                request.partnerId,
                request.message,
                CompatibilityPartnerReportRequestEntity.Type.valueOf(request.type.name).key
            )
        )
        .subscribeOn(Schedulers.io())
        .map { save(cache.reports + it.data).last() }
        .map { it.toDomain() }

    /**
     * Sends both ids under fixed keys and turns the response into Unit; the cache is not touched.
     */
    override fun saveAnswer(partnerId: String, mainUserId: String) = remote.api.acceptRelationInvite(
            mapOf(
                "invited_user_id" to partnerId,
                "main_user_id" to mainUserId
            )
        ).subscribeOn(Schedulers.io()).map { }

    /**
     * Reads only the cache and returns null when no report has this id.
     */
    override fun loadSpreadImage(id: String): CompatibilityReport? {
        return cache.reports.firstOrNull { it.id == id }?.toDomain()
    }

    /**
     * The cached name is lowercased before the comparison, so only a lowercase argument can match:
     * "leo" matches a report named "Leo", and "Leo" never does. Reports of any type other than
     * Zodiac are skipped.
     */
    override fun loadCardImage(zodiac: String): CompatibilityReport? {
        return cache.reports.find {
            it.zodiac?.name?.lowercase() == zodiac &&
                it.type == CompatibilityRelationTypeEntity.Zodiac
        }?.toDomain()
    }

    /**
     * The report's components, each mapped to the feed item that shows it; each rich section
     * first gets its details (its expanded screen's content) asked by its details id.
     */
    override fun fetchCard(reportId: String) = remote.api.getCompatibilityDetailReport(reportId, System.currentTimeMillis())
        .subscribeOn(Schedulers.io())
        .flatMap { response ->
            val components = response.data.report.components
            // Only rich sections take a details request; every other component passes through
            // unchanged.
            val sections = components.filterIsInstance<CompatibilityRichEntity>()
            // RxJava's Single.zip over an empty list ends in an error, not a value, so with no
            // rich sections the components are emitted directly.
            if (sections.isEmpty()) {
                Single.just(components)
            } else {
                // There is one Single per section, in section order. A section without a detailsId
                // yields (null, empty list) without a request, so the zipped array lines up with
                // sections index by index. Any failing details request fails the whole card. After
                // the merge, components whose map() is null are dropped.
                Single.zip(sections.map { section ->
                    section.detailsId?.let { id -> remote.api.getCompatibilityReportDetails(id).map { id to listOf(it.data) } }
                        ?: Single.just(null to emptyList<CompatibilityReportExpandedItemEntity>())
                }) { CompatibilityDetailsMerger(sections, components)(it) }
            }
        }
        .map { components -> components.mapNotNull { it.map() } }

    /**
     * Requests a report for the given zodiac and, like loadReading, appends it to the cache and
     * returns it mapped.
     */
    override fun removeItem(zodiac: String) = remote.api.getZodiacCompatibilityReport(mapOf("zodiac" to zodiac))
        .subscribeOn(Schedulers.io())
        .map { save(cache.reports + it.data).last() }
        .map { it.toDomain() }

    /**
     * Keeps the reports in memory and hands them to everyone observing the list.
     */
    private fun save(reports: List<CompatibilityReportResponseEntity>): List<CompatibilityReportResponseEntity> {
        // The list is stored before it is emitted, so an observer that reads cache.reports while
        // handling the emission already sees the new list.
        cache.reports = reports
        cache.reportsFlow.onNext(reports)
        return reports
    }

    /**
     * The report leaves the cache only after the server call succeeds; on failure the cache is
     * unchanged.
     */
    override fun deleteReport(id: String) = remote.api.deleteRelation(id)
        .subscribeOn(Schedulers.io())
        .map { save(cache.reports.filter { it.id != id }); Unit }

    override fun clearCache() {
        // commit = true writes synchronously on the calling thread.
        preferences.sharedPreferences.edit(commit = true) {
            this.putBoolean("compatibilityValuePropsShown", true)
        }
    }

    override fun reset() {
        // Written synchronously, like clearCache, but under the flag that hasSubscription reads.
        preferences.sharedPreferences.edit(commit = true) {
            this.putBoolean("iterableNotificationEnable", true)
        }
    }
}
