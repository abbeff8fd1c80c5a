/*
 * Turns each ChatViewCallbacks call into a screen change. Most calls replace the child content of
 * a SettingsFragment in container 2131362332. Others add screens to MainActivity, mostly into
 * container 2131362909. Three calls open full-screen PopupWindow overlays instead. Both lateinit
 * fields, fragment and activity, must be set before any callback that reads them runs. popupWindow
 * keeps the last popup opened so that hideKeyboard can dismiss it.
 */
package unnamed

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.model.remotedata.OnboardingType
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.common.model.WebPage
import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.TokenizedMethod
import androidx.core.os.bundleOf
import unnamed.FragmentHelperContract.FragmentUtils
import unnamed.FragmentHelperContract.FragmentUtils.showSheetDefault

class NavigationPresenter : ChatViewCallbacks {

    /**
     * Host whose child container receives the replaced screens. It is read through
     * requireFragment.
     */
    lateinit var fragment: SettingsFragment
    /**
     * Holds the last popup opened by showReply, showPaywall or showMessage. Each new popup
     * overwrites this reference without dismissing the earlier window.
     */
    var popupWindow: PopupWindow? = null
    lateinit var activity: MainActivity

    /**
     * Adds the reviews screen into the activity container and records it on the back stack.
     */
    override fun showEmpty() {
        FragmentUtils.addFragmentAnimated(requireActivity(), AstrologerChatsReviewFragment(), 2131362909, true)
    }

    /**
     * Uses the passed activity rather than the field, so it works even before the activity field
     * is set.
     */
    override fun showInMainActivity(activity: MainActivity, screen: BindingFragment<*>, addToBackStack: Boolean) {
        FragmentUtils.addFragmentAnimated(activity, screen, 2131362909, addToBackStack)
    }

    /**
     * Opens the web page fragment as a sheet from the settings fragment, into container
     * 2131362332.
     */
    override fun showDialog(webPage: WebPage) {
        val fragment = WebPageFragment.newInstance(webPage)
        showSheetDefault(requireFragment(), fragment, 2131362332)
    }

    /**
     * Swaps the settings child content for the follow-us screen and keeps the change on the back
     * stack.
     */
    override fun hideProgress() {
        FragmentUtils.replaceChildFragmentAnimated(
            requireFragment(),
            FollowUsFragment(),
            2131362332,
            true
        )
    }

