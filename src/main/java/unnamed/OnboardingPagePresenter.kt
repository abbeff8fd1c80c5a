/*
 * Presents the name step of onboarding, which is also reused in friend and partner flows. bindView
 * restores the name page from saved state unless one is already held, fills in the title, name,
 * gender icon and description, and logs a screen-open event chosen by the parent fragment.
 * showMessage writes the entered name into the page, and onFinished posts a completion event
 * carrying it. analyticsService must be set before bindView.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import genesis.nebula.R

class OnboardingPagePresenter : OnboardingNamePageContract<PageNavigationView> {

    private var onboardingPage: OnboardingField.NameField? = null
    private var view: PageNavigationView? = null

    lateinit var analyticsService: AnalyticsService

    override fun onFinished() {
        // Nothing is posted when no page was restored.
        onboardingPage?.let { page -> StickyEventBus.postEvent(OnboardingPageCompletedEvent(page)) }
    }

    override fun bindView(view: PageNavigationView, savedInstanceState: Bundle?) {
        this.view = view
        // A page already in memory wins over the bundle, so rebinding keeps any name typed since.
        if (onboardingPage == null) {
            onboardingPage = if (savedInstanceState != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedInstanceState.getSerializable("onboarding_page", OnboardingField.NameField::class.java)
                } else {
                    savedInstanceState.getSerializable("onboarding_page") as? OnboardingField.NameField
                }
            } else null
        }
        val fragment = view as? Fragment
        // Being hosted by MainOnboardingFragment switches to the relationship title.
        val isAddFriendFlow = fragment?.parentFragment is MainOnboardingFragment
        view.showPageContent(
            if (isAddFriendFlow) R.string.event_pagingNameTitle_relationship else R.string.event_pagingNameTitle,
            onboardingPage?.name
        )
        // Without a gender, the unknown-value icon is shown.
        onboardingPage?.gender?.let { gender ->
            view.showPageIndex(gender.userIconId)
        } ?: view.showPageIndex(R.drawable.ic_unknown_value)
        view.showPageTitle(onboardingPage?.getDescriptionRes())
        view.goBack()

        // Under FriendTypeFragment the event depends on its friend_type argument, and an
        // unrecognised or missing type logs nothing. Any other host, including
        // MainOnboardingFragment, logs the generic name-screen event.
        val event = when {
            fragment?.parentFragment is FriendTypeFragment -> {
                val scenarioType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    fragment?.parentFragment?.arguments?.getSerializable(
                        "friend_type",
                        FriendActionType::class.java
                    )
                } else {
                    fragment?.parentFragment?.arguments?.getSerializable("friend_type") as? FriendActionType
                }
                when (scenarioType) {
                    FriendActionType.AddHoroscopeFriend -> FriendsAnalyticsEvent.FriendsNameScreenOpenEvent
                    FriendActionType.AddCompatibilityPartner -> CompatibilityEvent.PartnerNameScreenOpen
                    else -> null
                }
            }

            else -> OnboardingEvent.NameScreenOpen()
        }
        event?.let { analyticsService.logEvent(it) }
    }

    /**
     * Only the view is dropped; the page stays, so a later bindView reuses it.
     */
    override fun unbindView() {
        view = null
    }

    override fun showMessage(name: String) {
        onboardingPage?.name = name
    }
}
