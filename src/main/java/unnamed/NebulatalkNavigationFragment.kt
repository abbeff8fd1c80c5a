/*
 * Shows a screen built from an optional topic or comment-replies argument, with a bottom sheet
 * whose state drives the keyboard, the fading of the header views and back navigation. The
 * presenter is bound in onViewCreated with the fragment arguments and unbound in onDestroyView.
 * onClose sets up the sheet and registers its listener; onDestroyView removes that listener. Back
 * presses first collapse an expanded sheet and otherwise go to presenter.showContent.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import genesis.nebula.model.remotedata.CommentReplies

class NebulatalkNavigationFragment :
    BindingFragment<FragmentNebulatalkNavigationBinding>(NebulatalkBindingInflater),
    TopicScreenCallbacks {

    companion object {
        fun newInstance(
            topic: NebulatalkTopicItem? = null,
            commentReplies: CommentReplies? = null,
        ): NebulatalkNavigationFragment {
            // A null argument is still stored under its key; presenter.bindView receives this
            // bundle in onViewCreated.
            val bundle = Bundle()
            bundle.putSerializable("topic", topic)
            bundle.putSerializable("commentReplies", commentReplies)
            val fragment = NebulatalkNavigationFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This is lateinit, so it must be set before onViewCreated or any back press, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: RecurringPresenter<TopicScreenCallbacks>

    /**
     * Bound in onClose to the view of the child fragment tagged "NebulaTalkCommentFragment" and
     * cleared in onDestroyView. While it is null, the keyboard calls below do nothing.
     */
    private var searchBinding: LayoutSearchNebulalkBinding? = null
    /**
     * This is looked up on each access from binding.bottomSheet, so a recreated view's sheet is the
     * one driven; it must not be touched while no view exists.
     */
    val bottomSheetBehavior: BottomSheetBehavior<SlidingPaneLayout>
        get() = BottomSheetBehavior.from(binding!!.bottomSheet)
    /**
     * Created once per fragment and registered in onClose. onSlide reads binding!!, so
     * onDestroyView removes this listener before the view goes away.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(
            bottomSheet: View,
            newState: Int,
        ) {
            // Other states, such as dragging or settling, leave the keyboard alone.
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    searchBinding?.searchEditText?.hideKeyboard()
                }

                BottomSheetBehavior.STATE_EXPANDED -> {
                    searchBinding?.searchEditText?.requestFocus()
                    searchBinding?.searchEditText?.showKeyboard()
                }
            }
        }

        override fun onSlide(
            bottomSheet: View,
            slideOffset: Float,
        ) {
            // Between collapsed and expanded, slideOffset runs from 0 to 1. At 0.25 the header
            // views are 25% opaque and the search input is 75%, so the two cross-fade.
            with(binding!!) {
                bottomSheetBackgroundView.alpha = slideOffset
                backButtonNebulatalk.alpha = slideOffset
                nebulatalkTitle.alpha = slideOffset
                searchInput.alpha = 1 - slideOffset
            }
        }
    }
    /**
     * Enabled from the start, so while it is registered it takes back presses instead of the
     * default handling.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // An expanded sheet is collapsed first; only a later back press reaches the presenter.
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            } else {
                presenter.showContent()
            }
        }
    }

    override fun showError(errorMessage: String) {
        binding!!.searchInput.text = errorMessage
    }

    override fun onClose() {
        val fragment = childFragmentManager
            .findFragmentByTag("NebulaTalkCommentFragment")

        searchBinding = fragment?.view?.let { LayoutSearchNebulalkBinding.bind(it) }
        // Converting 68 dp to pixels needs a context. When the fragment is detached, context is
        // null and the peek height is left as it was.
        context?.run { bottomSheetBehavior.setPeekHeight(this.dpToPx(68)) }
        // The system gesture inset is then not added to the peek height.
        bottomSheetBehavior.isGestureInsetBottomIgnored = true
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        // Tapping the search input expands the sheet through onRetry.
        binding.searchInput.setOnClickListener { onRetry() }
    }

    override fun onRetry() {
        // Expanding fires the expanded-state branch, which focuses the search field and shows the
        // keyboard, once onClose has registered the listener.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onConfirm() {
        // Glide.with(this) ties the image load to this fragment's lifecycle.
        Glide.with(this)
            .load(BackgroundTagHolder.backgroundKey)
            .into(binding!!.nebulatalkBackground)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this fragment as the lifecycle owner makes the callback active only while the
        // fragment is started, and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onDestroyView() {
        // The sheet is read from binding, so this runs before super.onDestroyView and stops
        // further slide or state events.
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
        presenter.unbindView()
        searchBinding = null

        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        presenter.bindView(this, arguments)
    }

    /** What the comment field aims at now: a reply to a comment opens the sheet to write it. */
    fun updateMenuState(state: ProfileHolder) {
        // Only a dismissible profile expands the sheet; otherwise nothing changes.
        if (state.profile.dismissible) onRetry()
    }

    override fun onDismiss() {
        // If onClose has registered the listener, reaching the collapsed state also hides the
        // keyboard.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    override fun onLoading() {
        // Back button taps take the same path as a back press while the sheet is not expanded.
        binding.backButtonNebulatalk.setOnClickListener { presenter.showContent() }
    }
}
