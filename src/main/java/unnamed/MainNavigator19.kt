package unnamed

import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity

class MainNavigator19 : NavigatorApi {

    private var popupWindow: PopupWindow? = null

    /**
     * Both must be assigned before any navigation call, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: MainActivity
    lateinit var fragment: ArticleDetailsFragment

    /**
     * Always throws, so callers must never ask this navigator for a bottom sheet.
     */
    override fun bottomSheet(activity: FragmentActivity): BottomNavHost = throw NullPointerException()

    override fun showInMainActivity(
        activity: MainActivity,
        destination: BindingFragment<*>,
        isAnimated: Boolean
    ) {
        activity.addFragmentAnimated(destination, R.id.main_fl, isAnimated)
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
        temporaryFragment.replaceChildFragmentWithAnim(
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
        // When the fragment is nested, the parent's child back stack is popped; otherwise the
        // activity pops its fragment.
        fragment.parentFragment?.apply { popChildBackStackInclusive() } ?: activity.popActivityFragment()
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        id: Int,
        addToBackStack: Boolean
    ) {
        activity.addFragmentAnimatedReverse(fragment, id, addToBackStack)
    }

    override fun openChat() {
        // Opens in the article details container, not in main_fl.
        fragment.replaceChildFragmentAnimated(
            CollectEmailFragment.newInstance(UiState.Idle),
            R.id.article_details_fl,
            false
        )
    }

    override fun openAstrologers() {
        activity.findFragment()?.selectTab(MainTab.ASTROLOGERS)
    }

    override fun openChatWithContext(
        chatContext: ChatContext,
        astrologerChatData: AstrologerChatData
    ) {
        activity.addFragmentAnimated(
            AstrologerChatFlowFragment.Factory.newInstance(
                chatContext = chatContext,
                offer = null,
                astrologerChatData = astrologerChatData,
            ),
            R.id.main_fl,
            isAnimated = true
        )
    }

    override fun showPaywall(destination: ScreenDestination) {
        // Saved in the stack, so back returns to the screen below the paywall.
        activity.addFragmentAnimatedReverse(
            destination = PresenterFragmentFactory.newInstance(
                PresenterFragmentArgs(
                    isMadrid = true,
                ),
                destination
            ),
            containerViewId = R.id.main_fl,
            saveInStack = true
        )
    }

    override fun showPopupWindow(sheet: BottomSheetInfo) {
        // The previous popup is closed first, so the field never loses track of a popup that is
        // still showing.
        popupWindow?.dismiss()

        val popupView = MessageDialogView(activity)
        popupWindow = StringFormat.create(popupView, sheet, popupView, -1, -1)
        ViewUtils.showPopupDelayed(popupWindow, activity.getRootView())
    }

    override fun dismissPopup() {
        popupWindow?.dismiss()
    }
}
