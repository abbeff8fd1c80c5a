/*
 * Carries out the chat's navigation and popup requests against the main activity: web pages,
 * balance screens, fragment swaps, out-of-funds dialogs and one anchored popup window. The three
 * lateinit fields must be assigned before any override runs, since each path reads the activity
 * and openBalance also reads the flow manager and remote config. Out-of-funds dialogs carry their
 * config in arguments, report dismissal through their lifecycle and appear after a delay on the
 * main thread. The popup window is the only state kept between calls.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import genesis.nebula.R
import genesis.nebula.model.remoteconfig.ChatOutOfFundsPopupConfig
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class ChatBalancePopupPresenter : TopUpChatBalanceArgs {

    /**
     * Holds at most one open popup; showPopup dismisses the old one before replacing it, and
     * dismissPopup clears it.
     */
    private var popupWindow: PopupWindow? = null

    lateinit var activity: MainActivity
    lateinit var webToAppFlowManager: WebToAppFlowManager
    lateinit var config: RemoteConfig

    override fun openWebPage(link: WebLink, source: OfferSource) {
        // The dialog is tagged with WebViewFragment's simple class name in the activity's fragment
        // manager.
        WebViewFragment.newInstance(link, source).show(mainActivity().supportFragmentManager, WebViewFragment::class.java.simpleName)
    }

    fun mainActivity(): MainActivity {
        return activity
    }

    override fun openBalance(addContext: OfferSource.BalancePage.BalanceContext, onWebVersion: Boolean) {
        // The flow flag, credit list and chat balance are read afresh from their sources on each
        // call.
        AppHelpers.openBalancePage(
            this,
            mainActivity(),
            addContext,
            webToAppFlowManager.isEnabled(),
            config.getBalanceConfig().credits.map(AppHelpers2::toCredit),
            PurchaseMappersKt.toChatBalance(config.getChatConfig().chatBalance),
            onWebVersion
        )
    }

    override fun openMainFragment(activity: MainActivity, fragment: BindingFragment<*>, addToBackStack: Boolean) {
        FragmentUtils.replaceFragment(activity, fragment, R.id.fl_main_content, addToBackStack)
    }

    override fun openFragment(activity: FragmentActivity, fragment: Fragment, containerId: Int, addToBackStack: Boolean) {
        FragmentUtils.addFragment(activity, fragment, containerId, addToBackStack)
    }

    override fun showNotificationFragment(
        fragment: Fragment,
        child: BindingFragment<*>,
        notificationHeight: Int,
        fragmentHeight: Int,
        backgroundColor: Int,
        statusBarColor: Int,
        backLabelText: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.showNotificationFragment(
            fragment,
            child,
            notificationHeight,
            fragmentHeight,
            backgroundColor,
            statusBarColor,
            backLabelText,
            addToBackStack
        )
    }

    override fun showOutOfFundsPopup(config: TopUpPopup, callback: OutputCallback) {
        // Every dialog gets the same config under the topUpChatBalance key; only the dialog class
        // depends on the popup subtype.
        val dialog = when (config) {
            is TopUpPopup.Progress -> ZeroInfoBottomSheet().apply {
                arguments = BundleUtils.bundleOf("topUpChatBalance" to config)
            }

            is TopUpPopup.Weight -> NebulatalkDialogFragment().apply {
                arguments = BundleUtils.bundleOf("topUpChatBalance" to config)
            }

            is TopUpPopup.PurchaseItem -> BottomSheetInfoDialog().apply {
                arguments = BundleUtils.bundleOf("topUpChatBalance" to config)
            }

            is TopUpPopup.ScaledPricing -> CountDownDialog().apply {
                arguments = BundleUtils.bundleOf("topUpChatBalance" to config)
            }

            is TopUpPopup.DesignType -> when (config.config) {
                ChatOutOfFundsPopupConfig.DesignTypeConfig.Personalised -> AutoRefillDialog().apply {
                    arguments = BundleUtils.bundleOf("topUpChatBalance" to config)
                }

                else -> InfoDialogFragment().apply {
                    arguments = BundleUtils.bundleOf("topUpChatBalance" to config)
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }

        // ON_DESTROY also fires on rotation, so the callback is skipped while the activity is
        // changing configurations. With no activity attached, the check passes and onDismiss runs.
        dialog.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && dialog.activity?.isChangingConfigurations != true) callback.onDismiss()
        })
        // The observer is attached before the dialog is shown. The dialog then appears 200 ms
        // later on the main looper, whichever thread called this.
        Handler(Looper.getMainLooper()).postDelayed({
            mainActivity().showTopUpPopup(dialog)
        }, 200)
    }

    override fun showPopup(item: BottomSheetInfo) {
        // The earlier window is dismissed first, so a second call never leaves it open and
        // unreferenced.
        popupWindow?.dismiss()
        popupWindow = ChatInputIconFactory(mainActivity()).let { view ->
            StringFormat.createPopupWindow(view, item, view, -1, -1)
        }
        popupWindow.showPopupDelayed(mainActivity().getPopupAnchor())
    }

    override fun dismissPopup() {
        popupWindow?.dismiss()
        popupWindow = null
    }
}