    /**
     * Unlike the other activity adds, this uses the reverse animation variant and the caller's own
     * container id.
     */
    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, addToBackStack)
    }

    /**
     * Opens standard onboarding with its second argument true, inside the settings child
     * container.
     */
    override fun showError() {
        val fragment = MainOnboardingFragment.newInstance(OnboardingType.Standard, true)
        FragmentUtils.replaceChildFragmentAnimated(requireFragment(), fragment, 2131362332, true)
    }

    /**
     * Passes every argument through unchanged, so the caller's fragment, not the settings
     * fragment, hosts the replacement.
     */
    override fun replaceFragment(
        fragment: Fragment,
        screen: BindingFragment<*>,
        containerId: Int,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            fragment,
            screen,
            containerId,
            enterAnim,
            exitAnim,
            popEnterAnim,
            popExitAnim,
            addToBackStack
        )
    }

    /**
     * Opens email collection in the cancelled state and passes false where the other replacements
     * pass true.
     */
    override fun closeScreen() {
        val fragment = CollectEmailFragment.newInstance(UiState.Cancelled)
        FragmentUtils.replaceChildFragmentAnimated(requireFragment(), fragment, 2131362332, false)
    }

    /**
     * Opens the notification permission screen with the settings context and the agree flow.
     */
    override fun scrollToBottom() {
        FragmentUtils.replaceChildFragmentAnimated(
            requireFragment(),
            NotificationPermissionFragment.newInstance(
                NotificationPermissionFragment.NotificationContext.Settings, NotificationPermissionFragment.NotificationFlow.Agree
            ),
            2131362332,
            true
        )
    }

    /**
     * Builds the popup view on the activity and sizes the window to fill it both ways. The window
     * is then shown against the activity's popupAnchor view.
     */
    override fun showReply(data: NotificationDialogData) {
        val trialView = TrialPopupView(requireActivity())
        trialView.setModel(data)
        val popupWindow = PopupWindow(trialView, MATCH_PARENT, MATCH_PARENT)
        this.popupWindow = popupWindow
        popupWindow.showPopupDelayed(requireActivity().popupAnchor())
    }

    /**
     * Adds the presenter screen with its args flag true and the given destination. It uses the
     * reverse animation into the activity container.
     */
    override fun showAvatar(offerAction: ScreenDestination) {
        val activity = requireActivity()
        val args = PresenterFragment.PresenterFragmentArgs(true)
        FragmentUtils.addFragmentAnimatedReverse(
            activity,
            PresenterFragment.PresenterFragmentFactory.newInstance(
                args,
                offerAction
            ),
            2131362909,
            true
        )
    }

    override fun clearInput() {
        val fragment = NotificationSettingsFragment()
        FragmentUtils.replaceChildFragmentAnimated(requireFragment(), fragment, 2131362332, true)
    }

    /**
     * Leaves the fragment flow entirely and asks the activity to open the store listing.
     */
    override fun hideLoading() {
        requireActivity().openPlayStoreListing()
    }

    /**
     * Uses the same popup pattern as showReply, but with a promo card view.
     */
    override fun showPaywall(item: ConfirmationDialogModel) {
        val promoView = PromoCardView(requireActivity())
        promoView.model = item
        val popupWindow = PopupWindow(promoView, MATCH_PARENT, MATCH_PARENT)
        this.popupWindow = popupWindow
        popupWindow.showPopupDelayed(requireActivity().popupAnchor())
    }

    /**
     * Does nothing if no popup has been opened yet. The reference stays set after dismissal, so a
     * second call dismisses the same window again.
     */
    override fun hideKeyboard() {
        popupWindow?.dismiss()
    }

    /**
     * Delegates to FragmentUtils.popActivityFragment on the activity; the settings child stack is
     * not involved.
     */
    override fun showInput() {
        FragmentUtils.popActivityFragment(requireActivity())
    }

    override fun showRetry() {
        FragmentUtils.replaceChildFragmentAnimated(requireFragment(), ProfileFragment(), 2131362332, true)
    }

    override fun showMessage(data: NotificationDialogData) {
        val messageView = MessageDialogView(requireActivity())
        messageView.model = data
        val popupWindow = PopupWindow(messageView, MATCH_PARENT, MATCH_PARENT)
        this.popupWindow = popupWindow
        popupWindow.showPopupDelayed(requireActivity().popupAnchor())
    }

    /**
     * The methods travel in the arguments bundle under tokenized_methods_key, wrapped in
     * TokenizedMethodsHolder. The receiving fragment must read that same key.
     */
    override fun showSuggestions(tokenizedMethods: List<TokenizedMethod>) {
        val settingsFragment = requireFragment()
        val autorefillFragment = AutorefillSettingsFragment().apply {
            arguments =
                bundleOf("tokenized_methods_key" to AutorefillSettingsFragment.TokenizedMethodsHolder(
                    tokenizedMethods
                ))
        }
        FragmentUtils.replaceChildFragmentAnimated(
            settingsFragment,
            autorefillFragment,
            2131362332,
            true
        )
    }

    /**
     * Plain accessor; it throws UninitializedPropertyAccessException if fragment was never
     * assigned.
     */
    fun requireFragment(): SettingsFragment {
        return fragment
    }

    /**
     * Plain accessor; it throws UninitializedPropertyAccessException if activity was never
     * assigned.
     */
    fun requireActivity(): MainActivity {
        return activity
    }
}
