/*
 * Drives a birth-time picker page. It keeps the chosen hour and minute as UTC epoch milliseconds
 * on a TimeOfBirthField and posts an OnboardingPageCompletedEvent on StickyEventBus whenever that
 * time is set or cleared. bindView restores the field from the bundle and gives the view its
 * initial time and texts. It also logs an open event chosen by the host parent fragment, while the
 * other callbacks update the field and log host-specific analytics. The host is found by casting
 * the bound view to Fragment. context, analyticsService and router are lateinit and must be
 * assigned before any method reads them.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle

import androidx.fragment.app.Fragment

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone

class BirthTimePresenter : PageCallbacks<SettingsView> {
    lateinit var context: Context
    lateinit var analyticsService: AnalyticsService
    lateinit var router: CheckoutView
    var view: SettingsView? = null
    /**
     * Stays null until bindView reads it from the bundle or it is assigned elsewhere; while null,
     * every method skips its field updates and completion posts.
     */
    var onboardingPage: OnboardingField.TimeOfBirthField? = null

    override fun onPageScrolled(hour: Int, minute: Int) {
        // A new calendar starts at the current instant, so only hour and minute change: today's
        // UTC date and the current seconds and milliseconds remain in the stored value.
        val calendar = GregorianCalendar(TimeZone.getTimeZone("UTC"))
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        val time = calendar.time

        // Main onboarding hosts store a BirthTime attribute and relationship hosts log a couple
        // event; any other host, or an unbound view, sends nothing.
        val fragment = view as? Fragment
        val parentFragment = fragment?.parentFragment
        if (parentFragment is MainOnboardingFragment) {
            analyticsService.setAttribute(AttributeSource.BirthTime(time), null, false)
        } else if (parentFragment is RelationshipOnboardingFragment) {
            analyticsService.logEvent(RelationshipEvent.CoupleBirthTimeScreenOpen(time))
        }

        onboardingPage?.also { field ->
            field.selectedTime = calendar.time.time
            StickyEventBus.post(OnboardingPageCompletedEvent(field))
        }
    }

    /**
     * Clears the time but still reports the page as completed, now with a null selectedTime.
     */
    override fun onPageReset() {
        onboardingPage?.also { field ->
            field.selectedTime = null
            StickyEventBus.post(OnboardingPageCompletedEvent(field))
        }
    }

    override fun bindView(settingsView: SettingsView, bundle: Bundle?) {
        view = settingsView
        // The bundle is read only while no field is held, so a field kept from an earlier bind
        // survives rebinding; a missing bundle leaves it null.
        if (onboardingPage == null) {
            onboardingPage = if (bundle != null) {
                // API 33 and up use the typed getSerializable; older versions use the untyped call
                // with a safe cast, which yields null for a value of another type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable("onboarding_page", OnboardingField.TimeOfBirthField::class.java)
                } else {
                    bundle.getSerializable("onboarding_page") as? OnboardingField.TimeOfBirthField
                }
            } else {
                null
            }
        }
        settingsView.hideLoading()
        val selectedTime = onboardingPage?.selectedTime

        // Initial picker position when nothing is stored: 09:20.
        var hour = 9
        var minute = 20

        onboardingPage?.also {
            if (selectedTime != null) {
                // Read back in UTC, as onPageScrolled wrote it, so a time stored as 14:05 UTC
                // shows as hour 14, minute 5 in any device time zone.
                val calendar = GregorianCalendar(TimeZone.getTimeZone("UTC")).apply {
                    time = Date(selectedTime)
                }
                hour = calendar[Calendar.HOUR_OF_DAY]
                minute = calendar[Calendar.MINUTE]
            }
        }
        view?.onScrolled(hour, minute)

        onboardingPage?.also {
            // Required fields use their own time string resource; the others use a fixed string
            // id.
            val text = if (it.isRequired()) {
                context.getString(it.getTimeRes())
            } else {
                context.getString(2131952231)
            }
            settingsView.showText(text)
            settingsView.showToast(it.getDescription(context))
        }

        settingsView.onBack()

        var event: Named? = null

        val fragment = view as? Fragment
        val parentFragment = fragment?.parentFragment
        // Friend-type hosts choose the event from their friend_type argument; any other or missing
        // type leaves event null, so nothing is logged.
        if (parentFragment is FriendTypeFragment) {
            val arguments = parentFragment.arguments
            val friendType = if (arguments != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getSerializable("friend_type", FriendActionType::class.java)
                } else {
                    arguments.getSerializable("friend_type") as? FriendActionType
                }
            } else {
                null
            }
            event = when (friendType) {
                FriendActionType.AddHoroscopeFriend -> FriendsAnalyticsEvent.FriendsBirthTimeScreenOpenEvent
                FriendActionType.AddCompatibilityPartner -> CompatibilityEvent.PartnerBirthTimeScreenOpen
                else -> null
            }
        } else if (parentFragment !is RelationshipOnboardingFragment) {
            // RelationshipOnboardingFragment hosts log nothing on open; every other host logs this.
            event = OnboardingEvent.BirthTimeScreenOpen()
        }
        event?.also {
            analyticsService.logEvent(it)
        }
    }

    override fun unbindView() {
        view = null
    }

    override fun onPageSelected() {
        // A null field counts as not required and takes the payment branch.
        if (onboardingPage?.isRequired() == true) {
            skip()
        } else {
            // Each of the three callbacks is given this presenter.
            router.showPayment(CallbackHolder(BirthTimeSkipAction(this), ShareInviteAction(this), SubscriptionActionRunner(this)))

            val fragment = view as? Fragment
            val parentFragment = fragment?.parentFragment
            if (parentFragment is RelationshipOnboardingFragment) {
                analyticsService.logEvent(RelationshipEvent.CoupleBirthTimeScreenOpen(relativeAnswer = OnboardingEvent.RelativeAnswer.Skip))
            }
        }
    }

    /**
     * Only parents of the two onboarding types log the skip tap; afterwards the field is cleared
     * and completion posted, as in onPageReset.
     */
    fun skip() {
        router.dismiss()

        val fragment = view as? Fragment
        val parentFragment = fragment?.parentFragment
        if (parentFragment is MainOnboardingFragment || parentFragment is RelationshipOnboardingFragment) {
            analyticsService.logEvent(OnboardingEvent.TextMyRelativeTap(OnboardingEvent.RelativeAnswer.Skip))
        }

        onboardingPage?.also { field ->
            field.selectedTime = null
            StickyEventBus.post(OnboardingPageCompletedEvent(field))
        }
    }
}
