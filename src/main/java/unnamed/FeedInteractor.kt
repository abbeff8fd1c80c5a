package unnamed

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import genesis.nebula.model.feed.FeedItemDTO

/**
 * Combines the reading, horoscope and user sources that the feed screen needs.
 */
class FeedInteractor(
    val repository: ReadingRepository,
    private val articlesRepository: HoroscopeSource,
    private val userUseCase: UserInteractor,
) {

    fun connectPartner(partnerId: String, mainUserId: String): Single<Unit> {
        return repository.saveAnswer(partnerId, mainUserId)
    }

    fun loadLocation(
        partnerInfo: PartnerInfo?,
        locale: String
    ): Single<*> {
        // A save happens only for a stored, authorized user with a token. In every other case the
        // Single.fromCallable fallback is used instead.
        val update = userUseCase.user
            ?.let { user ->
                user.token
                    ?.takeIf { user.isAuthorized() }
                    ?.let { token ->
                        // The city name is kept, the coordinates are always the New York City ones
                        user.location = UserLocation(user.location?.city ?: "New York City", 40.68295, -73.9708)
                        userUseCase.saveUser(UpdateUserRequest(token, user, locale))
                    }
            }
            ?: Single.fromCallable(FallbackSupplier(11))
        return update.flatMap {
            // Whenever this block runs, a null partnerInfo throws IllegalStateException through
            // error().
            partnerInfo ?: error("Partner Info is null")
        }
    }

    fun loadReportWithArticles(
        reportId: String,
        shortInfo: ArticleQuery?,
    ): Single<Pair<List<FeedItemDTO>, List<ArticleModel>>> {
        val report = repository.fetchCard(reportId)
        // Only the items list of the fetched horoscope is kept for pairing with the report.
        val articles = articlesRepository.fetchHoroscope(shortInfo).map { it.items }

        return Single.zip(
            report,
            articles,
            BiFunction { feed: List<FeedItemDTO>, articles: List<ArticleModel> ->
                feed to articles
            }
        )
    }
}
