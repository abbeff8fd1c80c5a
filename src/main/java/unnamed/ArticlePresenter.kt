package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import genesis.nebula.model.remoteconfig.AstrologersRelinkConfig
import java.io.IOException
import kotlin.math.roundToInt
import io.reactivex.disposables.CompositeDisposable

class ArticlePresenter : LifecycleView12 {

    lateinit var router: NavigatorApi
    lateinit var interactor: RemoteClient
    lateinit var context: Context
    lateinit var analyticsService: AnalyticsService
    lateinit var paginationManager: PaginationManager
    lateinit var config: RemoteConfig

    /**
     * Reacts only to typed states carrying a RelinkOffer. EmptyUrl opens the paywall, ExternalUrl
     * opens the chat, and any other URL is ignored.
     */
    val actionHandler: (UiState2) -> Unit = { event ->
        (event as? UiState2.TypedState)?.takeIf { it.type is RelinkOffer }
            ?.also {
                when (val link = (it.type as RelinkOffer).offerUrl) {
                    is RelinkOffer.RelinkOfferUrl.EmptyUrl -> router.showPaywallFromAction()
                    is RelinkOffer.RelinkOfferUrl.ExternalUrl -> router.openChat()
                    else -> Unit
                }
            }
    }

    var view: ArticleView? = null
    lateinit var reviewManager: ResultCallback
    var article: Article? = null
    var disposables: CompositeDisposable? = null
    /**
     * These items are always placed at the very top of the list built by updateItems.
     */
    var extraItems: List<Tracked> = mutableListOf()
    var scrollToComments: Boolean = false
    var savedPosition: Int? = null
    var resumed: Boolean = false
    var comments: MutableList<Comment> = ArrayList()

    /**
     * hideLoading checks this flag before it requests a review.
     */
    override fun showLoading() {
        resumed = true
    }

    /**
     * Both subscriptions share one bag keyed by this presenter, so onStop can remove them
     * together.
     */
    override fun onStart() {
        val publisher = EventBus.publisher
        val profileSubscription = publisher.eventsOf(ProfileEvent::class.java)
            .subscribe(EventBus.FunctionConsumer { _: ProfileEvent ->
                updateItems()
                view?.setFullAccess(hasAccess())
            })
        EventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(profileSubscription)
        val emailSubscription = publisher.eventsOf(CollectEmailEvent::class.java)
            .subscribe(EventBus.FunctionConsumer { _: CollectEmailEvent -> updateItems() })
        EventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(emailSubscription)
    }

    override fun onStop() {
        EventBus.unsubscribe(this)
    }

