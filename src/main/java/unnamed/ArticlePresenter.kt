/*
 * Presents the detail screen for one article. bindView reads the article from the arguments, sets
 * up the view, starts comment loading and builds the item list; unbindView drops the view and
 * disposes this bind's requests. updateItems rebuilds the whole list from the article text, its
 * author, the offers and the extra items, and trims the text when hasAccess is false. Comment
 * pages from loadComments collect in comments and go to the pagination manager. Between onStart
 * and onStop, profile and email events on the event bus rebuild the list.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import genesis.nebula.model.remoteconfig.AstrologersRelinkConfig
import java.io.IOException
import kotlin.math.roundToInt
import io.reactivex.disposables.CompositeDisposable

class ArticlePresenter : ArticleDetailsPresenterContract<ArticleDetailsView> {

    /**
     * All lateinit dependencies must be assigned before bindView or onStart runs; reading one
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var router: NavigatorApi
    lateinit var interactor: RemoteClient
    lateinit var context: Context
    lateinit var analyticsService: AnalyticsService
    lateinit var paginationManager: PaginationManager
    lateinit var config: RemoteConfig

    /**
     * Reacts only to TypedState events that carry a RelinkOffer. EmptyUrl, used by the celebrity
     * catalog offer built in updateItems, opens the paywall without an analytics event.
     * ExternalUrl, used by the collect-email offer, opens the chat. Any other event is ignored.
     */
    val actionHandler: (FeedItemAction) -> Unit = { event ->
        (event as? FeedItemAction.TypedState)?.takeIf { it.type is RelinkOffer }
            ?.also {
                when (val link = (it.type as RelinkOffer).relinkOfferUrl) {
                    is RelinkOffer.RelinkOfferUrl.EmptyUrl -> openArticles(needAnalyticEvent = false)
                    is RelinkOffer.RelinkOfferUrl.ExternalUrl -> router.openChat()
                    else -> Unit
                }
            }
    }

    /**
     * unbindView sets this to null, so every view call goes through ?. and is skipped while no
     * view is bound.
     */
    var view: ArticleDetailsView? = null
    lateinit var reviewManager: ResultCallback
    var article: Article? = null
    var disposables: CompositeDisposable? = null
    /**
     * updateItems puts these before every other item; when there are any, a PlaceholderListener
     * follows them after the relink card and marks the comments scroll target.
     */
    var extraItems: List<ChatComponent> = mutableListOf()
    /**
     * Read from the arguments; updateItems uses it once, scrolls, and then clears it.
     */
    var scrollToComments: Boolean = false
    /**
     * Index of the first placeholder in the last built list, or null when the list has none.
     */
    var savedPosition: Int? = null
    /**
     * Set by showLoading and checked by hideLoading before a review result is requested.
     */
    var resumed: Boolean = false
    /**
     * Page 1 replaces this list and later pages append to it; the accumulated list is what the
     * pagination manager receives.
     */
    var comments: MutableList<ColoredLabel> = ArrayList()

    override fun showLoading() {
        resumed = true
    }

    override fun onStart() {
        // Each subscription goes into a CompositeDisposable stored under this presenter, which is
        // created on the first add. Only EventBus.unsubscribe(this) in onStop releases them, so
        // each onStart must be paired with onStop.
        val publisher = EventBus.publisher
        val profileSubscription = publisher.ofType(ProfileEvent::class.java)
            .subscribe(EventBus.FunctionConsumer { _: ProfileEvent ->
                updateItems()
                // A profile change can change access, so input visibility is recomputed along with
                // the items.
                view?.setInputVisible(hasAccess())
            })
        EventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(profileSubscription)
        val emailSubscription = publisher.ofType(CollectEmailEvent::class.java)
            .subscribe(EventBus.FunctionConsumer { _: CollectEmailEvent -> updateItems() })
        EventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(emailSubscription)
    }

    override fun onStop() {
        EventBus.unsubscribe(this)
    }

    override fun bindView(view: ArticleDetailsView, incomingArgs: Bundle?) {
        val articleView = view
        this.view = articleView
        this.article = incomingArgs?.let {
            // The typed getSerializable exists from API 33; older releases need the untyped call
            // and a safe cast, which yields null for a value of the wrong type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    "article_key",
                    Article::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("article_key") as? Article
            }
        }
        this.scrollToComments = incomingArgs?.getBoolean("comments_key") ?: false
        // A new container for each bind; unbindView disposes it, which also cancels the comment
        // requests this bind started.
        this.disposables = CompositeDisposable()
        articleView.setupRecycler()
        articleView.setChatInput(
            ActionItem(
                ArticleCommentInputReceiver(ClickEventAction(this)),
                context.getString(genesis.nebula.R.string.nebulatalk_comment_hint),
                ArticleCallback(this)
            )
        )
        article?.let { articleView.showArticle(it) }
        paginationManager.setAction(CommentsPageCallback(this))
        // Page 1 makes loadComments replace comments rather than append to them.
        loadComments(1)
        updateItems()
        this.view?.setInputVisible(hasAccess())
        article?.also {
            analyticsService.logEvent(
                ArticlesEvent.ArticlesTopicOpen(
                    it.id,
                    it.title,
                    it.category
                )
            )
        }
    }

    /**
     * Closes the screen first, then requests an article result from reviewManager only if
     * showLoading ran and the user has access.
     */
    override fun hideLoading() {
        router.closeFragment()
        if (resumed && hasAccess()) {
            reviewManager.onResult(ContentType.ARTICLE)
        }
    }

    override fun unbindView() {
        view = null
        disposables?.dispose()
    }

    fun loadComments(page: Int) {
        // Makes no request when no article is bound.
        val article = article ?: return
        // When createStream returns a disposable, it joins this bind's container; failures go to
        // showError.
        interactor.createStream(
            article.id,
            page,
            { pagination ->
                val isFirstPage = page == 1
                val total = pagination.items
                // For example, page 1 with 20 items and then page 2 with 20 items leave 40 in
                // comments.
                if (isFirstPage) {
                    comments = total.toMutableList()
                } else {
                    comments.addAll(total)
                }
                val source = pagination.source
                // A null source stops paging here; otherwise the whole accumulated list, not just
                // this page, is sent together with a ListLoader callback.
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

    fun updateItems() {
        val article = article
        // With no article, the view receives an empty list and savedPosition becomes that of an
        // empty list.
        val items: List<ChatComponent> = if (article != null) {
            val access: Boolean = hasAccess()
            // Without access, the HTML is cut to a number of characters equal to 10% of
            // article.content's length, rounded; a content length of 1234 gives the first 123
            // characters of contentHtml.
            val content: String = if (access) {
                article.contentHtml
            } else {
                article.contentHtml.subSequence(
                    startIndex = 0,
                    endIndex = (article.content.length * 0.1f).roundToInt()
                ).toString()
            }
            // Splits the content into image, highlight and text blocks
            val contentItems: List<ChatComponent> = Regex("\\[[content_image:|content_highlight_star:](.*?)]|[^\\[\\]]+")
                .findAll(content)
                .map { it.value }
                .fold(mutableListOf<ChatComponent>()) { items, token ->
                    val item: ChatComponent = when {
                        // Tokens are sorted by prefix, and the value is what lies between the
                        // prefix and the closing bracket, so "[content_image:abc]" gives "abc".
                        token.startsWith("[content_image:") -> {
                            ContentImageItem(token.removeSurrounding("[content_image:", "]"))
                        }
                        token.startsWith("[content_highlight_star:") -> {
                            HighlightStarItem(token.removeSurrounding("[content_highlight_star:", "]"))
                        }
                        else -> {
                            // Removes leading and trailing runs of <br>, so "<br><br>Hi<br>"
                            // becomes "Hi".
                            val text = Regex("^(<br>)*|(<br>)*$").replace(token, "")
                            // The first text token becomes ArticleFirstTextItem and each later one
                            // a StringHolder.
                            val hasName = items.find { it is ArticleFirstTextItem }
                            if (hasName == null) ArticleFirstTextItem(text) else StringHolder(text)
                        }
                    }
                    // The fold keeps tokens in the order they appear in the content.
                    items.add(item)
                    items
                }
            // Celebrity articles get a non-clickable holder; the other categories get a clickable
            // one. An article without an author gets no author's items.
            val type = article.author
            val astrologerItem: ChatComponent? = if (type == null) null else when (article.category) {
                ProductCategory.Celebrity -> AstrologerHolder(type)
                else -> AstrologerClickAction(type, AstrologerSelectHandler(this))
            }
            val relinkChat: RelinkAstrologerChat? = if (type == null) null else when (article.category) {
                ProductCategory.Celebrity -> null
                else -> {
                    // Uses the first relink placed on Article; with none, title and subtitle are
                    // null and the new flag is false.
                    val relink = config.astrologersRelinkConfig.relinks.find { l: AstrologersRelinkConfig.AstrologersRelink ->
                        l.place == AstrologersRelinkConfig.Place.Article
                    }
                    RelinkAstrologerChat(
                        type.id,
                        relink?.title,
                        relink?.subtitle,
                        type.name,
                        type.imageUrl,
                        genesis.nebula.R.drawable.avatar_placeholder,
                        null,
                        context.resources.getQuantityString(
                            2131820561,
                            type.experience,
                            type.experience
                        ),
                        type.rating,
                        type.reviewCount,
                        relink?.type == AstrologersRelinkConfig.AstrologersRelink.Type.New,
                        ArticlesBottomClickHandler(this, article)
                    )
                }
            }
            // The catalog offer appears only for celebrity articles; its EmptyUrl sends taps to
            // the paywall through actionHandler.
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
            // Shown only for celebrity articles when the interactor has no token; its ExternalUrl
            // makes actionHandler open the chat.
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
            val celebrityItem: CelebrityAuthorItem? = when (article.category) {
                ProductCategory.Celebrity -> type?.let { CelebrityAuthorItem(it) }
                else -> null
            }
            // Each later step prepends, and nulls are dropped. The final order is extraItems,
            // relinkChat, placeholder, catalogOffer, celebrityItem, collectEmailOffer, imageItem,
            // content blocks, astrologerItem. For example, a non-celebrity article with an author,
            // access and two extra items puts the placeholder at index 3.
            var result: List<ChatComponent> = contentItems + listOfNotNull(astrologerItem)
            // The unlock image appears only without access, directly before the content blocks.
            val imageItem: ImageItem? = if (!hasAccess()) {
                ImageItem(interactor.name, ArticlesUnlockAction(this))
            } else null
            result = listOfNotNull<ChatComponent>(imageItem) + result
            result = listOfNotNull<ChatComponent>(catalogOffer, celebrityItem, collectEmailOffer) + result
            result = listOfNotNull<ChatComponent>(
                relinkChat,
                if (extraItems.isNotEmpty()) PlaceholderListener() else null
            ) + result
            extraItems + result
        } else {
            emptyList()
        }
        view?.showArticles(items)
        // With no extra items no placeholder is built, so this stays null and no scroll happens.
        savedPosition = items.indexOfFirstOrNull(ExtraItemFilter)
        // Scrolls at most once per bind: setEnabled(true) skips the access check, and clearing the
        // flag stops later rebuilds from scrolling again.
        savedPosition?.takeIf { scrollToComments }?.also {
            setEnabled(true)
            scrollToComments = false
        }
    }

    override fun setEnabled(isEnabled: Boolean) {
        // Passing true bypasses the access check; without access and with false, the paywall opens
        // instead of scrolling.
        if (hasAccess() || isEnabled) {
            savedPosition?.let { position ->
                view?.scrollToPosition(position)
            }
        } else {
            openArticles(needAnalyticEvent = false)
        }
    }

    /**
     * Always shows the paywall; the unlock analytics event is logged only when requested and an
     * article is bound.
     */
    fun openArticles(needAnalyticEvent: Boolean) {
        router.showPaywall(
            ScreenDestination(ScreenSource.GuidesSource(ScreenSource.GuidesSource.GuideType2.Articles))
        )
        article?.takeIf { needAnalyticEvent }?.also {
            analyticsService.logEvent(
                ArticlesEvent.ArticlesUnlockTap(
                    it.id
                )
            )
        }
    }

    /**
     * True when the interactor is enabled or the bound article has bookmarked set to false; it is
     * false when no article is bound and the interactor is disabled.
     */
    fun hasAccess(): Boolean {
        return interactor.isEnabled || article?.bookmarked == false
    }

    companion object {
        /**
         * IOException and every other error each select their own string; nothing is shown while
         * no view is bound.
         */
        fun showError(presenter: ArticlePresenter, error: Throwable) {
            error.message
            presenter.view?.showToast(
                if (error is IOException) {
                    presenter.context.getString(2131951840)
                } else {
                    presenter.context.getString(2131951851)
                }
            )
        }
    }
}
