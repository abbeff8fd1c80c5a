package unnamed

import java.util.GregorianCalendar

/**
 * The daily-push page's presenter as its screen calls it (see
 * OnboardingNotificationPresenter and the page's time button): the reminder time chosen, the
 * permission's answer, and the page shown again (after the permission or the settings).
 */
interface NotificationPresenterContract : ViewPresenter<DailyPushScreenView> {

    fun onTimeSelected(calendar: GregorianCalendar)

    fun onPermissionResult(isGranted: Boolean, permanentlyDenied: Boolean)

    fun checkPermissionAndSchedule(calendar: GregorianCalendar)

    fun onResume()
}
