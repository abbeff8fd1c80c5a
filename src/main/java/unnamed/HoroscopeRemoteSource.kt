/*
 * Fetches articles, compatibility reports and a sign's horoscope lists from NebulaApi. Each Single
 * is subscribed on the io scheduler, so the network call runs off the subscriber's thread. An
 * article page is built from a HoroscopeRequest's query parameters, and each article is mapped to
 * an ArticleModel. Articles with no author are dropped. The other calls pass their arguments on as
 * parameters.
 */
package unnamed

import genesis.nebula.data.entity.compatibility.CompatibilityReportResponseEntity
import genesis.nebula.data.entity.horoscope.HoroscopeListEntity
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * HoroscopeSource over the app's API: the articles, the zodiac compatibility and the horoscopes of a
 * sign.
 */
class HoroscopeRemoteSource(private val api: NebulaApi) : HoroscopeSource {

    /**
     * Articles without an author are left out, as ArticleModel always carries its specialist; the
     * order of the page is the sort order.
     */
    override fun fetchHoroscope(request: HoroscopeRequest?): Single<PostsWithMeta> {
        // Only set values become parameters: page defaults to 1 when there is no request, per_page
        // and category are added only when non-null, and category is sent by its enum name.
        val params = HashMap<String, String>()
        params["page"] = (request?.page ?: 1).toString()
        request?.perPage?.let { params["per_page"] = it.toString() }
        request?.category?.let { params["category"] = it.name }
        return api.getArticles(params)
            .subscribeOn(Schedulers.io())
            .map { response ->
                val articles = response.data.articles
                // The index is the article's position in the response, so a dropped article still
                // uses up its index: with articles at 0, 1 and 2, and 1 authorless, the sort
                // orders are 0 and 2.
                PostsWithMeta(articles.mapIndexedNotNull { index, article -> article.toModel(index) }, response.data.meta)
            }
    }

    override fun fetchCompatibility(first: String, second: String): Single<CompatibilityReportResponseEntity> =
        api.getZodiacCompatibilityReport(mapOf("first_zodiac" to first, "second_zodiac" to second))
            .subscribeOn(Schedulers.io())
            .map { it.data }

    /**
     * Same endpoint as fetchBySign, with the page number as its only parameter; fetchBySign sends
     * none.
     */
    override fun fetchByPage(page: Int, sign: String): Single<HoroscopeListEntity> =
        api.getZodiacHoroscopes(sign, mapOf("page" to page.toString())).subscribeOn(Schedulers.io())

    override fun fetchBySign(sign: String): Single<HoroscopeListEntity> =
        api.getZodiacHoroscopes(sign, emptyMap()).subscribeOn(Schedulers.io())

    /**
     * Premium and view count are fixed to false and 0, and reviews and bio to null. The category
     * is converted by name, and valueOf throws for a name that ArticleModel.Category lacks. For
     * experienceYears, the current time in seconds minus author.createdAt is taken in whole days,
     * then divided by 365 in integers, so 800 days gives 2.
     */
    private fun Article.toModel(index: Int): ArticleModel? {
        val author = author ?: return null
        return ArticleModel(
            id = id,
            title = title,
            content = content,
            image = image,
            isPremium = false,
            category = ArticleModel.Category.valueOf(category.name),
            sortOrder = index,
            viewCount = 0,
            createdAt = publishedAt,
            specialist = ArticleModel.SpecialistModel(
                id = author.id,
                name = author.name,
                imageUrl = author.imageUrl,
                experienceYears = (TimeUnit.SECONDS.toDays(System.currentTimeMillis() / 1000 - author.createdAt) / 365).toInt(),
                rating = author.rating,
                reviews = null,
                updatedAt = author.createdAt,
                bio = null,
            ),
        )
    }
}
