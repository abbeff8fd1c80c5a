/*
 * Shows a horizontally snapping carousel of strings that advances one page every four seconds,
 * with a page indicator kept in step. The presenter is bound with the fragment arguments once the
 * view exists and fills the pager through onSelectionChanged; it is unbound when the view is
 * destroyed. Back presses go to the presenter's retry. pauseAutoScroll and resumeAutoScroll let
 * touch handling stop and restart the loop.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class CompatibilityValuePropsFragment :
    BindingFragment<FragmentCompatibilityValuePropsBinding>(FragmentCompatibilityValuePropsBinding::inflate),
    ValuePropsView {

    lateinit var presenter: ValuePresenter<ValuePropsView>
    lateinit var pagerAdapter: InfiniteLoopAdapter<String>
    private val pagerHelper by lazy { DpiSpeedScroller(requireContext()) }
    private val snapHelper = PagerSnapHelper()
    /**
     * Stays -1 until the first scroll callback, so the first auto-scroll tick targets position 0.
     */
    private var currentPage = -1
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private var autoScrollRunnable: Runnable? = null

    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.showRetry()
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // onScrolled fires for every scrolled pixel, so the indicator only updates when the
            // snapped page changes.
            val position = recyclerView.getSnapPosition(snapHelper)
            if (currentPage != position) {
                currentPage = position
                // The adapter repeats its items, so map the page back onto the real item count
                val loopAdapter = binding.pager.adapter as? InfiniteLoopAdapter<*>
                // With three real items, page 7 maps to indicator 1; a non-loop adapter falls back
                // to divisor 1, always giving 0.
                val indicatorPosition = position % (loopAdapter?.getRealItemCount() ?: 1)
                binding.indicator.setCurrentPosition(indicatorPosition)
            }
        }
    }

    private val touchListener = ViewTouchListener(this, 2)

    companion object {
        fun newInstance(detailType: ReportSubject?): CompatibilityValuePropsFragment {
            return CompatibilityValuePropsFragment().apply {
                arguments = bundleOf("detailType" to detailType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        // Tied to this fragment's lifecycle, so the dispatcher drops the callback when the
        // fragment is destroyed.
        activity.onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onDestroyView() {
        presenter.unbindView()
        // Removing the pending runnable stops the loop from scrolling a pager whose view is gone.
        autoScrollRunnable?.let(handler::removeCallbacks)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.bindView(this, arguments)
        scheduleAutoScroll()
    }

    override fun onDismiss() = with(binding) {
        button.setOnClickListener {
            presenter.showAction()
        }
    }

    private fun scheduleAutoScroll() {
        // Each run scrolls one page past the current one and queues a fresh runnable, which
        // replaces the stored one so removeCallbacks targets the pending run.
        autoScrollRunnable = Runnable {
            val nextPage = currentPage + 1
            binding.pager.smoothScrollToPosition(nextPage)
            scheduleAutoScroll()
        }
        handler.postDelayed(autoScrollRunnable!!, 4000)
    }

    /** Stops the automatic scrolling (a finger is on the carousel). */
    internal fun pauseAutoScroll() {
        autoScrollRunnable?.let(handler::removeCallbacks)
    }

    /** Starts the automatic scrolling again once the finger lifts. */
    internal fun resumeAutoScroll() {
        // Removing first keeps a single runnable pending, so repeated resumes don't stack loops.
        pauseAutoScroll()
        scheduleAutoScroll()
    }

    override fun onSelectionChanged(items: List<String>) = with(binding.pager) {
        adapter = pagerAdapter
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        snapHelper.attachToRecyclerView(this)
        pagerAdapter.setItems(items)
        addOnScrollListener(scrollListener)
        setOnTouchListener(touchListener)
        // Sized from the real item list, matching the modulo in the scroll listener.
        binding.indicator.attachToRecyclerView(
            size = items.size,
        )
    }
}
