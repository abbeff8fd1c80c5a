/*
 * Drives the Compatibility bottom tab: it builds the tab item, logs an event and opens
 * CompatibilityTabFragment, and on refresh starts two subscriptions. One waits for sticky
 * invited-partner events, runs the join and then selects a tab on success or failure. The other
 * turns the user's reports into partner cards and shows how many pass a filter as the tab badge.
 * destroy disposes both, and the FragmentUtils overrides supply the navigation helpers that the
 * shared interfaces require.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.model.remoteconfig.TabBarConfig
import genesis.nebula.model.remotedata.CompatibilityInvitedPartner
import genesis.nebula.module.activity.MainActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import unnamed.FragmentHelperContract.FragmentUtils

class MainTabPresenter(
    val activity: MainActivity,
    val tabsProvider: FeedInteractor,
    val settings: RepositoryHolder5,
    val router: AnalyticsService,
) : TabBarView, PartnerInviteHandler {

    /**
     * Set by refresh; destroy disposes it and resets it to null.
     */
    var reportsSubscription: Disposable? = null

    override fun getTabView(tab: TabBarConfig.Tab?): TabItem {
        // A null tab, or one without a title, falls back to the localized compatibility label.
        val title = tab?.title ?: activity.getString(R.string.tab_compatibility)
        return TabItem(
            id = R.id.compatibilityMenuItemView,
            title = title,
            icon = R.drawable.ic_5,
            iconUrl = tab?.icon
        )
    }

    override fun show() {
        router.logEvent(CompatibilityEvent.CompatibilityMainScreenOpen)
        showTabPage(activity, CompatibilityTabFragment())
    }

    override fun destroy() {
        reportsSubscription?.dispose()
        reportsSubscription = null
        // Unlike dispose, clear leaves the composite usable, so a later refresh can add
        // subscriptions to it again.
        invitations.clear()
    }

    override val partnerService get() = tabsProvider

    /** The invitation links' partners (DeepLinkHandler3) and their joins, while the tabs stand. */
    private val invitations = CompositeDisposable()

    /** The link's sender (shared_by) is logged as the opened shared link's referrer. */
    override fun logInvitationSource(accepted: Boolean, partner: CompatibilityInvitedPartner?, source: String?) {
        // The referrer is the partner's mainUserId when a partner is given, otherwise source,
        // which may itself be null.
        router.sendOfferEvent(0, null, SharingEvent.SharingSource.CompatibilitySource(), partner?.mainUserId ?: source)
    }

    override fun refresh() {
        // An invitation link's partner joins the inviter's report; the Compatibility tab opens then,
        // also when the join fails. The sticky relay keeps a handled invitation no longer.
        invitations.clear()
        invitations.add(StickyEventBus.eventRelay.ofType(InvitedPartnerHolder::class.java).subscribe { invited ->
            StickyEventBus.eventRelay.onNext(StickyEventBus.StickyAction.CLEAR_STICKY)
            val openTab: (MainTab) -> Unit = { tab -> getBottomSheet(activity)?.selectTab(tab) }
            // Starting from Single.just(Unit) defers building the join until subscription. Results
            // arrive on the main thread, where either callback can select a tab.
            invitations.add(Single.just(Unit).flatMap { InvitePartnerAction(this, invited.partner)(it) as Single<Unit> }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ CompatibilityInviteCallback(this, invited.partner, openTab)(Unit) }, { CompatibilityCallback(openTab)(it) }))
        })
        // Example: a female Partner that is accepted but not mutual is kept, an unaccepted
        // EmptyPartner is dropped, and a card with isMale null passes the sex check.
        reportsSubscription = tabsProvider.repository.getUserProfile()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { reports ->
                val partners = reports
                    .map { it.toAstrologerCard(settings.hasData()) }
                    .filter { foundPartner ->
                        when {
                            // Skip male partners
                            foundPartner.isMale == true -> false

                            // Skip partners without partnerType
                            foundPartner.partnerType == null -> false

                            // Skip non-accepted partners of TYPE_1
                            foundPartner.partnerType == PartnerType.EmptyPartner &&
                                foundPartner.isAccepted.not() -> false

                            // Skip TYPE_2 partners that are neither mutual nor accepted
                            foundPartner.partnerType == PartnerType.Partner &&
                                foundPartner.isMutual.not() &&
                                foundPartner.isAccepted.not() -> false

                            // Keep all other partners
                            else -> true
                        }
                    }
                updateNavBadge(partners.size, R.id.compatibilityMenuItemView, activity, true)
            }
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean,
    ) = FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, addToBackStack)

    override fun replaceFragment(
        fragment: Fragment,
        newFragment: BindingFragment<*>,
        containerId: Int,
        enterAnimationId: Int,
        exitAnimationId: Int,
        popEnterAnimationId: Int,
        popExitAnimationId: Int,
        addToBackStack: Boolean,
    ) = FragmentUtils.replaceChildFragmentWithAnim(fragment, newFragment, containerId, enterAnimationId, exitAnimationId, popEnterAnimationId, popExitAnimationId, addToBackStack)

    /**
     * The result is nullable; openTab's safe call skips tab selection when it returns null.
     */
    override fun getBottomSheet(context: FragmentActivity): BottomNavHost? = FragmentUtils.findFragment(context)

    /**
     * Always targets R.id.mainContainer and passes visibility through as the helper's last
     * argument.
     */
    override fun showInMainActivity(activity: MainActivity, bottomBarFragment: BindingFragment<*>, visibility: Boolean) = FragmentUtils
        .addFragmentAnimated(activity, bottomBarFragment, R.id.mainContainer, visibility)
}
