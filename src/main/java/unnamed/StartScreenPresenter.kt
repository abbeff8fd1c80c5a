/*
 * Runs the start screen. bindView restores an invited partner from saved state, shows one of three
 * layouts chosen by the remote config, and logs the open event. onStart subscribes to
 * OnboardingType events, storing each in onboardingType; onStop passes this presenter to
 * removeSticky. onContinue and onJoinPartner open the invited-partner flow unless the web-to-app
 * flow shows.
 */
package unnamed

import android.os.Build
import android.os.Bundle

import genesis.nebula.model.remoteconfig.StartScreenConfig
import genesis.nebula.model.remoteconfig.scopes
import genesis.nebula.model.remoteconfig.title
import genesis.nebula.model.remoteconfig.type
import genesis.nebula.model.remotedata.CompatibilityInvitedPartner
import genesis.nebula.model.remotedata.OnboardingType
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.observable.ObservableFilter
import genesis.nebula.module.common.model.WebPage

class StartScreenPresenter : StartScreenContract {

    lateinit var interactor: StartScreenInteractor
    lateinit var router: PartnerOnboardingView
    lateinit var analyticsService: AnalyticsService
    lateinit var config: RemoteConfig
    /**
     * Stays Standard until an event arrives through the onStart subscription.
     */
    var onboardingType: OnboardingType = OnboardingType.Standard
    lateinit var webToAppFlowManager: WebToAppFlowSource
    lateinit var view: CompatibilityInvitationView

    override fun unbindView() {
        interactor.close()
    }

    override fun onLinkClick(url: WebPage) {
        router.showResult(url)
    }

    override fun bindView(view: CompatibilityInvitationView, savedInstanceState: Bundle?) {
        this.view = view
        view.hideLoading()
        view.showError()

        // API 33 and newer use the typed getSerializable. Older versions cast with as?, so a wrong
        // type gives null.
        val invitedPartner: CompatibilityInvitedPartner? =
            if (savedInstanceState != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedInstanceState.getSerializable(
                        "invited_compatibility_partner",
                        CompatibilityInvitedPartner::class.java
                    )
                } else {
                    savedInstanceState.getSerializable("invited_compatibility_partner")
                        as? CompatibilityInvitedPartner
                }
            } else {
                null
            }

        // Jobs shows only the invitation, List adds a title and scopes, and any other type shows a
        // titled partner layout.
        when (config.startScreenConfig.type) {
            StartScreenConfig.Type.Jobs -> {
                view.showInvitation(invitedPartner)
            }

            StartScreenConfig.Type.List -> {
                view.showInvitedPartners(
                    title = config.startScreenConfig.title,
                    availableScopes = config.startScreenConfig.scopes,
                    invitedPartner = invitedPartner
                )
            }

            else -> {
                view.showPartner(
                    title = config.startScreenConfig.title,
                    invitedPartner = invitedPartner,
                )
            }
        }

        // Default attributes are set only when no screen was shown before, but the open event is
        // logged on every bind.
        if (interactor.lastShownScreen == null) {
            analyticsService.setAttribute(AttributeSource.DefaultAttributes())
        }
        analyticsService.logEvent(OnboardingEvent.WelcomeScreenOpen())
    }

    override fun onStart() {
        val updater = OnboardingTypeUpdater(this)
        val source = StickyEventBus.eventRelay.ofType(OnboardingType::class.java)
        val stream = ObservableFilter(source, StickyEventBus.PredicateAdapter(NotClearStickyPredicate))
        val consumer = OnboardingTypeConsumer(updater)
        val subscription = stream.subscribe(StickyEventBus.ConsumerAdapter(consumer))
        val subscriptions = StickyEventBus.subscriptions
        // Groups are keyed by presenter, so repeated onStart calls add to one CompositeDisposable.
        var group = subscriptions[this]
        if (group == null) {
            group = CompositeDisposable()
            subscriptions[this] = group
        }
        group.add(subscription)
    }

    override fun onStop() {
        StickyEventBus.removeSticky(this)
    }

    override fun onDestroy() {}

    override fun onContinue(invitedPartner: CompatibilityInvitedPartner?) {
        // The router is called only when shouldShow returns false.
        if (!webToAppFlowManager.shouldShow(nativeScreenWillBeShown = true)) {
            router.showInvitedPartner(
                onboardingType,
                invitedPartner,
            )
        }
    }

    /** The join button of an invitation begins the onboarding as the continue button does. */
    override fun onJoinPartner(invitedPartner: CompatibilityInvitedPartner?) = onContinue(invitedPartner)
}
