/*
 * Drives the birth-place onboarding screen. bindView attaches a BirthPlaceScreenView, restores the
 * page from saved state when none is set, redraws the screen and logs a screen-open event chosen
 * by the parent fragment. onContinue clears the place and logs a skip, while onNext records the
 * chosen place by parent type; both then post OnboardingPageCompletedEvent on StickyEventBus. Text
 * changes pass through the connectivity check to SearchTextHandler. The lateinit fields must be
 * set before bindView or any callback, and view is null before bindView and after unbindView.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment

class BirthPlacePresenter : BirthPlaceContract<Any> {

    lateinit var analyticsService: AnalyticsService

    lateinit var router: BirthPlaceRouter

    lateinit var connectivityManager: ConnectivityChecker

    lateinit var context: Context

    lateinit var interactor: ChatEventFactory

    var view: BirthPlaceScreenView? = null

    /**
     * Page being answered, with birthPlace as the answer; when null, no completion event is posted
     * and isRequired returns false.
     */
    var onboardingPage: OnboardingField.BirthPlaceField? = null

    override fun onContinue() {
        // A skipped page is posted with no birth place, whatever was chosen before.
        onboardingPage?.birthPlace = null
        view?.scrollToBottom()

        analyticsService.logEvent(
            OnboardingEvent.OnboardingScreenSkip(PersonalizationField.BirthPlace)
        )
        onboardingPage?.let { StickyEventBus.postEvent(OnboardingPageCompletedEvent(it)) }
    }

    override fun onNext() {
        // Only a Fragment view has a parent to check; other views go straight to posting the
        // completion event.
        if (view is Fragment) {
            val parent = (view as Fragment).parentFragment

            when (parent) {
                is MainOnboardingFragment -> {
                    // In main onboarding the chosen place name becomes a user attribute; with no
                    // place nothing is recorded.
                    val place = onboardingPage?.birthPlace?.name
                    if (place != null) {
                        analyticsService.setAttribute(AttributeSource.BirthPlace(place))
                    }
                }

                is RelationshipOnboardingFragment -> {
                    // In relationship onboarding the same name is logged as an event instead of an
                    // attribute.
                    val place = onboardingPage?.birthPlace?.name
                    if (place != null) {
                        analyticsService.logEvent(RelationshipEvent.CoupleBirthPlaceScreenOpen(place))
                    }
                }
            }
        }

        onboardingPage?.let { StickyEventBus.postEvent(OnboardingPageCompletedEvent(it)) }
    }

    override fun isRequired(): Boolean = onboardingPage?.isRequired() ?: false

    /** A place that the search did not find may be kept as typed where the page requires one. */
    fun isCustomPlaceAllowed(): Boolean = isRequired()

    /**
     * Loading shows only for non-empty text; null or empty text hides it but is still handed to
     * SearchTextHandler.
     */
    override fun onTextChanged(text: String?) {
        view?.setLoading(!text.isNullOrEmpty())
        connectivityManager.check(SearchTextHandler(this, text))
    }

    override fun bindView(view: Any, savedState: Bundle?) {
        // The view must implement BirthPlaceScreenView, or this cast throws ClassCastException.
        this.view = view as BirthPlaceScreenView

        // A page set before binding wins; otherwise it is read from the Bundle key
        // onboarding_page, with the typed getSerializable on API 33 and later.
        if (onboardingPage == null) {
            onboardingPage = savedState?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("onboarding_page", OnboardingField.BirthPlaceField::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable("onboarding_page") as? OnboardingField.BirthPlaceField
                }
            }
        }

        // A restored name is shown as a message, and the screen is enabled only for names of two
        // or more characters, e.g. "Al" enables and "A" does not.
        onboardingPage?.birthPlace?.name?.let {
            this.view?.setEnabled(it.length > 1)
            this.view?.showMessage(it)
            this.view?.scrollToBottom()
            this.view?.setLoading(true)
        }

        // These calls run on every bind, after the restored-place block, on the parameter rather
        // than this.view.
        view.clearInput()
        view.hideKeyboard()
        view.hideLoader()
        view.showTitle(onboardingPage?.getDescription(context))

        // Only a required page reopens the keyboard that was just hidden.
        if (isRequired()) {
            view.showKeyboard()
        }

        // A view that is not a Fragment gives a null parent, which falls into the else branch
        // below.
        val fragment = if (view is Fragment) view.parentFragment else null

        fun eventForFriendAction(friendType: FriendActionType): Named? {
            return when (friendType) {
                FriendActionType.AddHoroscopeFriend ->
                    FriendsAnalyticsEvent.FriendsBirthPlaceScreenOpenEvent

                FriendActionType.AddCompatibilityPartner ->
                    CompatibilityEvent.PartnerBirthPlaceScreenOpen

                else -> null
            }
        }

        // The screen-open event comes from the parent: FriendTypeFragment uses its friend type,
        // RelationshipOnboardingFragment logs nothing, and any other parent picks partner or own birth place.
        val analyticsEvent: Named? = when (fragment) {
            is FriendTypeFragment -> {
                // A missing or unlisted friend_type argument yields no event.
                val friendType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    fragment.arguments?.getSerializable("friend_type", FriendActionType::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    fragment.arguments?.getSerializable("friend_type") as? FriendActionType
                }

                friendType?.let { type -> eventForFriendAction(type) }
            }

            is RelationshipOnboardingFragment -> {
                null
            }

            else -> {
                // Partner pages log the friends event; any other page logs the own birth place
                // open event.
                if (onboardingPage?.personalization == PersonalizationField.Partner) {
                    FriendsAnalyticsEvent.FriendsBirthPlaceScreenOpenEvent
                } else {
                    OnboardingEvent.BirthPlaceScreenOpen()
                }
            }
        }

        analyticsEvent?.let { analyticsService.logEvent(it) }
    }

    /**
     * Only the view is dropped; the page is kept, so a later bindView reuses it instead of reading
     * saved state.
     */
    override fun unbindView() {
        view = null
    }
}
