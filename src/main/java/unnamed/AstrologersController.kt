/*
 * Loads a paged article stream into a screen view and reacts to chat requests posted on
 * StickyEventBus. bindView stores the view, installs the pagination action and then calls
 * onDestroy, which starts the first load. loadArticles passes each response to a handler object
 * that calls back into handleArticles, and failures go to handleError. The articles list is shared
 * between these calls: it decides whether a page replaces or extends what is shown, and which kind
 * of error UI appears. unbindView clears the view and disposes the stored stream request.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import genesis.nebula.R
import java.io.IOException

import genesis.nebula.model.remoteconfig.TabBarConfig
import genesis.nebula.model.remoteconfig.getTabBarList
import genesis.nebula.model.remoteconfig.title
import genesis.nebula.model.remoteconfig.map
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class AstrologersController : LifecyclePresenterView<ArticlesScreenView> {

    lateinit var paginationManager: PaginationManager

    lateinit var interactor: ArticlesRepository

    lateinit var analyticsService: AnalyticsService

    lateinit var config: RemoteConfig

    lateinit var context: Context

    lateinit var router: ArticleListRouter

    var view: ArticlesScreenView? = null
    private var disposable: Disposable? = null

    private var articles: ArrayList<Article> = ArrayList()

    override fun bindView(view: ArticlesScreenView, savedInstanceState: Bundle?) {
        this.view = view
        view.onRefresh()
        view.showEmptyState()
        paginationManager.setAction(IntegerConsumerAction(this))
        // Despite its name, onDestroy here shows loading and requests the first page, so binding a
        // view always starts a load.
        onDestroy()
    }

    override fun onDestroy() {
        view?.showLoading()
        // With the first-page config enabled, the first request carries no page number (null);
        // otherwise it is page 1.
        loadArticles(if (config.articlesFirstPageConfig.enable) null else 1)
    }

    override fun onPause() {
        StickyEventBus.completeSticky(this)
    }

    override fun onResume() {
        analyticsService.logEvent(ArticlesEvent.ArticlesScreenOpen)

        val availableTabs = config.tabBarConfig.getTabBarList()
        val title = availableTabs.title(TabBarConfig.Tab.Type.Guides, context.getString(R.string.tab_guides))
        StickyEventBus.postEvent(MessageState(title, false))

        // The handler requests the chat and then posts CLEAR_STICKY on the relay.
        val stickyDisposable = StickyEventBus.relaySubject
            .filter { it != StickyEventBus.StickyAction.CLEAR_STICKY }
            .ofType(ChatRequestEvent::class.java)
            .subscribe { event ->
                interactor.requestChat(event.astrologer, RouterSendLambda(this, event))
                StickyEventBus.postRelayEvent(StickyEventBus.StickyAction.CLEAR_STICKY)
            }
        // The subscription is stored in stickyEventsMap under this controller, which is the same
        // key onPause passes to completeSticky.
        StickyEventBus.stickyEventsMap.getOrPut(this) { CompositeDisposable() }.add(stickyDisposable)
    }

    override fun unbindView() {
        view = null
        disposable?.dispose()
    }

    fun loadArticles(newPage: Int?) {
        if (config.articlesFirstPageConfig.enable) {
            val relatedArticles = config.articlesFirstPageConfig.articles.map { it.id }
            // A null page asks for the configured related articles. A numbered page sends the same
            // ids as articlesIds.
            val filter: StreamRequest = if (newPage == null) {
                StreamRequest(categories = ProductCategory.values().toList(), relatedArticles = relatedArticles)
            } else {
                StreamRequest(page = newPage, categories = ProductCategory.values().toList(), articlesIds = relatedArticles)
            }
            disposable = interactor.requestStream(filter, ArticlesFilterLambda(this, newPage), ErrorHandlerFunction(this))
        } else {
            // When the config is off, a null page falls back to 1, so both the request and its
            // handler always see a concrete page.
            val filter = StreamRequest(page = newPage ?: 1, categories = ProductCategory.values().toList())
            disposable = interactor.requestStream(filter, AstrologersSelectedHandler(this, newPage ?: 1), ErrorHandlerFunction(this))
        }
    }

    fun handleArticles(data: ArticlesResponse, replace: Boolean) {
        view?.hideLoading()
        val articleClickAction = ArticleClickAction(this)

        if (replace) {
            // A replace copies the page into a new list. Otherwise the page is appended: 10 loaded
            // articles plus 5 new ones give 15.
            articles = ArrayList(data.articles)
        } else {
            articles.addAll(data.articles)
        }

        articles.map {
            it.apply {
                it.onClick = articleClickAction

                // Only articles with an entry in the first-page config get bookmarked set from its
                // premium flag, and their category is overwritten only when the mapped category is
                // non-null.
                config.articlesFirstPageConfig.getArticle(id)?.let { articleConfig ->
                    bookmarked = articleConfig.premium
                    articleConfig.category?.map()?.let { category = it }
                }
            }
        }

        // With pagination meta, the pagination manager receives the whole list. Without it, the
        // view shows the list directly.
        data.meta?.let {
            paginationManager.request(PaginationRequest(articles, it, ArticlesPageCallback(this)))
        } ?: view?.showItems(articles)
    }

    fun handleError(e: Throwable) {
        view?.hideLoading()
        e.message

        // Network failures and other errors both show a full error filter while nothing is loaded,
        // and only a title message once articles exist.
        if (e is IOException) {
            if (articles.isEmpty()) {
                view?.showFilter(ErrorKind.INTERNET)
            } else {
                view?.showTitle(context.getString(2131951840))
            }
        } else {
            if (articles.isEmpty()) {
                view?.showFilter(ErrorKind.UNKNOWN)
            } else {
                view?.showTitle(context.getString(2131951851))
            }
        }
    }
}
