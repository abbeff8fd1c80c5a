/*
 * Fragment screen driven entirely by its presenter: onViewCreated hands the view and the arguments
 * bundle to presenter.bindView, and onDestroyView unbinds it again. The presenter then calls the
 * ChatInputView methods, which configure the binding's button, toolbar, loading view and recycler
 * view. Several of those methods route later clicks back to presenter methods. Both presenter and
 * adapter are lateinit and must be assigned before the calls that read them, otherwise the read
 * throws.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import genesis.nebula.R

class LocalRoomsOnboardingFragment :
    ViewBindingScreenFragment<FragmentLocalRoomsOnboardingBinding>(LocalRoomsOnboardingBindingInflater),
    ChatInputView {

    companion object {
        const val INITIAL_STATE = 0
    }

    object Factory {

        /**
         * Stores both values in the arguments bundle under the keys "onbording" and
         * "onboarding_page", and onViewCreated forwards that bundle to the presenter.
         */
        fun newInstance(
            onbording: Boolean,
            onboardingPage: OnboardingStep.CommunityStep?
        ): LocalRoomsOnboardingFragment {

            return LocalRoomsOnboardingFragment().apply {
                arguments = bundleOf(
                    "onbording" to onbording,
                    "onboarding_page" to onboardingPage
                )
            }
        }
    }

    lateinit var presenter: LocalRoomsOnboardingPresenterContract<ChatInputView>

    lateinit var adapter: RecyclerAdapter<SwitchItem>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

    /**
     * Unbinding happens before super.onDestroyView, so the presenter is detached while the binding
     * still exists.
     */
    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun showChatMessages(messages: List<SwitchItem>) {
        adapter.setItems(messages)
    }

    /**
     * Only false changes the layout, giving 16dp sides and a 24dp bottom margin, while true leaves
     * the margins as they are. Without a context the function returns early, so the click listener
     * is not set either.
     */
    override fun setLoadingVisible(isVisible: Boolean) {
        (context ?: return).apply {
            val margin = when (isVisible) {
                true -> null
                false -> dpToPx(24)
            }
            margin?.let { margin ->
                (binding.button.layoutParams as? ConstraintLayout.LayoutParams)
                    ?.setMargins(dpToPx(16), 0, dpToPx(16), margin)
            }
        }

        binding.button.setOnClickListener { presenter.showLoading() }
    }

    override fun hideKeyboard() {
        // Each call adds one more divider decoration to the recycler view.
        with(binding) {
            recyclerView.apply {
                ContextCompat.getDrawable(context, R.drawable.divider_question)?.let {
                    addItemDecoration(DividerItemDecoration(it, false, false))
                }
                // The qualified this selects the fragment's adapter field, because inside apply
                // the bare name adapter refers to the RecyclerView's own property.
                adapter = this@LocalRoomsOnboardingFragment.adapter
            }
        }
    }

    override fun setInputEnabled(isEnabled: Boolean) {
        binding.button.isEnabled = isEnabled
    }

    override fun close() {
        with(binding) {
            loadingView.hideLoading()
            recyclerView.visibility = View.GONE
            button.visibility = View.GONE
        }
    }

    override fun showLoader() {
        with(binding) {
            loadingView.showLoading()
            recyclerView.visibility = View.VISIBLE
            button.visibility = View.VISIBLE
        }
    }

    override fun showError(error: ErrorKind) {
        binding.loadingView.showError(error)
    }

    /**
     * The count goes straight to setBackgroundColor, so it is read as a packed ARGB colour int.
     */
    override fun setCounter(count: Int) {
        binding.root.setBackgroundColor(count)
    }

    override fun setButtonVisible(isVisible: Boolean) {
        with(binding.toolbar) {
            // The toolbar is shown when isVisible is false and gone when it is true.
            root.visibility = if (!isVisible) View.VISIBLE else View.GONE
            closeButton.setOnClickListener { presenter.showError() }
            root.applyTopMargin()
        }
    }

    override fun dismiss() {
        // The loading view's retry action calls presenter.showContent.
        binding.loadingView.setRetryAction {
            presenter.showContent()
        }
    }
}
