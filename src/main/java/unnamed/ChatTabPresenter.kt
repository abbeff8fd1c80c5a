/*
 * Drives a chat list tab. bindView fills the header, prepares the list, reads chatId,
 * withBackButton and an optional chat list context from the bundle, and subscribes to list
 * loading. Two disposable groups split lifetimes: disposables lasts until unbindView, while
 * resumeDisposables holds the balance and quiz-lock callbacks added in onResume and cleared in
 * onPause, so those callbacks run only while the screen is resumed.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable
import genesis.nebula.R

class ChatTabPresenter : BaseScreen<ChatTabView> {

    lateinit var interactor: ChatController

    lateinit var router: ChatRouter

    lateinit var config: RemoteConfig

    lateinit var context: Context

    lateinit var analyticsService: AnalyticsService

    lateinit var keenOfferService: KeenOfferService

    @JvmField
    var purchaseScreen: PurchaseScreenContract? = null

    lateinit var navigation: TopFragmentProvider

    @Suppress("MemberVisibilityCanBePrivate")
    var view: ChatTabView? = null

    var chatId: String? = null

    val disposables = CompositeDisposable()

    private val resumeDisposables = CompositeDisposable()

    var chats: List<AstrologerChat> = emptyList()

    override fun bindView(view: ChatTabView, bundle: Bundle?) {
        this.view = view

        // The chat tab flag picks both the title string and the last argument to showHeader; the
        // balance shown is zero when interactor.analytics is null.
        val title = when (config.chatTabConfig.isEnabled) {
            true -> context.getString(R.string.chats_title)
            false -> context.getString(R.string.myChats_title)
        }
        this.view?.showHeader(
            interactor.analytics?.amount ?: 0f,
            config.balanceConfig(),
            title,
            config.chatTabConfig.isEnabled
        )
        this.view?.setupChatList()
        this.view?.loadBackground()
        this.view?.setClickListeners()
        if (bundle != null) {
            bundle.getString("chatId")?.also {
                chatId = it
                // The id is removed from the bundle once read, so a later bind given the same
                // bundle does not pick it up again.
                bundle.remove("chatId")
            }
        }
        // getBoolean yields false for a missing key, so a bundle without withBackButton also hides
        // the button; only a null bundle leaves it shown.
        if (bundle?.getBoolean("withBackButton") == false) this.view?.hideBackButton()
        interactor.createSubscription(ListLoadedHandler(this)).let(disposables::add)
        if (bundle != null) {
            // API 33 and up use the typed lookup; older versions cast, so a value of another type
            // gives null and no analytics action is subscribed.
            val chatlistContext: AstrologerChatEvent.ChatlistScreenOpen.ChatlistContext? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable("context", AstrologerChatEvent.ChatlistScreenOpen.ChatlistContext::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable("context") as? AstrologerChatEvent.ChatlistScreenOpen.ChatlistContext
                }
            if (chatlistContext != null) {
                interactor.subscribe(PartnerListAnalyticsAction(this@ChatTabPresenter, chatlistContext))
            }
        }
    }

    override fun onAlterNubelClicked() {
        router.openOtherChats()
        analyticsService.logEvent(
            AstrologerChatEvent.ChatChatlistSeeOtherTap(
                AstrologerChatEvent.ChatChatlistSeeOtherTap.ChatlistSeeOtherSource.EmptyState
            )
        )
    }

    override fun onMatchQuizClicked() {
        val isActive = interactor.isActive
        // An inactive interactor shows the inactive state and is asked to refresh instead of
        // opening the quiz; no event is logged in that case.
        when (isActive) {
            true -> {
                router.openQuiz()
                analyticsService.logEvent(
                    AstrologerChatEvent.MatchQuizStartSuccess(
                        AstrologerChatEvent.MatchQuizStartSuccess.QuizPlace.Chatroom
                    )
                )
            }
            false -> {
                router.showInactive()
                interactor.refresh()
            }
        }
    }

    override fun onAddBalanceClicked() {
        router.openBalance(AddContextSource.BalancePage.BalancePageContext.ChatPage)
    }

    override fun onSubscriptionClicked() {
        router.showError()
    }

    override fun unbindView() {
        view = null
        // dispose, unlike clear, leaves the container disposed, so anything added to disposables
        // afterwards is disposed at once.
        disposables.dispose()
    }

    override fun onBackPressed() {
        router.close()
        StickyEventBus.postEvent(ChatListClosedEvent)
        StickyEventBus.postEvent(ChatTabClosedEvent)
    }

    override fun onPause() {
        StickyEventBus.removeSticky(this)
        resumeDisposables.clear()
    }

    override fun onResume() {
        // This goes into disposables, not resumeDisposables, so it outlives onPause and ends only
        // at unbindView.
        interactor.disposable.let(disposables::add)

        interactor.createCallback { state ->
            view?.setBalance(state.amount, config.balanceConfig())
        }.let(resumeDisposables::add)

        // The quiz entry is visible only while not locked.
        interactor.createHandler { isLocked: Boolean ->
            view?.setMatchQuizVisible(!isLocked)
        }.let(resumeDisposables::add)
    }
}
