/*
 * Turns the notification permission page's outcome into the onboarding page's answer. Every path
 * ends in onPushAnswer, which stamps the page's reminder time, posts the completed page on the
 * sticky bus and logs the tap. bindView must run first, since it sets the page the other methods
 * read. Denials branch by platform level, rationale and a remote-config switch between system
 * settings, an explain dialog and a plain skip.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle

import genesis.nebula.model.remoteconfig.isAvailable

import java.util.Date

import kotlin.math.ceil

class OnboardingPushPermissionPresenter : NotificationPermissionContract.Presenter {
    lateinit var analyticsService: AnalyticsService

    lateinit var router: ShareScreenView

    lateinit var context: Context

    lateinit var config: RemoteConfig

    private var view: IntentLauncherView? = null
    /**
     * Restored once from saved state in bindView and kept on later binds; onPushAnswer writes its
     * reminder time.
     */
    private lateinit var page: OnboardingStep.NotificationsStep

    override fun checkPermission() {
        if (areNotificationsEnabled(context)) {
            onPushAnswer(PermissionStatus.Granted)
        }
    }

    override fun onPushAnswer(pushAnswer: PermissionStatus) {
        // Rounds the current time up to the next quarter of an hour
        val reminderTime = if (pushAnswer == PermissionStatus.Granted) {
            // With 900000 ms a step, a time of 1000000 gives ceil(1.11) = 2 and a reminder at
            // 1800000; a time already on a boundary stays as it is.
            val time15min = (60 * 1000 * 15).toLong()
            val currentTime = System.currentTimeMillis()
            Date(ceil(currentTime / time15min.toDouble()).toLong() * time15min).time
        } else {
            null
        }
        // The reminder is set before the page is posted so the receiver sees it; a refusal stores
        // null.
        page.reminderTime = reminderTime
        StickyEventBus.postEvent(OnboardingPageCompletedEvent(page))
        analyticsService.logEvent(OnboardingEvent.PushEnableTap(pushAnswer))
    }

    override fun requestPermission() {
        val isEnabled = areNotificationsEnabled(context)
        if (isEnabled) {
            onPushAnswer(PermissionStatus.Granted)
        } else if (!isEnabled) {
            // On API 33 and above the view's finishScreen is called instead of opening settings;
            // with no view bound nothing happens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                view?.finishScreen()
            } else {
                // With no view bound there is no launcher, and the request ends without an answer.
                val launcher = view?.settingsLauncher ?: return

                router.launchIntent(launcher)
            }
        }
    }

    override fun onPermissionResult(isGranted: Boolean, shouldShowRationale: Boolean) {
        if (isGranted) {
            onPushAnswer(PermissionStatus.Granted)
        } else if (!isGranted) {
            if (shouldShowRationale) {
                val launcher = view?.settingsLauncher ?: return

                router.launchIntent(launcher)
            } else {
                // Retry goes through requestPermission, which grants at once if notifications were
                // enabled meanwhile; skip answers NotGranted.
                val onRetry = { requestPermission() }
                val onSkip = { onPushAnswer(PermissionStatus.NotGranted) }

                // With the explain pop-up switched off in remote config, a denial without
                // rationale skips straight on.
                val available = config.onboardingNotificationExplainPopupEnableConfig.isAvailable()
                if (available) {
                    router.showModel(
                        NotificationDialogData(
                            primaryButton = DialogButton(
                                context.getString(2131952484),
                                SkipOnboardingAction(this, onSkip),
                            ),
                            secondaryButton = DialogButton(
                                context.getString(2131952483),
                                RouteAndTrackAction(this, onRetry),
                            ),
                        ),
                    )
                } else if (!available) {
                    onSkip()
                }
            }
        }
    }

    override fun bindView(view: IntentLauncherView, savedInstanceState: Bundle?) {
        this.view = view
        if (!::page.isInitialized) {
            // Throws IllegalStateException when the first bind has no saved state or no page under
            // onboarding_page.
            page = checkNotNull(
                savedInstanceState?.let {
                    when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> it.getSerializable("onboarding_page", OnboardingStep.NotificationsStep::class.java)
                        else -> it.getSerializable("onboarding_page") as? OnboardingStep.NotificationsStep
                    }
                },
            ) { "page must not be null" }
        }
        view.showSettings()
        view.hideKeyboard()
        view.showPermissionRationale()
        if (page.isRequired()) {
            view.showRetry()
        }

        analyticsService.logEvent(OnboardingEvent.PushScreenOpen())
    }

    override fun unbindView() {
        view = null
    }
}
