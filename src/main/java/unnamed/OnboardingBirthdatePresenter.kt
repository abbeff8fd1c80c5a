/*
 * Drives a birth-date onboarding step. bindView restores the page, seeds a date picker and logs an
 * open event chosen by the hosting parent fragment. onDateSelected checks the age, records the
 * date and posts completion on AppEventBus, and onSkipClick clears the date and posts completion.
 * The lateinit dependencies must be set before bindView; view is null outside bindView and
 * unbindView, so view calls are null-safe. onboardingPage is shared state: it is kept across
 * rebinds and changed in place before being posted.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import genesis.nebula.R
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone

class OnboardingBirthdatePresenter : BirthdateContract {

    lateinit var context: Context

    lateinit var router: BirthdateRouter

    lateinit var ageRestrictionService: AgeRestrictionService

    lateinit var analyticsService: AnalyticsService

    lateinit var interactor: PremiumPredicate

    var view: CalendarView? = null
    var onboardingPage: OnboardingField.BirthDateField? = null

    override fun bindView(attachedView: CalendarView, savedInstanceState: Bundle?) {
        val calendarView = attachedView as CalendarView
        view = calendarView

        // A page that is already set wins. Only when it is null is the page read from
        // savedInstanceState under onboarding_page, using the typed getSerializable from TIRAMISU
        // on and a cast before that. If neither yields a BirthDateField, the page stays null and
        // the null-safe branches below skip it.
        onboardingPage = onboardingPage
            ?: savedInstanceState?.let {
                val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(
                        "onboarding_page",
                        OnboardingField.BirthDateField::class.java
                    )
                } else {
                    it.getSerializable("onboarding_page") as? OnboardingField.BirthDateField
                }
                serializable as? OnboardingField.BirthDateField
            }

        // The picker is seeded in UTC from selectedDate, read as epoch milliseconds, the form
        // onDateSelected stores. Without a stored date it defaults to year 1990, month 0 and day
        // 1, using the Calendar fields 1 YEAR, 2 MONTH and 5 DAY_OF_MONTH.
        val calendar = GregorianCalendar(TimeZone.getTimeZone("UTC"))
        if (onboardingPage?.selectedDate != null) {
            val date = Date(onboardingPage?.selectedDate!!)
            calendar.time = date
        } else {
            calendar.set(1, 1990)
            calendar.set(2, 0)
            calendar.set(5, 1)
        }
        view?.showDatePicker(calendar, IntSetterAction(this))

        // The loading state is pushed only when the page content has at least one item; a null
        // page, content or item list skips it.
        if (onboardingPage?.content?.items?.isNotEmpty() == true) {
            view?.setLoading(interactor.getLoadingState())
        }
        // The title is shown even when onboardingPage is null, in which case showMessage receives
        // null.
        calendarView.showMessage(onboardingPage?.getTitle(context))
        calendarView.close()
        calendarView.onCancel()

        // The open event depends on the parent fragment. Under FriendTypeFragment, the friend_type
        // argument picks the friends or the partner event, and other or missing values log
        // nothing. RelationshipOnboardingFragment logs nothing. Any other parent, no parent, or a
        // view that is not a Fragment logs BirthDateScreenOpen.
        val type = (view as? Fragment)?.parentFragment
        val event = when (type) {
            is FriendTypeFragment -> {
                val action = type.arguments?.let {
                    val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable(
                            "friend_type",
                            FriendActionType::class.java
                        )
                    } else {
                        it.getSerializable("friend_type") as? FriendActionType
                    }
                    serializable as? FriendActionType
                }
                when (action) {
                    FriendActionType.AddHoroscopeFriend -> FriendsAnalyticsEvent.FriendsBirthDateScreenOpenEvent
                    FriendActionType.AddCompatibilityPartner -> CompatibilityEvent.PartnerBirthDateScreenOpen
                    else -> null
                }
            }
            is RelationshipOnboardingFragment -> null
            else -> OnboardingEvent.BirthDateScreenOpen()
        }
        event?.let { analyticsService.logEvent(it) }
    }

    override fun unbindView() {
        view = null
    }

    /**
     * Skipping clears selectedDate and sets the content's insertMode to Replace in place before
     * posting the page, so listeners see the cleared state. The AnonymousLoginTap event is logged
     * only when a page exists.
     */
    override fun onSkipClick() {
        onboardingPage?.let {
            it.selectedDate = null
            it.content = it.content?.also { pages ->
                pages.insertMode = InsertMode.Replace
            }
            AppEventBus.postEvent(OnboardingPageCompletedEvent(it))
            analyticsService.logEvent(OnboardingEvent.AnonymousLoginTap)
        }
    }

    override fun onDateSelected(year: Int, month: Int, day: Int) {
        // Nothing is recorded when the year is rejected; checkAgeRestriction has already shown its
        // dialog by then.
        if (checkAgeRestriction(year)) {
            // Builds the date in UTC with hour and minute set to 0 (fields 11 HOUR_OF_DAY and 12
            // MINUTE). month goes straight into Calendar field 2, so it must be zero-based, with 0
            // for January.
            val calendar: Calendar = GregorianCalendar(TimeZone.getTimeZone("UTC"))
            calendar.set(5, day)
            calendar.set(2, month)
            calendar.set(1, year)
            calendar.set(11, 0)
            calendar.set(12, 0)
            val date = calendar.time

            val type = (view as? Fragment)?.parentFragment
            // Under MainOnboardingFragment the date becomes an analytics attribute, under
            // RelationshipOnboardingFragment it is logged as an event, and under any other parent
            // nothing is recorded.
            val event = when (type) {
                is MainOnboardingFragment -> AttributeSource.BirthDate(date)
                is RelationshipOnboardingFragment -> RelationshipEvent.CoupleBirthDateScreenOpen(date)
                else -> null
            }
            event?.let {
                when (it) {
                    is AttributeSource -> analyticsService.setAttribute(it)
                    is RelationshipEvent -> analyticsService.logEvent(it)
                }
            }

            // selectedDate keeps epoch milliseconds, the form bindView reads back, before the page
            // is posted as completed.
            onboardingPage?.let {
                it.selectedDate = date.time
                AppEventBus.postEvent(OnboardingPageCompletedEvent(it))
            }
        }
    }

    /**
     * Returns true when ageRestrictionService accepts the year. Otherwise it shows a dialog and
     * returns false. If the page content has items, it shows a two-button notification dialog and
     * logs AnonymousPopupOpen only when the router reports the dialog opened. If not, it shows a
     * bottom sheet with a single acknowledge button.
     */
    fun checkAgeRestriction(year: Int): Boolean {
        val isValidAge = ageRestrictionService.isSelected(year)
        if (!isValidAge) {
            val hasTerms = onboardingPage?.content?.items?.isNotEmpty() == true
            if (hasTerms) {
                val dialogData = NotificationDialogData(
                    context.getString(R.string.debug_only_privacy_policy_title),
                    context.getString(R.string.debug_only_terms_of_use_title_anonymous),
                    DialogButton(
                        context.getString(R.string.debug_only_terms_of_use_agree),
                        ResetOnCloseAction(this)
                    ),
                    DialogButton(
                        context.getString(R.string.debug_only_terms_of_use_login),
                        SecondaryButtonAction(this)
                    ),
                    action = ClearStateAction(this)
                )
                val opened = router.showDialog(dialogData)
                if (opened) {
                    analyticsService.logEvent(OnboardingEvent.AnonymousPopupOpen)
                }
            } else {
                val dialogData = BottomSheetInfo(
                    title = context.getString(R.string.debug_only_privacy_policy_title),
                    message = context.getString(R.string.debug_only_terms_of_use_title_send_screen),
                    button = DialogButton(
                        title = context.getString(R.string.onboarding_age_got_it),
                        action = ReleaseAction(this)
                    )
                )
                router.showDialog(dialogData)
            }
            return false
        } else if (!isValidAge) {
            throw UnknownScreenException()
        } else {
            return true
        }
    }
}
