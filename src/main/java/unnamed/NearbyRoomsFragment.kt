/*
 * Fragment that shows nearby rooms and hands every decision to an injected presenter. The
 * presenter calls the NearbyRoomsView methods to set up the toolbar, list and buttons and to
 * switch between list, loading, empty and error states, and the fragment forwards lifecycle and
 * back events to it. The presenter is bound in onViewCreated together with the fragment arguments.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import genesis.nebula.R

/**
 * Screen that lists nearby rooms; the presenter drives every visibility change through the
 * NearbyRoomsView calls below.
 */
class NearbyRoomsFragment : BindingFragment<NearbyRoomsBinding>(
    NearbyRoomsBindingInflater
), NearbyRoomsView {

    /**
     * Must be assigned before onCreate, because the back callback, onPause, onResume and
     * onViewCreated all use it.
     */
    lateinit var presenter: LifecycleScreen<NearbyRoomsView>

    /**
     * Created enabled, so it takes every system back press and hands it to the presenter instead
     * of the default pop.
     */
    private val backPressedCallback = object : androidx.activity.OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBackPressed()
        }
    }

    lateinit var roomsAdapter: RecyclerAdapter<DismissCallback>

    /**
     * true shows the empty-state layout and hides the list and the create button; false does the
     * opposite.
     */
    override fun setInputEnabled(enabled: Boolean) = with(binding) {
        emptyState.root.isVisible = enabled
        roomsList.isVisible = !enabled
        createRoom.isVisible = !enabled
    }

    override fun showMessages(items: ArrayList<*>) {
        // Items that are not DismissCallback are dropped silently before they reach the adapter.
        roomsAdapter.setItems(items.filterIsInstance<DismissCallback>())
    }

    /**
     * Wires the toolbar back button to the same presenter call as the system back press, sets the
     * title and pushes the toolbar below the top inset.
     */
    override fun hideKeyboard() = with(binding) {
        toolbar.btnBack.setOnClickListener { presenter.onBackPressed() }
        toolbar.tvTitle.text = getString(R.string.nebulatalk_search_nearby_room_title)

        toolbar.root.applyTopMargin()
    }

    /**
     * Shows the loading indicator and hides the list and the create button; hideEmptyState
     * reverses all three.
     */
    override fun showEmptyState() = with(binding) {
        loadingView.showLoading()
        roomsList.isVisible = false
        createRoom.isGone = true
    }

    override fun hideEmptyState() = with(binding) {
        loadingView.hideLoading()
        roomsList.isVisible = true
        createRoom.isVisible = true
    }

    override fun setUnreadCount(position: Int) {
        roomsAdapter.notifyItemChanged(position)
    }

    override fun showError(error: ErrorKind) {
        binding.loadingView.showError(error)
    }

    override fun showRetry() {
        binding.loadingView.setRetryAction { presenter.requestLocation() }
    }

    /**
     * Only notifies the adapter, so its backing list must already lack the item at this position.
     */
    override fun setScrollPosition(position: Int) {
        roomsAdapter.notifyItemRemoved(position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with the fragment as lifecycle owner removes the callback automatically when
        // the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onPause() {
        // The presenter hears about the pause before the fragment pauses, and about the resume
        // only after super.onResume.
        presenter.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // arguments may be null when the fragment was created without a Bundle.
        presenter.onViewAttached(this, arguments)
    }

    /**
     * Binds the adapter to the list and adds a spacing decoration of 12 dp, converted to pixels
     * for the current context.
     */
    override fun scrollToEnd() = with(binding) {
        roomsList.adapter = roomsAdapter
        roomsList.addItemDecoration(SpacingDecoration(roomsList.context.dpToPx(12), 2))
    }

    override fun showPaywall() = with(binding) {
        createRoom.setOnClickListener {
            presenter.onStop()
        }
    }

    /**
     * Fills the empty state with the failed-search text and a retry button that asks the presenter
     * for location again.
     */
    override fun showProgress() = with(binding) {
        emptyState.tvDescription.text = getString(R.string.nebulatalk_message_failed_search_place)
        emptyState.btnAction.text = getString(R.string.nebulatalk_retry_button)
        emptyState.btnAction.setOnClickListener {
            presenter.requestLocation()
        }
    }

    /** Location is off or refused: the rooms around cannot be looked for. */
    override fun onCloseClicked() {
        android.widget.Toast.makeText(requireContext(), R.string.error_location_title, android.widget.Toast.LENGTH_SHORT).show()
    }

    private companion object {
        val NearbyRoomsBindingInflater = NearbyRoomsBinding::inflate
    }
}
