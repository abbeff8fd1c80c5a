package unnamed

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import java.io.Serializable

class AutorefillSettingsFragment :
    BindingFragment<FragmentSettingAutorefillBinding>(AutorefillSettingsBindingInflater),
    SettingsView3 {

    companion object {
        const val INITIAL_VALUE = 0
    }

    lateinit var presenter: LifecycleScreenView<SettingsView3>

    /**
     * Enabled from creation, so back presses go to the presenter instead of the default back
     * handling while this fragment is started.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = presenter.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the dispatcher removes the callback
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

    override fun onDestroyView() {
        // Unbound before super so the presenter is detached while the view hierarchy still exists.
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun showPaymentOptions(model: ActionHolder3?) = with(binding) {
        headerView.setModel(model)
    }

    override fun showFailure(model: YoList?) = with(binding) {
        paymentsView.setModel(model)
    }

    override fun showProgress() = with(binding) {
        toolbar.title.setText(getString(2131953241))
        toolbar.backButton.setOnClickListener { presenter.onBackPressed() }
        toolbar.root.applyTopMargin()
    }

    override fun hideProgress() = with(binding) {
        loadingView.hideLoading()
    }

    override fun showOffer(error: ErrorKind) = with(binding) {
        loadingView.showError(error)
    }

    override fun finishScreen() = with(binding) {
        loadingView.showLoading()
    }

    override fun setRefreshing(refreshing: Boolean) = with(binding) {
        paymentsView.isVisible = refreshing
    }

    override fun setupRetryAction() = with(binding) {
        loadingView.setRetryAction { presenter.onRetryClicked() }
    }

    override fun goBack() = with(binding) {
        saveButton.setOnClickListener { presenter.addPressed() }
    }

    /**
     * The bottom padding of 124dp is applied only while buttonGroup is visible, which keeps the
     * end of the scrolled content clear of it. Without the group it drops to 0, and the top stays
     * at 24dp either way.
     */
    override fun setSwitchChecked(isChecked: Boolean) = with(binding) {
        buttonGroup.isVisible = isChecked
        val paddingTop = 24.dp
        val paddingBottom = if (isChecked) {
            124.dp
        } else {
            0
        }
        scrollView.setPadding(0, paddingTop, 0, paddingBottom)
    }

    override fun setSubmitEnabled(enabled: Boolean) = with(binding) {
        headerView.isVisible = true
        headerView.toggle.switchView.isChecked = enabled
    }

    override fun showMessage(message: String?) {
        // The message is dropped without an error when the fragment is detached, because there is
        // no context then.
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    override fun setVisible(visible: Boolean) = with(binding) {
        overlayLoader.root.isVisible = visible
    }

    /**
     * Serializable lets the holder be put in a Bundle, which only succeeds if every PaymentMethod3
     * in the list is also serializable.
     */
    class TokenizedMethodsHolder(
        val tokenizedMethods: List<PaymentMethod3>
    ) : Serializable
}
