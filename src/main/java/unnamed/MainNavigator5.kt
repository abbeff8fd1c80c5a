/*
 * Navigates within the astrologer chat flow using the inherited activity and config. Most screens
 * are added through FragmentHelper, the paywall goes through AppHelpers2, and the review screen
 * and info dialog appear after a 200 ms delay. fragment must be assigned before openChatFlow runs.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import java.io.Serializable

class MainNavigator5 : MainActivityPopupHelper(), Navigator {

    lateinit var fragment: AstrologerChatFlowFragment

    override fun closeCurrentScreen() {
        FragmentHelper.popBackStack(activity)
    }

    override fun openChatFlow(chatFlow: AstrologerChatData) {
        // Replaces the fragment's arguments with a new bundle and copies openChatContext and
        // exchangeAnalytic from the old one so they survive. Both become null when the fragment
        // had no arguments.
        fragment.arguments = bundleOf(
            "openChatFlow" to chatFlow,
            "openChatContext" to fragment.arguments?.let { arguments ->
                if (Build.VERSION.SDK_INT >= 33) {
                    // API 33 and later use the typed getSerializable overload; older versions fall
                    // back to the deprecated untyped one.
                    arguments.getSerializable("openChatContext", Serializable::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    arguments.getSerializable("openChatContext")
                }
            },
            "exchangeAnalytic" to fragment.arguments?.let { arguments ->
                if (Build.VERSION.SDK_INT >= 33) {
                    arguments.getSerializable("exchangeAnalytic", Serializable::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    arguments.getSerializable("exchangeAnalytic")
                }
            },
        )
        MainActivityPopupHelper.showFragment(activity, fragment)
    }

    override fun openSaleEmailScreen(info: UiState) {
        val bundle = Bundle()
        bundle.putSerializable("bundle_sale_email", info)
        val emailFragment = CollectEmailFragment()
        emailFragment.arguments = bundle
        FragmentHelper.addFragment(activity, emailFragment, 2131362909, true)
    }

    override fun openPaywall(astrologer: Astrologer) {
        // Requests the astrologer and turns off the trial price message.
        AppHelpers2.openAstrologerScreen(
            this,
            activity,
            astrologer,
            config,
            requestAstrologer = true,
            showTrialPriceMessage = false
        )
    }

    override fun openAstrologerChat(astrologerName: String) {
        val chatFragment = FreeQuestionsFragment()
        chatFragment.arguments = bundleOf("astrologerName: String" to astrologerName)
        FragmentHelper.addFragment(activity, chatFragment, 2131362909, true)
    }

    override fun openDeferredScreen(reviewData: ChatReviewData) {
        showFragmentDelayed(activity, WriteReviewFragment.newInstance(reviewData), 200L)
    }

    override fun scheduleDelayedAction() {
        // The dialog is created now but shown 200 ms later on the main thread, using the
        // activity's fragment manager at that moment.
        val dialog = InfoDialogFragment()
        Handler(Looper.getMainLooper()).postDelayed({
            dialog.show(activity.supportFragmentManager, InfoDialogFragment::class.java.simpleName)
        }, 200L)
    }
}
