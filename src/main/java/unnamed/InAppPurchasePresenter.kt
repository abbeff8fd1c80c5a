/*
 * Opens or skips in-app popups on navigation and keeps the popup screen in step with the in-app
 * manager's notification list. onNavigate either shows a payload, or, when it carries a deeplink,
 * forwards the deeplink's query data to the activity and closes the payload without showing it;
 * both paths report the open type to navigator. setCallback must run first, since refresh and
 * selectFirstItem only reach the screen through the stored callback, and it registers this
 * presenter with the manager's listeners.
 */
package unnamed

import android.net.Uri
import android.os.Handler
import genesis.nebula.module.activity.MainActivity
import org.json.JSONObject

class InAppPurchasePresenter(
    private val navigator: ItemView2,
    private val activity: MainActivity
) : PopupListener,
    InAppManager.InAppListener {

    private var callback: PopupListener.NavigationCallback? = null

    companion object {
        fun getInAppManager(): InAppManager = AppInstance.getInstance().inAppManager
    }

    override fun onNavigate(transition: FragmentTransition) {
        // Transitions that are not payload screens are ignored.
        val payload = (transition as? FragmentTransition.PayloadScreen)?.payload ?: return
        var openType: InAppOpenSuccessEvent.InAppOpenType = InAppOpenSuccessEvent.InAppOpenType.InApp

        // opt gives null for a missing key, and as? gives null for a non-string value; either case
        // takes the normal show path.
        val deeplinkData = payload.json.opt("deeplink_to_open_without_inapp") as? String
        if (deeplinkData != null) {

            // A URI without a query passes nothing to remoteDataManager.
            val navigatorId = Uri.parse(deeplinkData).query?.let {
                JSONObject(AnalyticsHelper.queryToJson(it))
            }
            navigatorId?.let(activity.remoteDataManager::onRemoteData)

            // The deeplink replaces the in-app: close it without showing
            val inAppManager = getInAppManager()
            synchronized(inAppManager) {
                synchronized(inAppManager) {
                    payload.isClosed = true
                    val listener = payload.listener
                    if (listener != null) {
                        // A non-null listener must be an InAppHandlerListener, or this cast
                        // throws; message 100 is queued with a 100 ms delay only if one is not
                        // already pending.
                        val handler: Handler = (listener as InAppHandlerListener).handler
                        if (!handler.hasMessages(100)) {
                            handler.sendEmptyMessageDelayed(100, 100L)
                        }
                    }
                    inAppManager.notifyChanged()
                }
            }
            payload.isProcessed = true
            val manager = getInAppManager()
            synchronized(manager) {
                manager.dismiss(payload, null, null)
            }
            openType = InAppOpenSuccessEvent.InAppOpenType.WithoutInApp
        } else {
            getInAppManager().show(payload, true)
        }

        navigator.onInAppOpened(payload, openType)
    }

    /**
     * Example with notifications [a, b, c]: if b is current, a is shown; if c is current, it
     * stays; if d is current, the popup is dismissed. A non-payload or missing current screen
     * switches to the first notification.
     */
    override fun refresh() {
        val currentScreen = callback?.currentScreen()
        if (currentScreen is FragmentTransition.PayloadScreen) {
            if (getInAppManager().notifications().find { it.id == currentScreen.payload.id } != null) {
                if (getInAppManager().notifications().last().id !=
                    currentScreen.payload.id
                ) {
                    selectFirstItem()
                }
            } else {
                callback?.onDismiss()
            }
        } else {
            selectFirstItem()
        }
    }

    private fun selectFirstItem() {
        val firstItem = getInAppManager().notifications().firstOrNull()
        firstItem?.let {
            callback?.setState(FragmentTransition.PayloadScreen(it))
        }
    }

    /**
     * The callback is stored before registration, so later refresh calls can reach it.
     */
    override fun setCallback(
        output: PopupListener.NavigationCallback
    ) {
        callback = output
        val inAppManager = getInAppManager()
        synchronized(inAppManager.listeners) {
            inAppManager.listeners.add(this)
        }
    }
}