    /**
     * The article and scroll flag are set before loadComments and updateItems, which return or
     * build nothing without an article.
     */
    override fun bind(view: Any?, incomingArgs: Bundle?) {
        val articleView = view as ArticleView
        this.view = articleView
        this.article = incomingArgs?.let {
            // API 33 has the typed getSerializable. Older levels use the deprecated form with a
            // safe cast, so a value of the wrong type becomes null.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(
                    "article_key",
                    Article::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("article_key") as? Article
            }
        }
        // Missing arguments mean no scroll to comments.
        this.scrollToComments = incomingArgs?.getBoolean("comments_key") ?: false
        // Each bind gets a new bag; unbindView disposes it.
        this.disposables = CompositeDisposable()
        articleView.setupViews()
        articleView.setupActions(
            ActionItem(
                ActionHolder2(ClickEventAction(this)),
                null,
                ArticleCallback(this)
            )
        )
        article?.let { articleView.showArticle(it) }
        paginationManager.setAction(IntCallbackLambda2(this))
        loadComments(1)
        updateItems()
        this.view?.setFullAccess(hasAccess())
        article?.also {
            analyticsService.logEvent(
                ArticlesEvent.ArticlesTopicOpen(
                    it.topicId(),
                    it.title,
                    it.topicType()
                )
            )
        }
    }

    override fun hideLoading() {
        router.closeFragment()
        // A review is requested only if showLoading ran and the user has access.
        if (resumed && hasAccess()) {
            reviewManager.onResult(ContentType.ARTICLE)
        }
    }

    /**
     * Clearing the view first means late callbacks reach no UI.
     */
    override fun unbindView() {
        view = null
        disposables?.dispose()
    }

    /**
     * Does nothing without an article. Page 1 replaces the comment list and later pages append to
     * it.
     */
    fun loadComments(page: Int) {
        val article = article ?: return
        interactor.createStream(
            article.articleId,
            page,
            { pagination ->
                val isFirstPage = page == 1
                val total = pagination.items
                if (isFirstPage) {
                    comments = total.toMutableList()
                } else {
                    comments.addAll(total)
                }
                val source = pagination.source
                // The pagination manager is updated only when the response carries a source.
                if (source != null) {
                    val call = ListLoader(this)
                    val request = PaginationRequest(
                        comments,
                        source,
                        call
                    )
                    paginationManager.request(request)
                }
            },
            { error -> showError(this, error) }
        )?.also { disposables?.add(it) }
    }

    /**
     * The final order is extraItems, relinkChat, placeholder, catalogOffer, celebrityItem,
     * collectEmailOffer, imageItem, content blocks, then astrologerItem. Null entries are skipped.
     */
    fun updateItems() {
        val article = article
        val items: List<Tracked> = if (article != null) {
            val access: Boolean = hasAccess()
            val content: String = if (access) {
                article.getContentHtml()
            } else {
                // Without access, the content is cut to 10% of content.length. For example, 1,000
                // characters give the first 100 characters of the HTML.
                article.getContentHtml().subSequence(
                    startIndex = 0,
                    endIndex = (article.content.length * 0.1f).roundToInt()
                ).toString()
            }
            // Splits the content into image, highlight and text blocks
            val contentItems: List<Tracked> = Regex("\\[[content_image:|content_highlight_star:](.*?)]|[^\\[\\]]+")
                .findAll(content)
                .map { it.value }
                .fold(mutableListOf<Tracked>()) { items, token ->
                    val item: Tracked = when {
                        token.startsWith("[content_image:") -> {
                            ContentImageItem(token.removeSurrounding("[content_image:", "]"))
                        }
                        token.startsWith("[content_highlight_star:") -> {
                            HighlightStarItem(token.removeSurrounding("[content_highlight_star:", "]"))
                        }
                        else -> {
                            // Strips runs of <br> from both ends of the block.
                            val text = Regex("^(<br>)*|(<br>)*$").replace(token, "")
                            // The first text block becomes the name holder; all later ones are
                            // plain strings.
                            val hasName = items.find { it is NameHolder2 }
                            if (hasName == null) NameHolder2(text) else StringHolder(text)
                        }
                    }
                    items.add(item)
                    items
                }
            // Celebrity articles get a non-clickable holder; the other categories get a clickable
            // one.
            val astrologerItem: Tracked? = when (article.category) {
                ProductCategory.Celebrity -> AstrologerHolder(article.type)
                else -> AstrologerClickAction(article.type, AstrologerSelectHandler(this))
            }
            val relinkChat: RelinkAstrologerChat? = when (article.category) {
                ProductCategory.Celebrity -> null
                else -> {
                    // The first relink for the Article place is used. If there is none, title and
                    // subtitle are null and the "new" flag is false.
                    val relink = config.astrologersRelinkConfig.relinks.find { l: AstrologersRelinkConfig.AstrologersRelink ->
                        l.place == AstrologersRelinkConfig.Place.Article
                    }
                    RelinkAstrologerChat(
                        article.type.id,
                        relink?.title,
                        relink?.subtitle,
                        article.type.name,
                        article.type.imageUrl,
                        null,
                        context.resources.getQuantityString(
                            2131820561,
                            article.type.experience,
                            article.type.experience
                        ),
                        article.type.rating,
                        article.type.reviewsCount.toInt(),
                        relink?.type == AstrologersRelinkConfig.AstrologersRelink.Type.New,
                        ArticlesBottomClickHandler(this, article)
                    )
                }
            }
            val catalogOffer: RelinkOffer? = when (article.category) {
                ProductCategory.Celebrity -> RelinkOffer(
                    RelinkOffer.RelinkOfferUrl.EmptyUrl,
                    context.getString(2131951924),
                    SpannableString(context.getString(2131951923)),
                    2131232317,
                    actionHandler
                )
                else -> null
            }
            // Offered only for celebrity articles when the interactor has no token.
            val collectEmailOffer: RelinkOffer? =
                if (article.category == ProductCategory.Celebrity && interactor.token == null) {
                    RelinkOffer(
                        RelinkOffer.RelinkOfferUrl.ExternalUrl,
                        context.getString(2131951925),
                        null,
                        2131231980,
                        actionHandler
                    )
                } else null
            // Only celebrity articles get this extra item.
            val celebrityItem: AstrologerHolder2? = when (article.category) {
                ProductCategory.Celebrity -> AstrologerHolder2(article.type)
                else -> null
            }
            var result: List<Tracked> = contentItems + listOfNotNull(astrologerItem)
            val imageItem: ImageItem? = if (!hasAccess()) {
                ImageItem(interactor.name, ReloadAction3(this))
            } else null
            result = listOfNotNull<Tracked>(imageItem) + result
            result = listOfNotNull<Tracked>(catalogOffer, celebrityItem, collectEmailOffer) + result
            result = listOfNotNull<Tracked>(
                relinkChat,
                if (extraItems.isNotEmpty()) PlaceholderListener() else null
            ) + result
            extraItems + result
        } else {
            emptyList()
        }
        view?.showItems(items)
        // Null when there is no placeholder, which also disables scrolling.
        savedPosition = items.indexOfFirstOrNull(ExtraItemFilter)
        // Scrolls once: the flag is cleared after the first successful scroll. Passing true
        // bypasses the access check.
        savedPosition?.takeIf { scrollToComments }?.also {
            setEnabled(true)
            scrollToComments = false
        }
    }

    override fun setEnabled(isEnabled: Boolean) {
        // Without access and without the override, the paywall opens instead and no analytics
        // event is sent.
        if (hasAccess() || isEnabled) {
            savedPosition?.let { position ->
                view?.scrollTo(position)
            }
        } else {
            openArticles(needAnalyticEvent = false)
        }
    }

    fun openArticles(needAnalyticEvent: Boolean) {
        router.showPaywall(
            PaywallRequest(
                ScreenTracker.Source(ScreenTracker.Source.Type.Articles),
                2
            )
        )
        article?.takeIf { needAnalyticEvent }?.also {
            analyticsService.logEvent(
                ArticlesEvent.ArticlesUnlockTap(
                    it.articleId
                )
            )
        }
    }

    fun hasAccess(): Boolean {
        // With no article, access comes only from the interactor, since null never equals false.
        return interactor.isEnabled || article?.bookmarked == false
    }

    companion object {
        fun showError(presenter: ArticlePresenter, error: Throwable) {
            error.message
            // IOExceptions and all other errors map to different message strings.
            presenter.view?.showErrorMessage(
                if (error is IOException) {
                    presenter.context.getString(2131951840)
                } else {
                    presenter.context.getString(2131951851)
                }
            )
        }
    }
}
