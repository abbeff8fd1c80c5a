/*
 * Shows a chat list inside a bottom sheet and serves as the view for a presenter. Its setup and
 * display methods implement the view interface, while header taps, scroll-to-bottom taps, back
 * presses and sheet state changes are forwarded to the presenter. onStart and onStop are relayed
 * to the presenter. onDestroyView removes the sheet callback and scroll listener and unbinds the
 * presenter before super, while the binding is still readable.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior

open class ChatBottomSheetFragment<Presenter : CommunityChatPresenterContract<out ChatSheetView>> :
    BindingFragment<FragmentNebulatalkChatBinding>(ChatBindingInflater), ChatSheetView {

    /**
     * Looked up on each read, so a recreated view's sheet is the one driven. binding.bottomSheet
     * exists only while the view does; reading this outside that span fails.
     */
    val bottomSheet: BottomSheetBehavior<SlidingPaneLayout> get() = BottomSheetBehavior.from(binding.bottomSheet)
    /**
     * Must be assigned before setupRecyclerView runs; the scroll listener and scrollToBottom also
     * read its item count.
     */
    lateinit var adapter: RecyclerAdapter<NebulatalkListItem>

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            presenter.setPosition(newState)
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Slide events that arrive while the fragment is not visible are ignored. Otherwise
            // backdrop and header fade in opposite directions: an offset of 0.25 gives backdrop
            // alpha 0.25 and header alpha 0.75.
            if (!isVisible) return
            binding.backdrop.alpha = slideOffset
            binding.header.alpha = 1f - slideOffset
        }
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Only a fully expanded sheet is collapsed on back; any other state, half-expanded or
            // dragging included, closes through the presenter.
            if (bottomSheet.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                presenter.onClose()
            }
        }
    }

    lateinit var presenter: Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    private var lastVisiblePosition = ZERO
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Hides the button on reaching the last item, shows it when the last visible position
            // grows, hides it when that position shrinks, and leaves it alone when it is
            // unchanged. With 20 items, moving from 12 to 15 shows it, moving back to 10 hides it,
            // and reaching 19 hides it. An empty list compares -1 with -1 and hides it.
            val lastVisible =
                (binding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            val lastItem = adapter.itemCount - 1
            when {
                lastVisible == lastItem -> {
                    binding.scrollToBottomButton.hide()
                }

                lastVisible > lastVisiblePosition -> {
                    binding.scrollToBottomButton.show()
                }

                lastVisible < lastVisiblePosition -> {
                    binding.scrollToBottomButton.hide()
                }
            }
            lastVisiblePosition = lastVisible
        }
    }

    override fun onDestroyView() {
        bottomSheet.removeBottomSheetCallback(bottomSheetCallback)
        binding.recyclerView.removeOnScrollListener(scrollListener)
        presenter.unbindView()
        super.onDestroyView()
    }

    final override fun setupRecyclerView() {
        binding.recyclerView.apply {
            this@ChatBottomSheetFragment.context?.let {
                addItemDecoration(SpacingDecoration(it.dpToPx(16), 2))
            }
            adapter = this@ChatBottomSheetFragment.adapter
            layoutManager = LinearLayoutManager(this@ChatBottomSheetFragment.context).apply {
                stackFromEnd = true
            }
            addOnScrollListener(scrollListener)
        }
    }

    final override fun setupBottomSheet() {
        context?.let { bottomSheet.peekHeight = it.dpToPx(68) }
        bottomSheet.isHideable = true
        bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
        // Added after the initial collapse, so that first state change never reaches the
        // presenter's setPosition.
        bottomSheet.addBottomSheetCallback(bottomSheetCallback)
        binding.header.setOnClickListener {
            presenter.onHeaderClicked()
        }
    }

    final override fun setupClickListeners() {
        binding.scrollToBottomButton.setOnClickListener {
            presenter.onScrollToBottomClick()
        }
    }

    final override fun showToast(message: String): Unit? =
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }

    final override fun showItems(items: ArrayList<NebulatalkListItem>) {
        adapter.setItems(items)
        binding.recyclerView.scheduleLayoutAnimation()
    }

    final override fun collapseBottomSheet() {
        bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    final override fun setLoaderVisible(visible: Boolean) {
        binding.loader.isInvisible = !visible
    }

    final override fun setOverlayVisible(visible: Boolean) {
        binding.overlayLoader.root.isVisible = visible
    }

    final override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    final override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    final override fun loadAvatar() {
        Glide.with(this)
            .load(BackgroundTagHolder.backgroundKey)
            .into(binding.avatar)
    }

    final override fun scrollToBottom() {
        // With an empty adapter the index is -1, which is clamped to 0.
        binding.recyclerView.smoothScrollToPosition(maxOf(adapter.itemCount - 1, 0))
    }

    companion object {
        private const val ZERO = 0
    }
}
