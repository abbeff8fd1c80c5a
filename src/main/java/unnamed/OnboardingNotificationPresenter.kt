/*
 * Runs the onboarding step for daily push reminders. bindView restores the step and shows its
 * saved time, which defaults to 9:15. When a time is picked, either the explain popup is shown or
 * the step is skipped. Allowing stores the calendar in scheduledCalendar and applies it once
 * notifications are enabled: at once, after onPermissionResult, or on a later onResume. Applying
 * saves the time, posts the step-completed event and clears the pending calendar.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import genesis.nebula.R
import genesis.nebula.model.remoteconfig.isAvailable
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import javax.inject.Inject

class OnboardingNotificationPresenter: NotificationPresenterContract {

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var router: PresenterView

    @Inject
    lateinit var config: RemoteConfig

    var view: DailyPushScreenView? = null
    private var onboardingPage: OnboardingStep.PushNotificationsStep? = null

    private var scheduledCalendar: GregorianCalendar? = null

    /**
     * The callbacks are only passed into the popup's button actions and are never called directly
     * on the popup path.
     */
    private fun requestNotificationPermission(onAllow: () -> Unit, onDecline: () -> Unit) {
        val shouldShowDialog = config.onboardingNotificationExplainPopupEnableConfig.isAvailable()

        if (shouldShowDialog) {
            // primaryButton is "not now", tied to onDecline; secondaryButton is "yes", tied to
            // onAllow.
            val notNow = DialogButton(title = context.getString(R.string.onboarding_push_popup_new_not_now), action = OnboardingCloseAction(this, onDecline))
            val yes = DialogButton(title = context.getString(R.string.onboarding_push_popup_new_yes), action = OnboardingAllowAction(this, onAllow))

            router.setState(NotificationDialogData(primaryButton = notNow, secondaryButton = yes))
        } else if (!shouldShowDialog) {
            // With the popup turned off in config, the decline path runs at once, so no reminder
            // time is scheduled.
            onDecline()
        }
    }

    override fun onTimeSelected(calendar: GregorianCalendar) {
        // Declining clears the saved time and still completes the step, then logs a skip event.
        requestNotificationPermission(
            onAllow = { checkPermissionAndSchedule(calendar) },
            onDecline = {
                saveReminderTime(null)
                onboardingPage?.let {
                    StickyEventBus.postEvent(OnboardingPageCompletedEvent(it))
                }
                analyticsService.logEvent(OnboardingEvent.OnboardingScreenSkip(PersonalizationField.HoroscopeDailyPush))
            }
        )
    }

    override fun onPermissionResult(isGranted: Boolean, permanentlyDenied: Boolean) {
        when {
            isGranted -> {
                applyScheduledTime()
            }
            !isGranted -> {
                if (permanentlyDenied) {
                    router.showError()
                } else {
                    // Declining again does nothing and leaves scheduledCalendar set, so onResume
                    // can still apply it if notifications are turned on later.
                    requestNotificationPermission(
                        onAllow = {
                            scheduledCalendar?.let { checkPermissionAndSchedule(it) }
                        },
                        onDecline = EmptyAction
                    )
                }
            }
        }
    }

    override fun bindView(view: DailyPushScreenView, savedInstanceState: Bundle?) {
        this.view = view

        // Restores only when no step is held yet, so a step already set survives a rebind.
        if (onboardingPage == null) {
            onboardingPage = savedInstanceState?.let {
                // From API 33 the typed getSerializable is used; older versions cast with as?,
                // which gives null on a type mismatch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("onboarding_page", OnboardingStep.PushNotificationsStep::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable("onboarding_page") as? OnboardingStep.PushNotificationsStep
                }
            }
        }

        // Default shown time when the step has no lastShownAt.
        var currentHour = 9
        var currentMinute = 15

        val currentPage = onboardingPage
        val savedTimestamp = currentPage?.lastShownAt
        // Reads the hour and minute in the device's time zone; for example, a saved time of 20:45
        // shows as 20 and 45.
        if (currentPage != null && savedTimestamp != null) {
            val calendar = GregorianCalendar().apply {
                time = Date(savedTimestamp)
            }
            currentHour = calendar.get(Calendar.HOUR_OF_DAY)
            currentMinute = calendar.get(Calendar.MINUTE)
        }

        this.view?.onScrolled(currentHour, currentMinute)

        if (onboardingPage?.isRequired() == true) {
            view.onClose()
        }

        this.view?.onDismiss()
        this.view?.onRetry()

        analyticsService.logEvent(OnboardingEvent.PushScreenOpen())
    }

    /**
     * Acts only while a calendar is pending, rechecking in case notifications were enabled while
     * the screen was away.
     */
    override fun onResume() {
        scheduledCalendar?.let { calendar ->
            val notificationsEnabled = areNotificationsEnabled(context)
            if (notificationsEnabled) {
                applyScheduledTime()
            }
        }
    }

    /**
     * Does nothing without a pending calendar; clearing it at the end stops onResume or a second
     * grant from applying it twice.
     */
    private fun applyScheduledTime() {
        scheduledCalendar?.time?.let { date ->
            saveReminderTime(date)
            onboardingPage?.let {
                StickyEventBus.postEvent(OnboardingPageCompletedEvent(it))
            }
            scheduledCalendar = null
        }
    }

    override fun unbindView() {
        view = null
    }

    /**
     * The calendar is stored first, so onPermissionResult and onResume can use it later.
     */
    override fun checkPermissionAndSchedule(calendar: GregorianCalendar) {
        scheduledCalendar = calendar
        val notificationsEnabled = areNotificationsEnabled(context)

        when {
            notificationsEnabled -> {
                applyScheduledTime()
            }
            // Runtime notification permission exists from API 33; below that, disabled
            // notifications can only lead to router.showError.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                view?.requestNotificationPermission()
            }
            else -> {
                router.showError()
            }
        }
    }

    /**
     * A null date clears lastShownAt and sets no analytics attribute.
     */
    private fun saveReminderTime(date: Date?) {
        onboardingPage?.let { it.lastShownAt = date?.time }

        date?.let {
            analyticsService.setAttribute(AttributeSource.PushTime(time = it))
        }
    }

    /**
     * No-op used as the decline action on the second prompt.
     */
    private object EmptyAction : () -> Unit {
        override fun invoke() {}
    }
}
