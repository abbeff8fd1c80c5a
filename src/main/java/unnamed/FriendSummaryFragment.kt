/*
 * Fragment screen that a presenter drives through its view interface. The presenter is bound in
 * onViewCreated with the fragment arguments, is started and stopped with the fragment, and is
 * unbound before the view is torn down. The view callbacks configure the UI: one loads the footer
 * image and another the header image, one attaches the list adapter with a divider, two wire the
 * content and action buttons back to the presenter, and setRefreshing shows or hides the empty
 * state. A back-press callback registered in onCreate sends system back presses to the presenter.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import genesis.nebula.R

class FriendSummaryFragment : ViewBindingScreenFragment<FragmentFriendSummaryBinding>(FragmentFriendSummaryBinding::inflate),
    FriendSummaryScreenView {

    /**
     * Must be assigned before the first lifecycle use, or accessing it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: FriendSummaryPresenterContract<FriendSummaryScreenView>

    /**
     * Must be set before onBack attaches it or showItems fills it, or access throws.
     */
    lateinit var summaryAdapter: RecyclerAdapter<NotificationItem>

    /**
     * Enabled from construction; once added with this fragment as owner, it receives back presses
     * only while the fragment is started.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBackPressed()
        }
    }

    override fun showError() {
        with(binding) {
            // Tied to the footer view; the placeholder resource shows until the keyed image loads.
            Glide.with(footerImage)
                .load(OnboardingSignWheelResources.ONBOARDING_SIGN_WHEEL_KEY)
                .placeholder(OnboardingSignWheelResources.ICON_RES)
                .into(footerImage)
        }
    }

    override fun onBack() {
        with(binding) {
            itemList.adapter = this@FriendSummaryFragment.summaryAdapter
            // If the drawable resolves to null, no divider is added; each call adds another
            // decoration.
            ContextCompat.getDrawable(itemList.context, 2131231830)?.let {
                itemList.addItemDecoration(DividerItemDecoration(it, false, true))
            }
        }
    }

    override fun showItems(items: List<NotificationItem>) {
        summaryAdapter.setItems(items)
    }

    override fun hideLoading() {
        // Scoped to this fragment's lifecycle, unlike the footer load, which is scoped to a view.
        Glide.with(this)
            .load(BackgroundTagHolder.backgroundKey)
            .into(binding.headerImage)
    }

    override fun onRetry() {
        with(binding.contentBinding) {
            // This button uses the same presenter back handling as the system back callback.
            button.setOnClickListener { presenter.onBackPressed() }
            text.text = getString(R.string.view_retheme)
            root.applyTopMargin()
        }
    }

    override fun clearList() {
        // The next button continues (the presenter's onDestroy is its continue handler).
        binding.actionButton.setOnClickListener { presenter.onDestroy() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this fragment as owner, the callback is removed automatically when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroyView() {
        // Presenter is unbound before the superclass tears down the view.
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // Presenter stops before super.onStop, mirroring onStart, where it starts after super.
        presenter.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The arguments bundle may be null and is passed on unchanged.
        presenter.bindView(this, arguments)
    }

    override fun setRefreshing(enabled: Boolean) {
        // True shows the empty-state layout and false hides it as GONE.
        binding.emptyStateBinding.root.isVisible = enabled
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
