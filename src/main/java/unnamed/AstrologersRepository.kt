package unnamed

import genesis.nebula.data.entity.astrologer.chat.review.getreviews.toDomain
import genesis.nebula.data.entity.astrologer.expert.toDomain
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * One astrologer from the astrologer service: their details, reviews and the user's follow, and
 * the promo prices their chats have for the user. Requests run on the io scheduler.
 */
class AstrologersRepository(private val api: NebulaApi) {

    /** No service hands out promo prices, so the list stays empty until one is set. */
    private val promoOffers = BehaviorSubject.createDefault(emptyList<AstrologerRemotePromoOffer2>())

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

    fun observeAstrologers(): Observable<List<AstrologerRemotePromoOffer2>> = promoOffers
}
