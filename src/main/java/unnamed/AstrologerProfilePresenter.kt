/*
 * Drives an astrologer profile screen. attachView reads the astrologer and the
 * fromChat/fromAstrologers flags from the Bundle, logs the open event and configures the view,
 * with a reduced setup when opened from chat. It also requests reviews and builds the profile
 * list. onStart opens interactor and StickyEventBus subscriptions, and onStop disposes them.
 * setLoading can replace the shared astrologer with the server result, after which
 * applyAstrologerData pushes it to the view and swaps the list header. attachView must run first,
 * since astrologer is lateinit. A call that adds to disposables only tracks its subscription
 * between onStart and onStop.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import genesis.nebula.R
import java.io.IOException
import unnamed.AstrologerChatEvent.AstrologerFavouriteTap
import unnamed.AstrologerChatEvent.AstrologerNotifyMeTap
import unnamed.AstrologerChatEvent.AstrologerProfileScreenOpen
import unnamed.AstrologerChatEvent.AstrologerProfileScrollSuccess
import unnamed.AstrologerChatEvent.AstrologerProfileVideoStartTap
import unnamed.AstrologerChatEvent.AstrologerReviewOpen
import io.reactivex.disposables.CompositeDisposable

internal class AstrologerProfilePresenter : AstrologerProfilePresenterContract {
    /**
     * Every lateinit collaborator below must be assigned before attachView, because reading one
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var router: ScreenCallbacks2

    lateinit var analyticsService: AnalyticsService

    lateinit var shareDataManager: ShareLauncher

    lateinit var interactor: RepositoryApi

    lateinit var config: RemoteConfig

    lateinit var chatSpecialOfferLaunchService: SelectionListener

    lateinit var context: Context

    /**
     * Set in attachView and cleared in unbindView; callbacks use view?. so any result that arrives
     * after unbind is dropped.
     */
    private var view: ScreenCallbacks4? = null
    private var disposables: CompositeDisposable? = null
    private lateinit var astrologer: Astrologer
    /**
     * Holds the last list given to onListLoaded, so applyAstrologerData can replace its first item
     * with a new header.
     */
    private var astrologerList: MutableList<Any>? = null
    /**
     * Searched by astrologerId in updateOnlineStatus; when nothing matches, the online offer gets
     * a null discount.
     */
    private var filterItems: List<AstrologerChatPromoOffer> = arrayListOf()
    private var fromAstrologers = false
    private var fromChat = false
    private var reviewCount = 0

    override fun showError() {
        analyticsService.logEvent(AstrologerProfileScrollSuccess(astrologer))
    }

    override fun attachView(view: Any, savedInstanceState: Bundle?) {
        // Throws ClassCastException unless the view implements ScreenCallbacks4.
        this.view = view as ScreenCallbacks4
        this.fromChat = savedInstanceState?.getBoolean("fromChat") ?: false
        // On API 33+ the typed getSerializable overload is used, and older versions cast instead.
        // A null Bundle, a missing key or a value of another type all end in
        // IllegalStateException.
        val astrologer =
            savedInstanceState?.let { if (Build.VERSION.SDK_INT >= 33) it.getSerializable("astrologer", Astrologer::class.java) else it.getSerializable("astrologer") as? Astrologer }
                ?: throw IllegalStateException("Astrologer must not be null")
        this.astrologer = astrologer

        fromAstrologers = savedInstanceState?.getBoolean("fromAstrologers") ?: false

        analyticsService.logEvent(AstrologerProfileScreenOpen(astrologer))

        // When opened from chat, the view skips the details load and the notify-me setup done on
        // the other path.
        if (fromChat) {
            view.onRefresh()
            view.onStop2()
            view.onStart2()
            view.onEnabledChanged(true)
        } else {
            view.onClear()
            view.onItemRemoved(astrologer)
            // If onStart has not run yet, disposables is still null and this query is not added to
            // it.
            loadAstrologerDetails()
            view.onLoadStarted()
            view.onRetry()
            view.onEnabledChanged(false)
            observeAstrologerStatus()
        }
        view.onLoadFinished()
        // Reviews are requested only when there is feedback, with one default "with-text" filter;
        // results and errors go to handlers holding this presenter.
        if (astrologer.getFeedbackCount() > 0) {
            interactor.subscribe(
                astrologer.astrologerId,
                listOf(
                    ReviewFilter(
                        "with-text",
                        context.getString(2131952086),
                        isDefault = true,
                        selected = null
                    )
                ), ReviewFilterHandler(this), ErrorMessageHandler2(this)
            )
        }
        val list = astrologer.createProfileItems(context, ReviewItemFactory(this))
        astrologerList = list
        view.onListLoaded(list)
        view.onEmpty()
        view.onDismiss()
    }

    override fun onStart() {
        // A fresh CompositeDisposable is created on each start; onStop disposes it and sets it
        // back to null.
        disposables = CompositeDisposable()
        disposables?.add(interactor.consume(astrologer.astrologerId, ConfigLoadedHandler2(this), ThrowableLogger.instance))

        // When opened from chat, only the consume subscription is made; products are fetched only
        // while the free-minutes offer is active.
        if (!fromChat) {
            disposables?.add(interactor.getDetails(ListUpdateAction(this)))
            disposables?.add(interactor.getOffers(RefreshCallbackFunction(this)))
            if (config.getChatOfferConfig().isFreeMinutesOfferActive()) {
                disposables?.add(interactor.getProducts(ProgressCalculator(this)))
            }
        }
        // Goes to the paywall only for a granted permission event whose context is
        // AstrologerProfile.
        val profileOpenSubscription = StickyEventBus.bus.ofType(ProfileOpenEvent::class.java).subscribe { event ->
            if (event.notificationContext == NotificationPermissionFragment.NotificationContext.AstrologerProfile) {
                if (event.isGranted) {
                    routeToChat(true)
                }
            }
        }
        // Subscriptions are kept per owner until removeSticky is called for it
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(profileOpenSubscription)

        // A saved reminder dismisses through routeToChat(false), stores the new subscription and
        // rebinds the notify-me callback to it.
        val subscriptionChangeSubscription = StickyEventBus.bus.ofType(AstrologerReminderSavedEvent::class.java).subscribe {
            routeToChat(false)
            astrologer.subscription = it.subscription
            observeAstrologerStatus()
        }
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(subscriptionChangeSubscription)
    }

    override fun onStop() {
        // Releases the bus subscriptions stored under this presenter in onStart. Setting
        // disposables to null afterwards makes later adds no-ops until the next onStart.
        StickyEventBus.removeSticky(this@AstrologerProfilePresenter)
        disposables?.dispose()
        disposables = null
    }

    override fun onDestroy() {
        // Does nothing after unbindView, because view is null then.
        view?.onItemAdded(astrologer)
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onBackPressed() {
        // The selection service is told only when the screen was not opened from chat. A
        // non-favourite astrologer's id is posted before the router closes.
        if (!fromChat) {
            chatSpecialOfferLaunchService.onSelectionChanged(ScreenController.Tab.Profile, fromAstrologers)
        }
        if (!astrologer.isFavourite) {
            StickyEventBus.postEvent(AstrologerId(astrologer.astrologerId))
        }
        router.onClose()
    }

    override fun showImage(bitmap: Bitmap?) {
        val pageName: String = "ASTROLOGERS".lowercase()
        val title = String.format(context.getString(2131953264), astrologer.astrologerName)
        val description = astrologer.description
        val params =
            mapOf("page" to pageName, "astrologer_id" to astrologer.astrologerId, "astrologer_name" to astrologer.astrologerName)
        shareDataManager.shareData(
            ShareContent(
                title,
                description,
                image = bitmap,
                params = params,
                source = SharingEvent.SharingSource.AstrologerSource(astrologer.astrologerName)
            ),
            null
        )
        analyticsService.logEvent(SharingEvent.SharingTapEvent(SharingEvent.SharingSource.AstrologerSource(astrologer.astrologerName)))
    }

    /**
     * loading is the requested favourite state, and the view shows it at once. An error reverts it
     * to !loading and shows a no-network message for IOException or a generic one otherwise.
     * Success resets it from isFavourite through applyAstrologerData.
     */
    override fun setLoading(loading: Boolean) {
        view?.onVisibilityChanged(loading)
        analyticsService.logEvent(AstrologerFavouriteTap(astrologer, loading))
        interactor.launchPurchase(astrologer.astrologerId, onSuccess = { dto ->
            astrologer = EntityMappers.mapAstrologer(dto, config.getProfileVariant())
            applyAstrologerData()
        }, { error ->
            view?.onVisibilityChanged(!loading)
            val message = when (error) {
                is IOException -> context.getString(R.string.no_network_connection)
                else -> context.getString(R.string.common_error_description)
            }
            view?.onMessage(message)
        }, loading).also { disposables?.add(it) }
    }

    /**
     * Refreshes everything that depends on a replaced astrologer: favourite state, online-offer
     * discount, details, the notify-me callback and the subscription dialog.
     */
    private fun applyAstrologerData() {
        view?.onItemRemoved(astrologer)
        view?.onVisibilityChanged(astrologer.isFavourite)
        updateOnlineStatus()
        observeAstrologerStatus()
        router.showDialog(astrologer.subscription)

        // Skipped for a null or empty list, so index 0 always exists. For example, [header, a, b]
        // becomes a copy [newHeader, a, b] that is stored and shown.
        astrologerList?.takeIf { it.isNotEmpty() }?.let { list ->
            list.toMutableList()
                .apply {
                    this[0] = astrologer.createHeaderItem(context) { routeToChat(true) }
                }
                .also {
                    astrologerList = it
                    view?.onListLoaded(it)
                }
        }
    }

    private fun routeToChat(isLoggedIn: Boolean) {
        // true opens the paywall for this astrologer; false only dismisses through the router.
        when {
            isLoggedIn -> {
                router.showPaywall(astrologer)
            }

            !isLoggedIn -> {
                router.onDismiss()
            }

            else -> {}
        }
    }

    private fun loadAstrologerDetails() {
        val astrologerId = astrologer.astrologerId
        interactor.queryPurchases(astrologerId, {
            // A null purchase result gives a null key and a minValue of 0.
            val profileInfo = EntityMappers.mapProfileInfo(astrologer, it?.key, it?.minValue ?: 0, interactor.getStatus())
            view?.onItemSelected(ReviewsPage(profileInfo, reviewCount, config.isChatVisible(), config.getProfileVariant(), OpenChatAction(this, profileInfo)))
        }).also { disposables?.add(it) }
    }

    /**
     * Wraps the current subscription in a notify-me callback for the view. It is called again
     * whenever the subscription changes, so the view holds the latest one.
     */
    private fun observeAstrologerStatus() {
        astrologer.subscription.let {
            TypedCallback(it) { subscription ->
                analyticsService.logEvent(AstrologerNotifyMeTap(astrologer))

                // Exactly one outcome follows: the paywall when the interactor is ready and
                // notifications are enabled, otherwise router.onRetry.
                val success = interactor.isReady() && AppUtilities.areNotificationsEnabled(context)
                if (!success) router.onRetry()
                if (success) this.routeToChat(true)
            }
        }.also {
            view?.onResult(it)
        }
    }

    private fun updateOnlineStatus() {
        // Takes the first promo offer for this astrologer, mapped to a discount, or null when none
        // matches.
        val discount = filterItems.firstOrNull { it.astrologerId == astrologer.astrologerId }?.promoOffer?.let { EntityMappers.mapToDiscount(it) }
        // Only the first ONLINE offer gets the discount, and the copied list is assigned back to
        // chatOffers.
        astrologer.chatOffers.toMutableList().also { list ->
            list.firstOrNull { it.type == AvailabilityStatus.ONLINE }?.let { status ->
                status.prioritizedOffer = discount
            }

            astrologer.chatOffers = list
        }

        // Reloads details so the page reflects the updated offers.
        loadAstrologerDetails()
    }

    private fun openAstrologerChat() {
        // Does nothing when the astrologer has no video URL.
        astrologer.videoUrl?.also {
            router.onOptionSelected(it, ParentSource.SourceWithFlag(astrologer, fromChat))
            analyticsService.logEvent(AstrologerProfileVideoStartTap(astrologer.astrologerName, AstrologerChatEvent.AstrologerPlace.Profile))
        }
    }

    private fun saveReviewText(errorText: String) {
        router.showMessage(astrologer.astrologerId, errorText)
        analyticsService.logEvent(AstrologerReviewOpen(astrologer))
    }
}
