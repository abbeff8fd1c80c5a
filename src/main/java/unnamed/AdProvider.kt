package unnamed

import genesis.nebula.model.billing.ProductDetails
import genesis.nebula.model.feed.FeedItemDTO
import genesis.nebula.module.common.model.astrologer.Astrologer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The compatibility report screen's interactor (CompatibilityReportPresenter.interactor; see the
 * presenter's and its loaders' calls): the report's unlock products, the user's sign, gender and
 * premium, a sign's profile picture, the notify-me flag the reports repository keeps, and the
 * report itself: one the back end holds, or one made first for a friend or for a partner entered in
 * the app. Every dependency is set by the graph.
 */
class AdProvider {
    lateinit var compatibilityUseCase: FeedInteractor
    lateinit var friendUseCase: FriendUseCase
    lateinit var premiumUseCase: RepositoryHolder5
    lateinit var userUseCase: UserInteractor
    lateinit var zodiacSignUseCase: ZodiacSignUseCase
    lateinit var billingManager: RoomStore

    /** The products' details, handed to callback on the main thread; a failure leaves callback uncalled. */
    fun loadReport(skuIds: List<String>, callback: (List<ProductDetails>) -> Unit): Disposable =
        billingManager.getRoomsByIds(skuIds).observeOn(AndroidSchedulers.mainThread()).subscribe({ callback(it) }, {})

    fun userSign(): ZodiacSign2? = userUseCase.getUser()?.zodiacSignType?.let { ZodiacSign2.valueOf(it.name) }

    fun userGender(): Gender? = userUseCase.getUser()?.gender

    fun zodiacProfile(sign: ZodiacSign2, gender: Gender): ZodiacSignProfile? = zodiacSignUseCase.getPlan(sign)?.toZodiacSign(gender)

    fun hasPremium(): Boolean = premiumUseCase.hasData()

    /** Whether the report is open to the user as it is: premium opens every report. */
    fun isAvailable(): Boolean = hasPremium()

    fun isNotifyMeSent(): Boolean = compatibilityUseCase.repository.hasSubscription()

    fun markNotifyMeSent() = compatibilityUseCase.repository.reset()

    /** No astrologer is kept for the report's banner, which then leads to the catalog. */
    fun astrologer(): Astrologer? = null

    /** The report kept in memory under id, as the tab lists it. */
    fun cachedReport(id: String): PartnerItem? =
        compatibilityUseCase.repository.loadSpreadImage(id)?.toAstrologerCard(hasPremium())

    /** The user's zodiac report with sign (a sign's lower-case name), made on the back end where there is none yet. */
    fun zodiacReport(sign: String): Single<PartnerItem> =
        (compatibilityUseCase.repository.loadCardImage(sign)?.let { Single.just(it) } ?: compatibilityUseCase.repository.removeItem(sign))
            .map { it.toAstrologerCard(hasPremium()) }

    /** The report's blocks; its articles are not asked (the report's feed has no article row). */
    fun loadFeed(reportId: String): Single<Pair<List<FeedItemDTO>, List<ArticleModel>>> =
        compatibilityUseCase.repository.fetchCard(reportId).map { it to emptyList<ArticleModel>() }

    /** A report made on the back end for the friend friendId, of the partner kind. */
    fun createReport(friendId: String, name: String?): Single<PartnerItem> =
        compatibilityUseCase.repository.loadReading(PartnerInfo(friendId, PartnerInfo.PartnerType.Partner, name))
            .map { it.toAstrologerCard(hasPremium()) }

    /** A member made for the partner the user entered, then a report of type for it. */
    fun createFriend(user: EventData, type: PartnerInfo.PartnerType, language: String): Single<Pair<Friend, PartnerItem>> {
        val request = user.toMemberProfile("compatibility")
        return friendUseCase.repository.inviteFriend(request).flatMap { friend ->
            compatibilityUseCase.loadLocation(PartnerInfo(friend.userId, type, request.name), language)
                .map { friend to it.toAstrologerCard(hasPremium()) }
        }
    }
}
