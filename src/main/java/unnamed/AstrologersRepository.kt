package unnamed

import android.content.SharedPreferences
import genesis.nebula.data.entity.astrologer.chat.review.getreviews.toDomain
import genesis.nebula.data.entity.astrologer.expert.toDomain
import genesis.nebula.data.entity.astrologer.toDomain
import genesis.nebula.data.entity.astrologer.toEntity
import genesis.nebula.domain.entity.astrologer.ExpertsPage
import io.reactivex.Observable
import ob.co.data.entity.astrologer.toEntity
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * One astrologer from the astrologer service: their details, reviews and the user's follow, and
 * the promo prices their chats have for the user. Requests run on the io scheduler. For the
 * astrologers catalog it also loads pages of astrologers (with the chats' intro offer) and their
 * statuses, counts those online, and keeps in [preferences] whether the match quiz was shown.
 */
class AstrologersRepository @JvmOverloads constructor(
    private val api: NebulaApi,
    private val preferences: SharedPreferences? = null,
) {

    /** No service hands out promo prices, so the list stays empty until one is set. */
    private val promoOffers = BehaviorSubject.createDefault(emptyList<AstrologerChatPromoOffer>())

    fun getAstrologer(id: String): Single<Expert> =
        api.getAstrologer(id).map { it.data.expert.toDomain() }.subscribeOn(Schedulers.io())

    /**
     * The page [ChatSection.timestamp] of the reviews of astrologer [ChatSection.id]; each filter
     * is a query parameter named by its id ("with-text", "without-text" or "rating").
     */
    fun fetchReviews(request: ChatSection): Single<ChatReviewsPage> {
        val params = HashMap<String, String?>()
        params["page"] = request.timestamp.toString()
        request.data.orEmpty().forEach { params[it.id] = it.value }
        return api.getAstrologerReviews(request.id, params).map { it.data.toDomain() }.subscribeOn(Schedulers.io())
    }

    /** Follows ([follow]) or unfollows the astrologer, then reads them again. */
    fun fetchPrices(id: String, follow: Boolean): Single<Expert> {
        val action = if (follow) api.followAstrologer(id) else api.unfollowAstrologer(id)
        return action.flatMap { getAstrologer(id) }.subscribeOn(Schedulers.io())
    }

    fun observeAstrologers(): Observable<List<AstrologerChatPromoOffer>> = promoOffers

    /** The chats' intro offer read with the last page; none before a page or when the call failed. */
    var introOffer: AstrologerIntroOffer? = null
        private set

    private val onlineCount = BehaviorSubject.create<Int>()

    /** This app session is the first that shows the catalog; later sessions are not. */
    private val firstSession: Boolean = (preferences?.getBoolean(KEY_CATALOG_SEEN, false) != true)
        .also { preferences?.edit()?.putBoolean(KEY_CATALOG_SEEN, true)?.apply() }

    /** A page of astrologers; the intro offer is read along with it, and its online ones counted. */
    fun streamLatestPage(request: AstrologersRequest): Single<ExpertsPage> = Single.zip(
        api.getAstrologers(request.toEntity().queryParams).map { it.data.toDomain() },
        api.getIntroOffer().map { listOf(it.data.toDomain()) }.onErrorReturnItem(emptyList()),
    ) { page, offer ->
        introOffer = offer.firstOrNull()
        onlineCount.onNext(page.experts.count { it.status == ChatStatus.ONLINE })
        page
    }.subscribeOn(Schedulers.io())

    /** The statuses of the astrologers [ids]. */
    fun streamByIds(ids: List<String>): Single<List<AstrologerStatusById>> =
        api.getAstrologerStatuses(mapOf("ids" to ids))
            .map { response -> response.data.map { it.toDomain() } }
            .subscribeOn(Schedulers.io())

    /** How many astrologers the last page found online, each time the number changes. */
    fun streamOnlineCount(): Observable<Int> = onlineCount.distinctUntilChanged()

    /** Orders the compatibility report of [offerData] (the user and the partner, and the email to send it to). */
    fun loadOffer(offerData: AstrologerOfferData) =
        api.postCompatibilityReport(offerData.toEntity().parameters).subscribeOn(Schedulers.io())

    /**
     * Saves the user's notify-me choice for astrologer [request] (its type is the option's id:
     * one_time, always or never); the answer is the choice the back end keeps (AstrologerRepositoryAdapter).
     * The entity, ReminderOption and SpecialistModel list the same three options in the same order.
     */
    fun getAstrologers(request: SpecialistFilter): Single<SpecialistRequest> {
        val type = genesis.nebula.data.entity.astrologer.AstrologerNotificationTypeEntity.values()
            .firstOrNull { ReminderOption.values()[it.ordinal].id == request.type }
        return api.createNotificationSubscription(
            genesis.nebula.data.entity.astrologer.NotificationSubscriptionRequestEntity(request.specialistId, type, null, null),
        ).map { SpecialistRequest(it.data.specialistId, SpecialistModel.values()[it.data.type?.ordinal ?: SpecialistModel.Never.ordinal]) }
            .subscribeOn(Schedulers.io())
    }

    fun isQuizShown(): Boolean = preferences?.getBoolean(KEY_QUIZ_SHOWN, false) ?: false

    fun setQuizShown() {
        preferences?.edit()?.putBoolean(KEY_QUIZ_SHOWN, true)?.apply()
    }

    fun isFirstSession(): Boolean = firstSession

    /** The catalog's first page, loaded ahead when the tab opens: 0 not loaded, 1 loading, 2 loaded. */
    private val status = BehaviorSubject.createDefault(0)

    fun observeStatus(): Observable<Int> = status

    fun prefetch() {
        status.onNext(1)
        streamLatestPage(AstrologersRequest()).subscribe({ status.onNext(2) }, { status.onNext(0) })
    }

    private companion object {
        const val KEY_QUIZ_SHOWN = "astrologers_match_quiz_shown"
        const val KEY_CATALOG_SEEN = "astrologers_catalog_seen"
    }
}
