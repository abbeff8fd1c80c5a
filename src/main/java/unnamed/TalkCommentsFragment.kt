/*
 * Comments list fragment that joins a CommentsBinding from FragmentBindingFactory to an injected
 * presenter and list adapter. The presenter follows the fragment: it is started and stopped with
 * onStart and onStop, bound with the arguments in onViewCreated and unbound in onDestroyView. The
 * presenter drives the screen through the TopicCommentsView methods, which switch the loading
 * view, list, empty view and swipe-to-refresh. A pull to refresh and the loading view's retry both
 * lead back to presenter.setRefreshing.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearSmoothScroller

import javax.inject.Inject

class TalkCommentsFragment : BindingFragment<CommentsBinding>(FragmentBindingFactory), TopicCommentsView {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var presenter: TalkCommentsPresenterContract<TopicCommentsView>

    @Inject
    lateinit var adapter: RecyclerAdapter<NebulatalkListItem>

    /**
     * Created on first use with the context at that moment, then reused for every later scroll.
     */
    private val smoothScroller by lazy {
        LinearSmoothScroller(context)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

    override fun setLoading(visible: Boolean) {
        binding.emptyView.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun showStartScreen() {
        binding.swipeRefresh.isRefreshing = false
    }

    override fun showItems(items: ArrayList<NebulatalkListItem>) {
        adapter.setItems(items)
    }

    override fun clearErrors() {
        activity?.let { activity ->
            val screenSize = activity.getScreenSize(true)
            // Height is screen height minus 0.722 of the screen width minus 68dp; for example,
            // 1080x2340 px with 68dp = 187px gives 2340 - 779.76 - 187 = 1373 after truncation.
            // Without a context the 68dp term counts as 0.
            binding.emptyView.layoutParams.height =
                (screenSize.y - screenSize.x * 0.722 - (context?.dpToPx(68) ?: 0)).toInt()
        }
        // This is the only method in this class that assigns the adapter to the list.
        binding.recyclerView.adapter = adapter
    }

    override fun showRetry() {
        // A pull to refresh calls setRefreshing(false), while the retry action set in hideDialog
        // passes true.
        binding.swipeRefresh.setOnRefreshListener { presenter.setRefreshing(false) }
    }

    override fun showSuccess() {
        // Loading state: hides the empty view and the list, shows the spinner and disables swipe
        // while loading.
        binding.run {
            emptyView.visibility = View.INVISIBLE
            loadingView.showLoading()
            recyclerView.visibility = View.INVISIBLE
            swipeRefresh.isEnabled = false
        }
    }

    override fun showFailure() {
        // Undoes showSuccess except for the empty view, which keeps its current visibility.
        binding.run {
            loadingView.hideLoading()
            recyclerView.visibility = View.VISIBLE
            swipeRefresh.isEnabled = true
        }
    }

    override fun showTitle(title: String): Unit? =
        context?.let { Toast.makeText(it, title, Toast.LENGTH_SHORT).show() }

    override fun showMessage(error: ErrorKind) {
        binding.loadingView.showError(error)
    }

    override fun hideDialog() {
        activity?.let { activity ->
            val screenSize = activity.getScreenSize(true)
            // Uses the same height formula as clearErrors, here applied to the loading view.
            binding.loadingView.layoutParams.height =
                (screenSize.y - screenSize.x * 0.722 - (context?.dpToPx(68) ?: 0)).toInt()
        }
        binding.loadingView.setRetryAction {
            presenter.setRefreshing(true)
        }
    }

    override fun setTabIndex(index: Int) {
        // Scrolls smoothly to position 0; nothing scrolls if the list has no layout manager.
        smoothScroller.targetPosition = 0
        binding.recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }

    override fun onDestroyView() {
        // Clears the retry lambda so the loading view stops holding the presenter once the view is
        // destroyed.
        binding.loadingView.setRetryAction(null)
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Swipe is enabled again on every resume, even if showSuccess had disabled it.
        binding.swipeRefresh.isEnabled = true
    }
}
