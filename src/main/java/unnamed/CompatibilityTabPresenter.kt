/*
 * Runs the compatibility tab: attachView sets the section title from the tab-bar config, shows
 * anonymous or signed-in actions and may open a value-start screen. onResume builds a fresh
 * CompositeDisposable, registers as a back-stack listener, requests reports and subscribes to
 * StickyEventBus for partner changes and user updates; onPause undoes all of that, so the two must
 * be called in pairs. Partner changes rebuild the card list with eventHandler, which routes each
 * card tap by partner type, subscription, mutuality and invite status to a detail, invitation,
 * unlock or button sheet, then logs the tap. Back-stack changes refresh the latest report and drop
 * pendingItem.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import genesis.nebula.R
import genesis.nebula.model.remoteconfig.CompatibilityFlowTypeConfig
import genesis.nebula.model.remoteconfig.TabBarConfig
import genesis.nebula.model.remoteconfig.enableGeneralFlow
import genesis.nebula.model.remoteconfig.getTabBarList
import genesis.nebula.model.remoteconfig.takeRewarded
import genesis.nebula.model.remoteconfig.title
import genesis.nebula.module.compatibility.root.CompatibilityRootFragment
import io.reactivex.disposables.CompositeDisposable
import unnamed.CompatibilityUnlockReportFragment.UnlockOption
import unnamed.InvitationFragment.Factory.InvitationType

class CompatibilityTabPresenter : CompatibilityPresenterContract, FragmentManager.OnBackStackChangedListener {

    lateinit var interactor: CompatibilityRepository

    lateinit var router: CompatibilityRouter

    lateinit var analyticsService: AnalyticsService

    lateinit var config: RemoteConfig

    lateinit var context: Context

    lateinit var environment: Environment

    /** Runs the rewarded ads a locked zodiac report is opened with. */
    lateinit var adManager: ScreenLifecycle

    /**
     * Set in attachView and cleared in detachView, after which the ?. calls do nothing; onResume,
     * onPause and onBackStackChanged cast it to Fragment and need it attached.
     */
    var view: ProfileActionsListener? = null
    /**
     * Null until the first onResume; replaced on each resume and disposed in onPause, so work
     * added between those calls is cancelled on pause.
     */
    private var disposables: CompositeDisposable? = null
    /**
     * Opened once by the next PartnersChangedEvent and then cleared; also cleared on pause and
     * whenever the top fragment is not CompatibilityRootFragment.
     */
    private var pendingItem: PartnerItem? = null

    /**
     * Handed to every card built in onPartnersChanged, so a tap comes back here with a report id
     * or a reason.
     */
    val eventHandler: (PartnerCardAction) -> Unit = { action ->
        when (action) {
            is PartnerCardAction.ReportByIdAction -> {
                // Unknown report id: nothing is shown and no analytics event is logged.
                val partner = interactor.findReport(action.reportId)
                if (partner != null) {
                    val result = partner.toAstrologerCard(interactor.isSubscribed())
                    val partnerType = result.partnerType
                    when (partnerType) {
                        PartnerType.EmptyPartner -> {
                            // Mutual empty partners open the detail; otherwise a Sent request
                            // gives a Remind invitation, no request gives an Invite unlock, and
                            // any other status does nothing.
                            when (result.isMutual) {
                                true -> openPartnerDetail(result)
                                false -> when {
                                    result.requestStatus == InviteStatus.Sent -> router.navigate(ScreenEvent.InvitationEvent(InvitationType.Remind, result))
                                    result.requestStatus == null -> router.navigate(ScreenEvent.UnlockEvent(UnlockOption.Invite, result))
                                }
                            }
                        }
                        PartnerType.Partner -> {
                            // Subscribers and mutual partners go straight to the detail; for the
                            // rest, Sent means a Resend invitation, no request means BuyAndInvite,
                            // and other statuses do nothing.
                            if (!interactor.isSubscribed() && !result.isMutual) {
                                when {
                                    result.requestStatus == InviteStatus.Sent -> router.navigate(ScreenEvent.InvitationEvent(InvitationType.Resend, result))
                                    result.requestStatus == null -> router.navigate(ScreenEvent.UnlockEvent(UnlockOption.BuyAndInvite, result))
                                }
                            } else {
                                openPartnerDetail(result)
                            }
                        }
                        PartnerType.PartnerZodiac -> openPartnerDetail(result)
                        PartnerType.Zodiac -> {
                            if (interactor.isSubscribed()) {
                                openPartnerDetail(result)
                            } else {
                                // Unsubscribed users get two choices: watch rewarded ads, labelled
                                // with the required show count for the compatibility placement
                                // (null when the ad config is missing), or a send action.
                                router.showButtons(ButtonsHolder(listOf<DialogButton>(
                                    MenuActionItem(
                                        context.getString(2131953022),
                                        config.adConfig?.takeRewarded(InterstitialAdPlacement.COMPATIBILITY)?.requiredShowCount,
                                        16f,
                                        R.drawable.ic_polygon_6,
                                        R.color.colorGradient2,
                                        ShowRewardedAdAction(this, result)
                                    ),
                                    TitledAction(
                                        context.getString(2131951705).lowercase().capitalize(),
                                        SendNavigationAction(this, result)
                                    )
                                )))
                            }
                        }
                        // No type: no navigation, but the tap is still logged below.
                        null -> Unit
                    }
                    // Logs every found report, whatever navigation happened above.
                    analyticsService.logEvent(CompatibilityEvent.CompatibilityReportTap(partnerType, result.isMale, result.requestStatus))
                }
            }
            is PartnerCardAction.ReportWithReasonAction -> {
                val onSelect = PartnerMenuAction(this, action)
                // The picker gets the photo indexes and reason; PartnerMenuAction wraps the
                // presenter and the action to handle the pick.
                router.showPartnerMenu(PickerAction(action.photoIndexes, action.reason, onSelect))
            }
        }
    }

    /**
     * Opens the report screen for a partner. Missing gender becomes NonBinary and a missing label
     * falls back to the zodiac sign's name, so label null with a sign present shows the sign name,
     * and both null give null; Zodiac cards ask for the Zodiac option, all other types for
     * Advanced.
     */
    fun openPartnerDetail(result: PartnerItem) {
        router.navigate(ScreenEvent.DiscountEvent(ReportSubject.GeneralReport(
            result.id,
            ReportSubject.PartnerInfo(result.gender ?: Gender.NonBinary, result.zodiacSign, result.label ?: result.zodiacSign?.name),
            if (result.partnerType == PartnerType.Zodiac) CompatibilityOption.Zodiac else CompatibilityOption.Advanced
        )))
    }

    override fun attachView(view: ProfileActionsListener, savedInstanceState: Bundle?) {
        this.view = view
        // Title comes from the Compatibility tab entry of the tab-bar config, falling back to
        // compatibility_title.
        view.showSection(MessageState(
            config.tabBarConfig.getTabBarList().title(
                TabBarConfig.Tab.Type.Compatibility,
                context.getString(R.string.compatibility_title)
            )
        ))
        view.onRetry()
        view.onLoaded()
        updateAddPartnerText()
        updateActions()

        // Only the MixedWithValueStart flow sends a user the interactor reports as unavailable to
        // the value-start screen.
        if (config.compatibilityFlowTypeConfig == CompatibilityFlowTypeConfig.MixedWithValueStart && !interactor.isAvailable()) {
            router.openValueStart()
        }
    }

    override fun detachView() {
        this.view = null
    }

    fun updateAddPartnerText() {
        // A missing user counts as not anonymous and gets the second string.
        val user = interactor.getUser()?.toAstrologerModel()

        val title = if (user?.isAnonymous == true) {
            context.getString(2131951712)
        } else {
            context.getString(2131951711)
        }
        view?.showTitle(title)
    }

    /**
     * Hides loading, then does nothing for a missing user. Anonymous users get a refresh header
     * and a dialog opening an info sheet; everyone else gets showError with their model and a
     * dialog that navigates to Cancel when the general flow is on, else Idle.
     */
    fun updateActions() {
        view?.hideLoading()
        interactor.getUser()?.let { incognito ->
            val user = incognito.toAstrologerModel()
            var wasPredicted = false

            if (user.isAnonymous) {
                wasPredicted = true
                view?.showHeader { router.navigate(ScreenEvent.RefreshEvent) }
                view?.showDialog {
                    router.showSheet(BottomSheetInfo(
                        context.getString(2131951714),
                        context.getString(2131951713),
                        DialogButton(
                            context.getString(2131951821),
                            CompatibilitySheetDismissAction(this)
                        ),
                        closeOnTouchOutside = true
                    ))
                }
            }

            // wasPredicted is set only for anonymous users, so they skip the signed-in setup.
            if (wasPredicted) return

            view?.showError(user)
            view?.showDialog {
                when {
                    config.compatibilityFlowTypeConfig.enableGeneralFlow() -> router.navigate(ScreenEvent.CancelEvent)
                    else -> router.navigate(ScreenEvent.IdleEvent)
                }
            }
        }
    }

    override fun onResume() {
        // A new container is needed each resume because the one disposed in onPause would dispose
        // anything added to it at once.
        disposables = CompositeDisposable()
        (view as Fragment).activity?.supportFragmentManager?.addOnBackStackChangedListener(this)
        // ChartsListUpdater calls back into this presenter as reports arrive.
        val partnersObserver = interactor.requestReport(ChartsListUpdater(this))
        disposables?.add(partnersObserver)
        disposables?.add(interactor.getLatestReport())

        // Cards are rebuilt from the interactor's current reports with the current subscription
        // state and eventHandler.
        val onPartnersChanged: (PartnersChangedEvent) -> Unit = {
            pendingItem?.let { openPartnerDetail(it) }
            pendingItem = null
            view?.showItems(
                interactor.getReports()
                    .map { it.toAstrologerCard(interactor.isSubscribed(), eventHandler) }
            )
        }
        val partnersSubscription = StickyEventBus.bus.ofType(PartnersChangedEvent::class.java).subscribe(onPartnersChanged)
        // Stored under this presenter, the key onPause passes to StickyEventBus.removeSticky.
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(partnersSubscription)

        // Users that convert to null or have no id are ignored; otherwise loading is shown and a
        // report is created, with AccountLinkedCallback and ErrorDialogAction handling the
        // outcome.
        val onUserUpdated: (UserWrapper) -> Unit = { outcome ->
            val incognito = outcome.user.fromAstrologerModel()
            if (incognito != null) {
                val uuid = incognito.id
                if (uuid != null) {
                    view?.showLoading()
                    val linkDisposable = interactor.createReport(uuid, incognito, AccountLinkedCallback(this), ErrorDialogAction(this))
                    disposables?.add(linkDisposable)
                }
            }
        }
        val userSubscription = StickyEventBus.bus.ofType(UserWrapper::class.java).subscribe(onUserUpdated)
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(userSubscription)
    }

    override fun onPause() {
        // Cancels request and report work added since onResume.
        disposables?.dispose()
        StickyEventBus.removeSticky(this)
        pendingItem = null
        (view as Fragment).activity?.supportFragmentManager
            ?.removeOnBackStackChangedListener(this)
    }

    /**
     * Partners are refreshed unless an OfferFragment is on top. The pending item survives only
     * while a compatibility flow is on top.
     */
    override fun onBackStackChanged() {
        val fragment = (view as Fragment).activity?.supportFragmentManager
            ?.findFragmentById(R.id.fragmentContainer)
        val isNotOffer = fragment !is OfferFragment
        val isNotSearch = fragment !is CompatibilityRootFragment
        if (isNotOffer) {
            // Added to the current disposables, so it is cancelled on pause; before the first
            // resume it is skipped.
            disposables?.add(interactor.getLatestReport())
        }
        if (isNotSearch) {
            pendingItem = null
        }
    }
}
