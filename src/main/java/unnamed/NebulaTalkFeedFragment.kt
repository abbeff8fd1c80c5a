/*
 * Shows a feed list with a horizontal tag strip, pull-to-refresh, a progress/error view and a
 * scroll-to-top button, while the presenter makes the decisions. The presenter is bound in
 * onViewCreated and unbound in onDestroyView, and each lifecycle callback in between is forwarded
 * to it. The presenter then calls the setup and show methods defined here. The feed adapter and
 * scroll listener are attached only when showEmpty runs. The listener fades the scroll-top button
 * out as the first visible item moves down the list and fades it back in as it moves up.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

class NebulaTalkFeedFragment :
    BindingFragment<FragmentNebulatalkFeedBinding>(FragmentNebulatalkFeedBinding::inflate), FilterView,
    RetryListener {

    companion object {
        /**
         * This is the starting value of the tracked scroll position and also the floor it is
         * clamped to.
         */
        const val DEFAULT_POSITION = 0
    }

    /**
     * The presenter and both adapters are lateinit and must be assigned before onViewCreated,
     * initTags or showEmpty use them.
     */
    lateinit var presenter: NebulatalkFeedPresenterContract<FilterView>
    lateinit var tagsAdapter: RecyclerAdapter<ReviewFilter>
    lateinit var adapter: ActionAdapter

    override fun onRetry() {
        presenter.setRefreshing(true)
    }

    /**
     * The scroller is created on first use, so context is read at that moment and not when the
     * fragment is constructed.
     */
    private val smoothScroller by lazy { LinearSmoothScroller(context) }
    private var lastScrollPosition = DEFAULT_POSITION
    /**
     * This handler runs the delayed hide on the main thread, and scrolling back up clears its
     * pending callbacks.
     */
    private val scrollTopHandler = Handler(Looper.getMainLooper())

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val binding = viewBinding
            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            val newScrollPosition = layoutManager.findFirstVisibleItemPosition()
            when {
                // For example, if the first visible item goes from 3 to 5, the button fades to
                // alpha 0 over 110 ms and becomes INVISIBLE after another 110 ms delay.
                newScrollPosition > lastScrollPosition -> {
                    binding.scrollTopContainer.animate().alpha(0f)
                        .setDuration(110L)
                    scrollTopHandler.postDelayed({
                        // Hides only while the fragment is visible. INVISIBLE keeps the layout
                        // space it takes.
                        if (isVisible) binding.scrollTopContainer.visibility = View.INVISIBLE
                    }, 110L)
                }

                newScrollPosition < lastScrollPosition -> {
                    // Cancelling the pending hide stops a quick scroll down followed by a scroll
                    // up from hiding the button just after it is shown again.
                    scrollTopHandler.removeCallbacksAndMessages(null)
                    binding.scrollTopContainer.visibility = View.VISIBLE
                    binding.scrollTopContainer.animate().alpha(1f)
                        .duration = 110
                }
            }
            // findFirstVisibleItemPosition returns NO_POSITION (-1) when nothing is visible.
            // Clamping with max keeps the stored value at 0 or above, so a later real position
            // compares against 0.
            lastScrollPosition = max(newScrollPosition, DEFAULT_POSITION)
        }
    }

    override fun onDestroyView() {
        presenter.unbindView()
        // unregisters the scroll listener from the feed list
        viewBinding.recyclerView.removeOnScrollListener(scrollListener)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, null)
    }

    /**
     * This hides both lists, the empty icon and the scroll-top button, and disables
     * pull-to-refresh. hideLoading reverses every one of these steps, making the empty icon
     * visible as well.
     */
    override fun showLoading() {
        viewBinding.progressView.showLoading()
        viewBinding.recyclerView.visibility = View.GONE
        viewBinding.tagsRecyclerView.visibility = View.GONE
        viewBinding.emptyIcon.visibility = View.GONE
        viewBinding.scrollTopContainer.visibility = View.GONE
        viewBinding.refreshLayout.setEnabled(false)
    }

    override fun hideLoading() {
        viewBinding.progressView.hideLoading()
        viewBinding.recyclerView.visibility = View.VISIBLE
        viewBinding.tagsRecyclerView.visibility = View.VISIBLE
        viewBinding.emptyIcon.visibility = View.VISIBLE
        viewBinding.scrollTopContainer.visibility = View.VISIBLE
        viewBinding.refreshLayout.setEnabled(true)
    }

    /**
     * This delegates to showCount with position 0, so going to the top is an animated smooth
     * scroll, not a jump.
     */
    override fun scrollToTop() {
        showCount(0)
    }

    override fun hideRefreshing() {
        viewBinding.refreshLayout.isRefreshing = false
    }

    override fun setupIconClick() {
        viewBinding.emptyIcon.setOnClickListener { presenter.onRetry() }
    }

    /**
     * Sets the target on the single shared smooth scroller and starts it. Nothing happens if the
     * list has no layout manager yet.
     */
    override fun showCount(pollution: Int) {
        smoothScroller.targetPosition = pollution
        viewBinding.recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }

    override fun setupScrollTopClick() {
        viewBinding.scrollTopButton.setOnClickListener { scrollToTop() }
    }

    override fun setLoading(loading: Boolean) {
        // INVISIBLE hides the loading text but keeps its layout space, so nearby views do not
        // shift.
        viewBinding.loadingText.visibility = if (loading) View.VISIBLE else View.INVISIBLE
    }

    override fun setupRefresh() {
        // Pull-to-refresh calls setRefreshing with false, while the retry paths call it with true.
        viewBinding.refreshLayout.setOnRefreshListener { presenter.setRefreshing(false) }
    }

    override fun showMessage(title: String?) {
        context?.let {
            Toast.makeText(it, title, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showError(error: ErrorKind) {
        viewBinding.progressView.showError(error)
    }

    override fun showItems(items: List<NebulatalkListItem>) {
        adapter.setItems(items)
    }

    override fun updateItem(position: Int, newItem: NebulatalkPostPayload) {
        adapter.bindViewHolder(position, newItem)
    }

    /**
     * This is where the feed adapter, the scroll listener and the fixed-size flag are attached to
     * the list.
     */
    override fun showEmpty() {
        viewBinding.recyclerView.apply {
            adapter = this@NebulaTalkFeedFragment.adapter
            addOnScrollListener(scrollListener)
            setHasFixedSize(true)
        }

    }

    override fun selectPosition(resId: Int) {
        // The drawable is null when the fragment has no context, which clears the icon image.
        viewBinding.emptyIcon.setImageDrawable(context?.let { ContextCompat.getDrawable(it, resId) })
    }

    override fun setupRetry() {
        viewBinding.progressView.setRetryAction {
            presenter.setRefreshing(true)
        }
    }

    override fun showCategories(categoriess: List<ReviewFilter>) {
        tagsAdapter.setItems(categoriess)
        // indexOfFirst returns -1 when no tag is selected, and that -1 is passed on to
        // scrollToPosition unchanged.
        viewBinding.tagsRecyclerView.layoutManager?.scrollToPosition(
            categoriess.indexOfFirst { it.selected }
        )
    }

    override fun setupToolbarClick() {
        (parentFragment as? NebulatalkFragment)?.let {
            it.viewBinding.toolbar.setOnClickListener { presenter.onInitialized() }
        }
    }

    override fun initTags() {
        viewBinding.tagsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The spacing decoration gets 16 dp converted to pixels as its first value and 0 as
            // its second.
            addItemDecoration(
                SpacingDecoration(context.dpToPx(16), 0)
            )
            adapter = tagsAdapter
        }
    }


}
