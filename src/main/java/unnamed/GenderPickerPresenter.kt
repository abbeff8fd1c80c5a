/*
 * Presents the gender choice step. On bind it restores the onboarding page from the arguments,
 * builds the gender list with the stored gender marked as selected, and passes that list to the
 * view. It then logs a screen-open event chosen by the type of the parent fragment. The context
 * and analyticsService fields must be set before bindView runs, because bindView reads both. The
 * view reference is held only from bindView until unbindView.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment

class GenderPickerPresenter : DeferredValue<ProfileCallbacks> {
    lateinit var context: Context

    lateinit var analyticsService: AnalyticsService

    private var view: ProfileCallbacks? = null
    var onboardingPage: OnboardingField.GenderField? = null

    /**
     * This is null when the view is not a Fragment or has no parent, and then the two-gender list
     * and the GenderScreenOpen event apply.
     */
    val parentFragmentOrNull get() = (view as? Fragment)?.parentFragment

    override fun bindView(view: ProfileCallbacks, arguments: Bundle?) {
        this.view = view

        // The page is read from the arguments only while onboardingPage is still null, so a page
        // that is already set, from an earlier bind or a direct assignment, wins over the
        // arguments.
        if (onboardingPage == null) {
            onboardingPage = if (arguments != null) {
                // API 33 and above use the type-checked getSerializable overload; older releases
                // use a safe cast that gives null when the type does not match.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getSerializable("onboarding_page", OnboardingField.GenderField::class.java)
                } else {
                    arguments.getSerializable("onboarding_page") as? OnboardingField.GenderField
                }
            } else {
                null
            }
        }

        // One handler instance receives selection clicks for every gender item.
        val genderClickHandler = AnalyticsClickHandler(this)
        // NonBinary is offered only under MainOnboardingFragment or FriendTypeFragment parents.
        val genders = when (parentFragmentOrNull) {
            is MainOnboardingFragment, is FriendTypeFragment -> listOf(
                Gender.Male,
                Gender.Female,
                Gender.NonBinary,
            )

            else -> listOf(
                Gender.Male,
                Gender.Female,
            )
        }.map { gender ->
            gender.apply {
                // A gender is selected only if it equals the page's stored gender, so with no page
                // nothing is selected.
                isSelected = this == onboardingPage?.gender
            }
        }

        this.view?.onProfileLoaded(
            ChoiceListState(
                items = genders,
                onSelect = genderClickHandler,
            )
        )

        (view as ProfileCallbacks).onError(onboardingPage?.getDescription(context))

        // For friend parents, friend_type picks the event. RelationshipOnboardingFragment parents log
        // nothing, and any other parent logs GenderScreenOpen.
        val event: Named? = when (parentFragmentOrNull) {
            is FriendTypeFragment -> {
                // friend_type is read from the parent's arguments, using the same API-level split
                // as onboarding_page.
                val friendArguments = parentFragmentOrNull?.arguments
                val friendType = if (friendArguments != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        friendArguments.getSerializable("friend_type", FriendActionType::class.java)
                    } else {
                        friendArguments.getSerializable("friend_type") as? FriendActionType
                    }
                } else {
                    null
                }
                // An unknown or missing friend type leaves the event null, so nothing is logged.
                when (friendType) {
                    FriendActionType.AddHoroscopeFriend -> FriendsAnalyticsEvent.FriendsGenderScreenOpenEvent
                    FriendActionType.AddCompatibilityPartner -> CompatibilityEvent.PartnerGenderScreenOpen
                    else -> null
                }
            }
            is RelationshipOnboardingFragment -> null
            else -> OnboardingEvent.GenderScreenOpen()
        }
        event?.let { analyticsService.logEvent(it) }
    }

    override fun unbindView() {
        view = null
    }
}
