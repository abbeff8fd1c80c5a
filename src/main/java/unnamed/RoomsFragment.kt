/*
 * Shows a list of rooms and carries out the presenter's display calls. The binding comes from the
 * inflate lambda, which looks up four required children and throws if any is missing.
 * RoomPresenter drives the screen through the ChatRoomView methods, which toggle the empty-state
 * block, the list, the loading view and pull-to-refresh. It calls loadRooms(true) from every retry
 * hook. The fragment forwards its lifecycle: attach in onViewCreated, pause and resume, detach in
 * onDestroyView. presenter and roomsAdapter are lateinit and must be injected before the view is
 * created.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import genesis.nebula.module.common.view.LoadingView
import java.util.ArrayList

/**
 * The layout is inflated unattached and added by hand only when attachToParent is true; in that
 * case container must be non-null, or the !! throws.
 */
class RoomsFragment :
    BindingFragment<ListScreenBinding>(inflate@{ inflater, container, attachToParent ->
        val view = inflater.inflate(2131558605, container, false)
        if (attachToParent) {
            container!!.addView(view)
        }
        // id always holds the child being looked up, so a failure reports the missing one
        var id = 2131363582
        /**
         * Each lookup runs only after the previous child was found, so the first missing child
         * ends the chain.
         */
        val emptyStateView = ViewBindings.findChildViewById<View>(view, 2131363582)
        if (emptyStateView != null) {
            val roomsEmptyState = RoomsEmptyStateBinding.bind(emptyStateView)
            id = 2131363586
            val roomsList = ViewBindings.findChildViewById<View>(view, 2131363586) as RecyclerView?
            if (roomsList != null) {
                id = 2131363587
                val loadingView = ViewBindings.findChildViewById<View>(view, 2131363587) as LoadingView?
                if (loadingView != null) {
                    id = 2131363820
                    val swipeRefreshLayout = ViewBindings.findChildViewById<View>(view, 2131363820) as SwipeRefreshLayout?
                    if (swipeRefreshLayout != null) {
                        // The inflated root is cast to CoordinatorLayout, so a different root type
                        // fails with ClassCastException.
                        return@inflate ListScreenBinding(
                            view as CoordinatorLayout,
                            roomsEmptyState,
                            roomsList,
                            loadingView,
                            swipeRefreshLayout
                        )
                    }
                }
            }
        }
        /**
         * getResourceName throws Resources.NotFoundException if the id has no resource name.
         */
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }),
    ChatRoomView,
    RetryListener {

    // Shared by showList, setCount and setSelection; showSkeleton attaches it to the list.
    lateinit var roomsAdapter: RecyclerAdapter<DismissCallback>

    lateinit var presenter: RoomPresenter<ChatRoomView>

    // true shows the empty-state block and hides the list; false does the reverse.
    override fun setLoading(loading: Boolean) = binding.run {
        roomsEmptyState.root.isVisible = loading
        roomsList.isVisible = !loading
    }

    // Replaces the adapter's items, then replays the list's layout animation for the new rows.
    override fun showList(items : ArrayList<DismissCallback>) {
        roomsAdapter.setItems(items)
        binding.roomsList.scheduleLayoutAnimation()
    }

    // res is used as an adapter position, so it must be within the current item range.
    override fun setCount(res: Int) = roomsAdapter.notifyItemChanged(res)

    // Only signals the removal; the adapter's data must already lack that row for the list to stay
    // consistent.
    override fun setSelection(it: Int) = roomsAdapter.notifyItemRemoved(it)

    // Only installs the loading view's retry action, which reloads with true.
    override fun showContent() {
        binding.loadingView.setRetryAction {
            presenter.loadRooms(true)
        }
    }

    // Each call adds another SpacingDecoration, so spacing stacks if this runs more than once.
    override fun showSkeleton() = binding.run {
        roomsList.adapter = roomsAdapter
        roomsList.addItemDecoration(SpacingDecoration(roomsList.context.dpToPx(12), 2))
    }

    override fun hideSkeleton() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    // Shows the loader, hides the list and disables pull-to-refresh; hideEmpty reverses all three.
    override fun showEmpty()  {
        binding.run {
            loadingView.showLoading()
            roomsList.isVisible = false
            swipeRefreshLayout.isEnabled = false
        }
    }

    override fun hideEmpty()  {
        binding.run {
            loadingView.hideLoading()
            roomsList.isVisible = true
            swipeRefreshLayout.isEnabled = true
        }
    }

    override fun showErrorState(error: ErrorKind) = binding.loadingView.showError(error)

    // Arms pull-to-refresh; a swipe reloads with true, and hideSkeleton later clears the spinner.
    override fun showRetry() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            presenter.loadRooms(true)
        }
    }

    // Fills the empty-state block with the error title and a retry button.
    override fun hideRetry() {
        binding.roomsEmptyState.run {
            titleView.text = getString(R.string.error_smoth_wrong)
            actionButton.run {
                text = getString(R.string.common_retry)
                setOnClickListener {
                    // The button reloads with true, as pull-to-refresh does.
                    presenter.loadRooms(true)
                }
            }
        }
    }

    override fun onRetry() {
        binding.roomsList.smoothScrollToPosition(0)
    }

    /** Location is off or refused: the rooms around cannot be looked for. */
    override fun onCloseClicked() {
        Toast.makeText(requireContext(), R.string.error_location_title, Toast.LENGTH_SHORT).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.attachView(this, null)
    }

    // The presenter is paused before super.onPause, while the fragment still counts as resumed.
    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    // super.onResume runs first, so the presenter resumes on an already resumed fragment.
    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    // Detaching before super.onDestroyView releases the presenter while the view is still in
    // place.
    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }
}
