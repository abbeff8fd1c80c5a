/*
 * Routes navigation out of an article details screen by adding, replacing and popping fragments
 * through FragmentUtils, and it keeps at most one popup open at a time. Methods that receive an
 * activity or fragment as a parameter use that one. The others read the activity and fragment
 * fields, so both fields must be assigned before any of those methods runs. Child screens go into
 * the article's own container. Chat flows and paywalls are added over the activity's main
 * container.
 */
package unnamed

import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.analytics.event.chat.ChatContext
import unnamed.FragmentHelperContract.FragmentUtils

class ArticleDetailsRouter : NavigatorApi {

    /**
     * Holds the latest popup so that the next showPopupWindow call or dismissPopup can close it.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Stays unassigned until the owner sets it, and any method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: MainActivity
    lateinit var fragment: ArticleDetailsFragment

    override fun getBottomSheet(activity: FragmentActivity): BottomNavHost? = throw NullPointerException()

    override fun showInMainActivity(
        activity: MainActivity,
        destination: BindingFragment<*>,
        isAnimated: Boolean
    ) {
        FragmentUtils.addFragmentAnimated(activity, destination, R.id.mainContainer, isAnimated)
    }

    override fun replaceFragment(
        temporaryFragment: Fragment,
        destinationFragment: BindingFragment<*>,
        id: Int,
        animRes1: Int,
        animRes2: Int,
        animRes3: Int,
        animRes4: Int,
        replaceInStack: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            temporaryFragment,
            destinationFragment,
            id,
            animRes1,
            animRes2,
            animRes3,
            animRes4,
            replaceInStack
        )
    }

    override fun closeFragment() {
        // If the details fragment is nested, this pops its parent's child back stack inclusively.
        // With no parent, it pops from the activity instead.
        fragment.parentFragment?.let { FragmentUtils.popChildBackStackInclusive(it) } ?: FragmentUtils.popActivityFragment(activity)
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        id: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, id, addToBackStack)
    }

    override fun openChat() {
        FragmentUtils.replaceChildFragmentAnimated(
            fragment,
            CollectEmailFragment.newInstance(UiState.Idle),
            R.id.article_details_fl,
            false
        )
    }

    override fun openAstrologers() {
        // Does nothing when FragmentUtils finds no matching fragment in the activity.
        FragmentUtils.findFragment(activity)?.selectTab(MainTab.ASTROLOGERS)
    }

    override fun openChatWithContext(
        chatContext: ChatContext,
        astrologerChatData: AstrologerChatData
    ) {
        FragmentUtils.addFragmentAnimated(
            activity,
            AstrologerChatFlowFragment.Factory.newInstance(
                chatContext = chatContext,
                offer = null,
                astrologerChatData = astrologerChatData,
            ),
            R.id.mainContainer,
            true
        )
    }

    override fun showPaywall(destination: ScreenDestination) {
        FragmentUtils.addFragmentAnimatedReverse(
            activity,
            PresenterFragment.newInstance(
                PresenterFragment.PresenterFragmentArgs(
                    isMadrid = true,
                ),
                destination
            ),
            R.id.mainContainer,
            true
        )
    }

    override fun showPopupWindow(sheet: BottomSheetInfo) {
        // Closes the previous popup first, so popups never stack on top of each other.
        popupWindow?.dismiss()

        // Both -1 sizes are MATCH_PARENT, so the message view fills the window. The popup is shown
        // against the fragment's root view.
        popupWindow = PopupWindow(MessageDialogView(activity).apply { model = sheet }, -1, -1).also {
            it.showPopupDelayed(fragment.binding.root)
        }
    }

    override fun dismissPopup() {
        popupWindow?.dismiss()
    }
}
