/*
 * Shows a list of replies as a passive view driven by RepliesPresenter. onViewCreated binds the
 * presenter with the fragment arguments, onStart and onStop are forwarded, and onDestroyView
 * clears the retry hook before unbinding. presenter and adapter are lateinit and must be injected
 * before onViewCreated. Every view method dereferences viewBinding with `!!`, so the presenter may
 * call them only while the view exists.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearSmoothScroller

class RepliesFragment : BindingFragment<RepliesBinding>(RepliesBindingInflater),
    RepliesContract {

    /**
     * Reverses showLoading: the list becomes visible again and pull-to-refresh is re-enabled.
     */
    override fun hideErrorState() {
        with(viewBinding!!) {
            loading.hideLoading()
            recycler.visibility = View.VISIBLE
            refresh.setEnabled(true)
        }
    }

    override fun setupToolbar() {
        with(viewBinding!!) {
            with(toolbar) {
                title.text = context?.getString(2131952756)
                back.setOnClickListener { presenter.onBack() }
                root.applyTopMargin()
            }
        }
    }

    override fun hideLoading() {
        with(viewBinding!!) {
            refresh.isRefreshing = false
        }
    }

    override fun setItems(list: List<NebulatalkListItem>) {
        adapter.setItems(list)
    }

    override fun scrollTo(index: Int) {
        // The same lazily created smooth scroller is reused for every scroll, with only its target
        // position changed before each start.
        val smoothScroller = layoutManager.apply { targetPosition = index }
        with(viewBinding!!) {
            recycler.layoutManager?.startSmoothScroll(smoothScroller)
        }
    }

    override fun setupInput() {
        with(viewBinding!!) {
            // Retry reloads with force = true, the same call that pull-to-refresh makes.
            loading.setRetryAction { presenter.load(force = true) }
        }
    }

    override fun showLoading() {
        with(viewBinding!!) {
            loading.showLoading()
            // INVISIBLE rather than GONE keeps the list's layout space while loading.
            recycler.visibility = View.INVISIBLE
            refresh.setEnabled(false)
        }
    }

    /**
     * Returns null without showing a toast when the fragment has no context.
     */
    override fun showMessage(message: String): Unit? {
        return context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    override fun setupList() {
        with(viewBinding!!) {
            recycler.setAdapter(adapter)
        }
    }

    override fun showErrorState(errorType: ErrorKind) {
        with(viewBinding!!) {
            loading.showError(errorType)
        }
    }

    override fun setupRefresh() {
        with(viewBinding!!) {
            refresh.setOnRefreshListener { presenter.load(force = true) }
        }
    }

    private val layoutManager by lazy { LinearSmoothScroller(context) }

    lateinit var presenter: RepliesPresenter<RepliesContract>

    lateinit var adapter: RecyclerAdapter<NebulatalkListItem>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    /**
     * The presenter is stopped before the fragment's own onStop runs.
     */
    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        with(viewBinding!!) {
            // The retry lambda refers to the presenter, so it is cleared before the presenter is
            // unbound and the view destroyed.
            loading.setRetryAction(null)
        }
        presenter.unbindView()
        super.onDestroyView()
    }

    object RepliesFragmentFactory {

        /**
         * topicId and postId are stored only when non-null, while the selected comment id is
         * always put under "targetCommentId", even when it is null.
         */
        fun newInstance(
            topicId: String?,
            postId: String?,
            parentId: String,
            selectedCommentId: String?
        ): RepliesFragment {
            return RepliesFragment().apply {
                arguments = Bundle().apply {
                    topicId?.let { putString("topicId", it) }
                    postId?.let { putString("postId", it) }
                    putString("parentId", parentId)
                    putString("targetCommentId", selectedCommentId)
                }
            }
        }
    }
}
