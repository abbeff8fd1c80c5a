/*
 * Decides whether notifications are already on, whether to request the runtime permission, whether
 * to open an activity through the view's intent launcher, or whether to show a two-button dialog.
 * State restored in bindView (the pending context and the chosen flow) picks the first action, and
 * later results arrive through onPermissionResult and onResume. Outcomes are reported by
 * notifyPermissionChanged, which logs the mapped context, shows content and posts two events on
 * StickyEventBus. Notifications count as on only when the interactor reports ready and the context
 * reports notifications enabled. An interactor request is held in disposable until unbindView
 * disposes it.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import genesis.nebula.R
import io.reactivex.disposables.Disposable
import unnamed.PushNotificationEvent.PushContext

class NotificationPermissionPresenter : NotificationPermissionContract<ActivityLaunchers> {

    lateinit var analyticsService: AnalyticsService
    private var unusedHelper: RemoteConfig? = null
    private var view: ActivityLaunchers? = null
    lateinit var router: AstrologerProfileView
    lateinit var context: Context
    lateinit var interactor: Requester
    /**
     * Set only when bindView restores state. While it is null, no analytics are logged and
     * PermissionChangedEvent carries null.
     */
    private var pendingContext: NotificationPermissionFragment.NotificationContext? = null
    lateinit var notificationPermissionAnalyticManager: PushPermissionStatusListener

    private var disposable: Disposable? = null

    override fun bindView(
        view: ActivityLaunchers,
        savedInstanceState: Bundle?
    ) {
        this.view = view
        // On a first bind only the view is stored, and none of the restore steps below run.
        if (savedInstanceState != null) {
            pendingContext =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedInstanceState.getSerializable(
                        "ask_notification_context",
                        NotificationPermissionFragment.NotificationContext::class.java
                    )
                } else {
                    savedInstanceState.getSerializable("ask_notification_context") as? NotificationPermissionFragment.NotificationContext
                }

            val flow =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedInstanceState.getSerializable(
                        "ask_notification_flow_context",
                        NotificationPermissionFragment.NotificationFlow::class.java
                    )
                } else {
                    savedInstanceState.getSerializable("ask_notification_flow_context") as? NotificationPermissionFragment.NotificationFlow
                }
            // A null flow and every non-Agree flow fall to the dialog, so a bundle saved without a
            // flow still shows it.
            if (flow == NotificationPermissionFragment.NotificationFlow.Agree) {
                requestPermission()
            } else {
                askToEnableNotifications()
            }
        }
    }

    fun onResume() {
        // When both checks pass, updateEnabledState reports true. Otherwise only the content is
        // shown and no event is posted.
        val isEnabled = (interactor.isReady() && context.areNotificationsEnabled())
        if (isEnabled) {
            updateEnabledState()
        } else {
            router.showContent()
        }
    }

    fun requestPermission() {
        // Reports success at once when both conditions already hold; the steps below still run,
        // but then neither branch fires.
        updateEnabledState()

        if (!interactor.isReady()) {
            view?.setProgressVisible(true)
            // Success rechecks both conditions, so it notifies only if notifications are enabled
            // by then. Failure shows the toolbar and the error text in a snackbar.
            disposable = interactor.send(
                {
                    view?.setProgressVisible(false)
                    updateEnabledState()
                },
                { errorMessage: String ->
                    view?.setProgressVisible(false)
                    router.setToolbarVisibility(true)
                    router.showSnakeBar(errorMessage)
                }
            )
        }
        // Runs independently of the interactor branch, so the prompt or the activity can open
        // while the request is still pending. POST_NOTIFICATIONS only exists from API 33, so older
        // releases hand the intent launcher to the router.
        if (!context.areNotificationsEnabled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                view?.permissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                view?.intentLauncher?.let { router.launchActivity(it) }
            }
        }
    }

    override fun unbindView() {
        disposable?.dispose()
        disposable = null
    }

    override fun onPermissionResult(
            granted: Boolean,
            neverAskAgain: Boolean
    ) {
        // The neverAskAgain case must come before the plain denial, because the system will no
        // longer show the prompt. For example, granted=false with neverAskAgain=true opens the
        // intent launcher, while false with false shows the dialog.
        when {
            granted -> {
                updateEnabledState()
            }

            !granted && neverAskAgain -> {
                view?.intentLauncher?.let { router.launchActivity(it) }
            }

            !granted -> {
                askToEnableNotifications()
            }
        }
    }

    fun askToEnableNotifications() {
        // The primary button declines: it logs Off, shows the loader and reports false at once.
        // The secondary button logs On and runs requestPermission again.
        router.showAstrologer(
            NotificationDialogData(
                primaryButton =
                    DialogButton(
                        title = context.getString(R.string.onboarding_notifications_alert_button_not),
                        action = {
                            sendAnalytics(OnOffState.Off)
                            router.showLoader()
                            notifyPermissionChanged(false)
                        },
                    ),
                secondaryButton =
                    DialogButton(
                        title = context.getString(R.string.onboarding_notifications_alert_button_sure),
                        action = {
                            sendAnalytics(OnOffState.On)
                            requestPermission()
                            router.showLoader()
                        },
                    ),
            ),
        )
    }

    fun updateEnabledState() {
        // Only the positive case is reported. When either check fails nothing is posted, and the
        // caller's own path decides what comes next.
        if (interactor.isReady() && context.areNotificationsEnabled()) {
            notifyPermissionChanged(true)
        }
    }

    fun notifyPermissionChanged(isOn: Boolean) {
        // Maps the restored context to PushContext: Chat becomes LiveChat, Settings becomes
        // AppSettings, and the others keep their names. Inside this block the lambda parameter
        // shadows the Context field.
        pendingContext?.let { context ->
            val pushContext =
                when (context) {
                    NotificationPermissionFragment.NotificationContext.Compatibility -> PushContext.Compatibility
                    NotificationPermissionFragment.NotificationContext.Chat -> PushContext.LiveChat
                    NotificationPermissionFragment.NotificationContext.AstrologerProfile -> PushContext.AstrologerProfile
                    NotificationPermissionFragment.NotificationContext.Settings -> PushContext.AppSettings
                    NotificationPermissionFragment.NotificationContext.Reminder -> PushContext.Reminder
                    NotificationPermissionFragment.NotificationContext.GetGiftPush -> PushContext.GetGiftPush
                    NotificationPermissionFragment.NotificationContext.Web2App -> PushContext.Web2App
                }
            notificationPermissionAnalyticManager.onResult(pushContext)
        }
        // These run even when pendingContext is null, so listeners still learn the on or off
        // result.
        router.showContent()
        StickyEventBus.postEvent(NotificationPermissionResultEvent(isOn))
        StickyEventBus.postEvent(PermissionChangedEvent(pendingContext, isOn))
    }

    /**
     * Repeats the mapping in notifyPermissionChanged. Both whens are exhaustive, so a new
     * NotificationContext value must be added to each.
     */
    private fun sendAnalytics(state: OnOffState) {
        pendingContext?.let {
            val from =
                when (it) {
                    NotificationPermissionFragment.NotificationContext.Compatibility -> PushContext.Compatibility
                    NotificationPermissionFragment.NotificationContext.Chat -> PushContext.LiveChat
                    NotificationPermissionFragment.NotificationContext.AstrologerProfile -> PushContext.AstrologerProfile
                    NotificationPermissionFragment.NotificationContext.Settings -> PushContext.AppSettings
                    NotificationPermissionFragment.NotificationContext.Reminder -> PushContext.Reminder
                    NotificationPermissionFragment.NotificationContext.GetGiftPush -> PushContext.GetGiftPush
                    NotificationPermissionFragment.NotificationContext.Web2App -> PushContext.Web2App
                }

            // Records which dialog button was chosen (On or Off) together with the mapped context.
            analyticsService.logEvent(PushNotificationEvent.SurePopUpShown(state = state, context = from))
        }
    }
}
