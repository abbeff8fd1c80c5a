package unnamed

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The guide articles of the back end (astro-crm-service), for the articles list: a page of
 * articles, or one article by id. Results arrive on the main thread.
 */
class ArticlesRepositoryImpl : ArticlesRepository {

    lateinit var api: NebulaApi

    override fun requestChat(sessionId: String, sendLambda: RouterSendLambda): Disposable =
        api.getArticle(sessionId)
            .map { ArticleMapper(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // An article that cannot be loaded is not opened.
            .subscribe({ sendLambda(it as Article) }, {})

    override fun requestStream(
        request: StreamRequest,
        onNext: (ArticlesResponse) -> Unit,
        onError: (Throwable) -> Unit,
    ): Disposable {
        // Lists go as comma-separated values; absent fields are not sent.
        val params = LinkedHashMap<String, String>()
        request.page?.let { params["page"] = it.toString() }
        params["category"] = request.categories.joinToString(",") { it.name }
        request.relatedArticles?.let { params["related_articles"] = it.joinToString(",") }
        request.articlesIds?.let { params["articles_ids"] = it.joinToString(",") }
        return api.getArticles(params)
            .map { ArticlesDataExtractor(it) }
            .map { ArticlesMapper(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError)
    }

    /** One page of an article's comments (newest first), with the page's metadata. */
    fun fetch(page: Int, id: String): Single<ConversationBundle> =
        api.getArticleComments(id, mapOf("page" to page))
            .map { ArticleCommentsMapper2(ArticleCommentsMapper(it)) as ConversationBundle }
            .subscribeOn(Schedulers.io())

    /** Posts the text as the user's comment on the article; the answer is the comment made. */
    fun send(id: String, body: String): Single<ContentPair> =
        api.createArticleComment(id, mapOf("text" to body))
            .map { ContentPair(ArticleCommentMapper(ArticleCommentExtractor(it)) as ColoredLabel, null) }
            .subscribeOn(Schedulers.io())
}
