/*
 * A fragment view that forwards start, resume and stop to a presenter. It binds the presenter with
 * a null bundle once the view exists and unbinds it in onDestroyView. The presenter drives the
 * screen through view callbacks that toggle visibility of the list, the empty view and the
 * swipe-refresh layout, fill the ActionAdapter, and wire retry and refresh gestures back into
 * presenter.setLoading. presenter and adapter are lateinit and must be set before onViewCreated.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class TopicsFragment :
    BindingFragment<FragmentNebulatalkTopicsBinding>(FragmentNebulatalkTopicsBinding::inflate),
    HistoryView, RetryListener {

    companion object {
        private const val TOPIC_COUNT = 0
    }

    lateinit var presenter: LifecycleAwareView<HistoryView>
    lateinit var adapter: ActionAdapter

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter always gets null here, so saved instance state never reaches it.
        presenter.bindView(this, null)
    }

    override fun onRetry() {
        // TOPIC_COUNT is 0, so this returns the list to its first item.
        binding.topics.scrollToPosition(TOPIC_COUNT)
    }

    override fun setLoading(loading: Boolean) {
        with(binding) {
            // The two views are mutually exclusive: loading true shows emptyResult and hides
            // topics, false does the reverse.
            emptyResult.isVisible = loading
            topics.isVisible = !loading
        }
    }

    override fun showLoading() {
        binding.swipeToRefresh.isRefreshing = false
    }

    override fun hideLoading() {
        // A pull-to-refresh gesture reports setLoading(false) to the presenter.
        val loadingListener = SwipeRefreshLayout.OnRefreshListener { presenter.setLoading(false) }
        binding.swipeToRefresh.setOnRefreshListener(loadingListener)
    }

    override fun showEmptyState() {
        with(binding) {
            loading.showLoading()
            topics.isVisible = false
            swipeToRefresh.isVisible = false
        }
    }

    override fun hideEmptyState() {
        with(binding) {
            loading.hideLoading()
            topics.isVisible = true
            swipeToRefresh.isVisible = true
        }
    }

    override fun showHistory(history: List<NebulatalkListItem>) {
        adapter.setItems(history)
    }

    override fun showDetails(errorRes: ErrorKind) {
        binding.loading.showError(errorRes)
    }

    override fun showItemAt(index: Int, review: TopicCountersChange) {
        adapter.bindViewHolder(index, review)
    }

    override fun showSearch() {
        // The retry action reports setLoading(true), the opposite value to the refresh gesture.
        binding.loading.setRetryAction { presenter.setLoading(true) }
    }

    override fun hideSearch() {
        binding.topics.apply {
            // The qualified this is needed because inside apply the bare name adapter means the
            // RecyclerView's own property.
            adapter = this@TopicsFragment.adapter
            // Without a context no decoration is added; otherwise 16 dp is converted to pixels for
            // that context.
            this@TopicsFragment.context?.let {
                addItemDecoration(
                    SpacingDecoration(
                        ViewUtils2.dpToPx(it, 16),
                        2
                    )
                )
            }
            // Lets RecyclerView skip re-measuring itself when item content changes.
            setHasFixedSize(true)
        }
    }
}
