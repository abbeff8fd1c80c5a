/*
 * Drives a settings menu. It builds general and documents groups, trimmed by login, premium,
 * verification and remote-config state, and adds an optional row that copies the user id. Taps are
 * routed to router screens and analytics events. bindView stores the view, replays an item saved
 * in the Bundle with fromUser false, binds the tokenized-method service and posts the first render
 * after 200 ms. onStart subscribes to bus events that re-render the menu or react to permission
 * changes, and onStop releases them. unbindView disposes the bindings and cancels the pending
 * render.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import genesis.nebula.module.activity.MainActivity
import io.reactivex.disposables.CompositeDisposable
import genesis.nebula.module.common.model.WebPage
import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.TokenizedMethod
import unnamed.AnalyticsEvent3 as AnalyticsEvent

class MenuPresenter : LifecycleAware<ChatListView> {

    lateinit var router: ChatViewCallbacks
    lateinit var interactor: UserSession2
    lateinit var analyticsService: AnalyticsService
    lateinit var config: RemoteConfig
    lateinit var zenDeskService: LifecycleListener
    lateinit var context: Context
    lateinit var activity: MainActivity
    lateinit var tokenizedMethodService: ActionBinder

    var view: ChatListView? = null
    val disposables = CompositeDisposable()
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The Billing row is removed from the general group while this list is empty, and a Billing
     * tap hands the list to router.showSuggestions.
     */
    var items: List<TokenizedMethod> = emptyList()

    /**
     * Copies each group's default items and removes the entries that the current state rules out.
     * Each remaining item gets an action that calls handleMenuItem with fromUser true. Fresh group
     * instances then receive the trimmed lists. The action is set on the item objects themselves,
     * so it replaces whatever action they held before.
     */
    fun getMenuItems(): List<ActionHolder> {
        val onActionListener: (ActionHolder) -> Unit = { handleMenuItem(it, true) }
        // general
        val generalMenuItems = SettingsGroup.GeneralGroup()
            .items.toMutableList().apply {
                // Exactly one of UnlockFeatures and CancelMobileSubscription is removed, depending
                // on isLoggedIn.
                if (interactor.isLoggedIn) remove(SettingsMenuItem.UnlockFeatures)
                if (!interactor.isLoggedIn) remove(SettingsMenuItem.CancelMobileSubscription)
                if (!config.chatTabConfig.isEnabled) remove(SettingsMenuItem.ChatReviews)
                if (interactor.isPremium) remove(SettingsMenuItem.GetMyGift)
                if (items.isEmpty()) remove(SettingsMenuItem.Billing)
            }.map { menuItem ->
                menuItem.apply {
                    action = onActionListener
                }
            }
        // documents
        val documentsMenuItems = SettingsGroup.DocumentsGroup()
            .items.toMutableList().apply {
                // These removals apply only to unverified users, so verified users always keep
                // ContentRules and LiveChatRules.
                if (!interactor.isVerified()) {
                    if (config.nebulatalkConfig.menu.isEmpty()) remove(SettingsMenuItem.ContentRules)
                    if (!config.isAstrologersEnabled) remove(SettingsMenuItem.LiveChatRules)
                }
            }.map { menuItem ->
                menuItem.apply {
                    action = onActionListener
                }
            }
        // user id
        val userId = interactor.getUserId()
        // With a null id there is no row, and filterNotNull drops the slot, so the result has two
        // entries instead of three.
        val userIdMenuItem = if (userId != null) {
            SettingsUserIdItem(userId) {
                // The id is copied as plain text with a null label. If the clipboard service is
                // null, nothing is copied but the message below still shows.
                val clip = ClipData.newPlainText(null, userId)
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                clipboard?.setPrimaryClip(clip)
                view?.showError(context.getString(2131953234))
            }
        } else {
            null
        }

        // Callers cast the result to ArrayList, which works because the standard filterNotNull
        // collects into an ArrayList.
        return arrayOf<ActionHolder?>(
            SettingsGroup.GeneralGroup().apply { items = generalMenuItems },
            SettingsGroup.DocumentsGroup().apply { items = documentsMenuItems },
            userIdMenuItem
        ).filterNotNull()
    }

    /**
     * Items with no branch here do nothing. fromUser only matters for Notification, where it
     * decides whether the tap is logged.
     */
    fun handleMenuItem(menuItem: ActionHolder, fromUser: Boolean) {
        when (menuItem) {
            // The dialog appears only when the view is a SettingsFragment with an attached
            // context, but the analytics event is logged in every case.
            SettingsMenuItem.Edit -> {
                (view as? SettingsFragment)?.context?.let { context: Context ->
                    val title = context.getString(2131951838)
                    val text = context.getString(2131951837)

                    val primaryButton = DialogButton(context.getString(2131951817), EditCancelAction(this))
                    val secondaryButton = DialogButton(context.getString(2131951821), ResetAndNavigateAction(this))
                    router.showMessage(NotificationDialogData(title, text, primaryButton, secondaryButton))
                }
                analyticsService.logEvent(AnalyticsEvent.MenuEditProfileTap)
            }

            SettingsMenuItem.UnlockFeatures -> {
                router.showAvatar(ScreenDestination(ScreenSource.SettingsUnlockSource))
                analyticsService.logEvent(AnalyticsEvent.MenuSubscriptionTap)
            }

            SettingsMenuItem.TermsService -> {
                router.showDialog(WebPage.TermOfService)
                analyticsService.logEvent(AnalyticsEvent.MenuTosTap)
            }

            SettingsMenuItem.PrivacyPolicy -> {
                router.showDialog(WebPage.PrivacyPolicy)
                analyticsService.logEvent(AnalyticsEvent.MenuPpTap)
            }

            SettingsMenuItem.ContentRules -> {
                router.showDialog(WebPage.ContentRules)
            }

            SettingsMenuItem.LiveChatRules -> {
                router.showDialog(WebPage.LiveChatRules)
            }

            SettingsMenuItem.DeliveryReturnRefundPolicy -> {
                router.showDialog(WebPage.DeliveryReturnRefundPolicy)
            }

            SettingsMenuItem.FollowUs -> {
                router.hideProgress()
            }

            SettingsMenuItem.Support -> {
                zenDeskService.onStart()
                analyticsService.logEvent(AnalyticsEvent.SupportClick)
            }

            SettingsMenuItem.SubscriptionTerms -> {
                router.showDialog(WebPage.SubscriptionTerms)
            }

            SettingsMenuItem.CancelWebSubscription -> {
                router.showDialog(WebPage.CancelWebSubscription("https://company.example/app-cancel-web-subscription"))
                analyticsService.logEvent(AnalyticsEvent.HowToCancelWebTap)
            }

            SettingsMenuItem.CancelMobileSubscription -> {
                router.showRetry()
                analyticsService.logEvent(AnalyticsEvent.HowToCancelMobileTap)
            }

            SettingsMenuItem.ChatReviews -> {
                router.showEmpty()
            }

            SettingsMenuItem.RateUs -> {
                router.showReply(
                    NotificationDialogData(
                        primaryButton = DialogButton("", RateUsPrimaryAction(this)),
                        secondaryButton = DialogButton("", RateUsSecondaryAction(this))
                    )
                )
            }

            SettingsMenuItem.RemoveAccount -> {
                // Unlike Edit, this branch takes its strings from the presenter's own context, so
                // it does not depend on the view type.
                router.showPaywall(
                    ConfirmationDialogModel(
                        title = context.getString(2131953237),
                        subtitle = context.getString(2131953236),
                        hint = context.getString(2131951826),
                        tag = context.getString(2131951817),
                        colorStyle = ButtonTheme.Red,
                        onSelected = DeleteAccountAction(this)
                    )
                )
                analyticsService.logEvent(AnalyticsEvent.DeleteAccountTap)
            }

            SettingsMenuItem.Notification -> {
                // Items replayed from saved state pass fromUser false, so reopening after
                // recreation does not log a second tap.
                if (fromUser) analyticsService.logEvent(AnalyticsEvent.SettingsNotificationsTap)
                // Both onboarding and enabled notifications are needed for clearInput; otherwise
                // scrollToBottom (the permission screen) runs.
                if (interactor.isOnboarded && context.areNotificationsEnabled()) {
                    router.clearInput()
                } else {
                    router.scrollToBottom()
                }
            }

            SettingsMenuItem.GetMyGift -> {
                router.closeScreen()
                analyticsService.logEvent(AnalyticsEvent.SettingsEmailGiftTap)
            }

            SettingsMenuItem.Billing -> {
                router.showSuggestions(items)
                analyticsService.logEvent(AnalyticsEvent.SettingsBillingTap)
            }
        }
    }

    // region LifecycleAware
    @Suppress("DEPRECATION")
    override fun bindView(view: ChatListView, savedState: Bundle?) {
        this.view = view as ChatListView

        view.close()
        view.onBack()
        view.hideProgress()

        savedState?.let {
            // On API 33 and later the typed getSerializable is used, and on older versions the
            // deprecated untyped one. Either way, the as? cast turns an entry that is not a
            // SettingsMenuItem into null, so nothing is opened.
            val openItem: SettingsMenuItem? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(KEY_ITEM_TO_OPEN, SettingsMenuItem::class.java)
            } else {
                it.getSerializable(KEY_ITEM_TO_OPEN)
            } as? SettingsMenuItem

            openItem?.let {
                handleMenuItem(it, false)
            }
        }

        // The binding goes into disposables, which unbindView disposes.
        disposables.add(tokenizedMethodService.bind(TokenizedCallback(this@MenuPresenter)))

        // The lambda captures the view parameter, not the view field. If unbindView runs first,
        // removeCallbacksAndMessages cancels this render.
        handler.postDelayed({
            view.showItems(getMenuItems() as ArrayList<ActionHolder>)
        }, 200L)
    }

    override fun onBackPressed() {
        router.showInput()
    }

    override fun onStart() {
        // All three subscriptions are stored under this presenter's key in EventBus.subscriptions,
        // and getOrPut creates the composite on first use, so onStop can release them together by
        // key.
        val profileSubscription = EventBus.events.ofType(ProfileEvent::class.java).subscribe {
            view?.showItems(getMenuItems() as ArrayList<ActionHolder>)
        }
        EventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(profileSubscription)
        val permissionSubscription = StickyEventBus.eventSubject.ofType(PermissionChangedEvent::class.java).subscribe {
            // Only permission events from the Settings context that report isOpened lead to
            // clearInput.
            if (it.context == NotificationPermissionFragment.NotificationContext.Settings && it.isOpened) {
                router.clearInput()
            }
        }
        EventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(permissionSubscription)

        val profileUpdatedSubscription = EventBus.events.ofType(ProfileUpdatedEvent::class.java).subscribe {
            view?.showItems(getMenuItems() as ArrayList<ActionHolder>)
        }
        EventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(profileUpdatedSubscription)
    }

    override fun onStop() {
        EventBus.unsubscribe(this)
    }

    override fun unbindView() {
        // A disposed CompositeDisposable in RxJava disposes anything added later right away, so a
        // binding made by a later bindView on this instance would not stay active.
        disposables.dispose()
        handler.removeCallbacksAndMessages(null)
        view = null
    }
    // endregion

    companion object {
        /**
         * Bundle key for the menu item to reopen. This class only reads it, in bindView.
         */
        private const val KEY_ITEM_TO_OPEN = "item_to_open"
    }
}
