package unnamed

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import genesis.nebula.model.feed.FeedItemDTO
import genesis.nebula.model.horoscope.BirthPlace
import java.util.Date
import java.util.TimeZone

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
    ): Single<CompatibilityReport> {
        // A save happens only for a stored, authorized user with a token. In every other case the
        // Single.fromCallable fallback is used instead.
        val update = userUseCase.getUser()
            ?.let { user ->
                user.id
                    .takeIf { userUseCase.isLoggedIn() }
                    ?.let { token ->
                        // The stored place is kept; New York City is used when none is stored
                        val location = user.birthPlace ?: BirthPlace("New York City", 40.68295, -73.9708)
                        userUseCase.saveUser(UserLocaleKey(token, user.toRequest(location), locale))
                    }
            }
            ?: Single.fromCallable(FallbackSupplier(11))
        return update.flatMap {
            // Whenever this block runs, a null partnerInfo throws IllegalStateException through
            // error().
            repository.loadReading(partnerInfo ?: error("Partner Info is null"))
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

/**
 * The profile update that carries the user's fields with the given place.
 */
fun User.toRequest(place: BirthPlace? = birthPlace, aaid: String? = null) = UserRequest(
    birthDate = birthDate,
    birthTime = birthTime?.let { Date(it).formatDate(DateFormatPattern.TwentyFourHourTime, TimeZone.getTimeZone("UTC")) },
    birthPlace = place,
    gender = gender,
    name = name,
    relationship = relationship,
    interests = interests,
    extraData = extraData,
    pushTime = pushTime?.toString(),
    aaid = aaid,
)
