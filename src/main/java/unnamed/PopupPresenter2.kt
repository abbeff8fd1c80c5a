/*
 * Carries out screen changes for a MainActivity: it adds or replaces fragments in containers with
 * animation, and shows two model-driven views as full-screen PopupWindows. The activity field must
 * be set before showError, showBalance, showReview or showAstrologer, because they read it.
 * popupWindow refers only to the most recently shown popup, and onClose dismisses that one.
 */
package unnamed

import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity

class PopupPresenter2: ProfileView5 {

    lateinit var activity: MainActivity

    /**
     * Overwritten by each showBalance or showReview call. An earlier popup is then no longer
     * referenced, so onClose cannot reach it.
     */
    var popupWindow: PopupWindow? = null

    /**
     * Uses the passed activity, not the activity field.
     */
    override fun showInMainActivity(activity: MainActivity, t: BindingFragment<*>, z: Boolean) {
        activity.addFragmentAnimated(t, R.id.fragment_container, z)
    }

    override fun onClose() {
        popupWindow?.dismiss()
    }

    override fun showError(image: String?, parentId: String) {
        // Finds the fragment currently in the main container and nests the replies screen in its
        // popup container, added to the back stack.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
        fragment.addChildFragmentAnimated(
            RepliesFragment.newInstance(image, null, parentId, null),
            R.id.fragmentContainerPopup,
            true
        )
    }

    override fun replaceFragment(
        context: Fragment,
        t: BindingFragment<*>,
        objLay: Int,
        titleLay: Int,
        textLay: Int,
        imgLay: Int,
        langLay: Int,
        z: Boolean,
    ) {
        // Forwards all layout ids and the flag unchanged to the child-fragment replace helper.
        context.replaceChildFragmentWithAnim(t, objLay, titleLay, textLay, imgLay, langLay, z)
    }

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, containerId: Int, addToBackStack: Boolean) {
        // Uses the reverse animation variant, unlike the other add calls here.
        activity.addFragmentAnimatedReverse(fragment, containerId, addToBackStack)
    }

    override fun showBalance(bh: TypeSelection) {
        // The view fills the whole window, and the popup is shown with a delay, anchored to the
        // activity root view.
        popupWindow = PopupWindow(ReplyStatusView(activity).also { it.model = bh }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        popupWindow?.showPopupDelayed(activity.rootView)
    }

    override fun showReview(qe: ConfirmationDialogModel) {
        popupWindow = PopupWindow(PromoCardView(activity).also { it.model = qe }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        popupWindow?.showPopupDelayed(activity.rootView)
    }

    override fun showAstrologer(member: NebulaTalkUser) {
        // Opens a chat screen for the given member in the main container, added to the back stack.
        activity.addFragmentAnimated(
            OpenChatFragment.newInstance(SearchFilter(chatId = member)),
            R.id.fragment_container,
            true
        )
    }
}
