/*
 * Fragment that hosts the autorefill settings screen and hands its lifecycle events and back
 * presses to a presenter. The presenter drives the UI through the AutorefillSettingsView callbacks
 * implemented here. The view is attached in onViewCreated together with the fragment arguments and
 * unbound in onDestroyView before the superclass call. The callbacks read binding with !!, so they
 * may only run while the binding is non-null. A nested Parcelable holder carries a list of
 * tokenized payment methods through a Bundle.
 */
package unnamed

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.TokenizedMethod

class AutorefillSettingsFragment :
    BindingFragment<AutorefillSettingsBinding>(AutorefillSettingsBindingInflater),
    AutorefillSettingsView {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Must be assigned before onResume runs or any back press arrives, because lateinit access
     * throws until it is set.
     */
    lateinit var presenter: LifecycleScreenView

    /**
     * Registered in onCreate with the fragment as lifecycle owner, so it only receives back
     * presses while the fragment is started. It is removed when the fragment is destroyed, and it
     * hands every press to the presenter instead of the default back action.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = presenter.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        presenter.attachView(this, arguments)
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun showPaymentOptions(model: AutorefillSettingsHeaderModel) = with(binding!!) {
        headerView.setModel(model)
    }

    override fun showFailure(model: PaymentMethodList) = with(binding!!) {
        paymentsView.setModel(model)
    }

    override fun showProgress() = with(binding!!) {
        // Besides setting the title, this wires the toolbar back button to the same presenter call
        // as the system back press and offsets the toolbar root with applyTopMargin.
        toolbar.toolbarTitle.setText(getString(2131953241))
        toolbar.backButton.setOnClickListener { presenter.onBackPressed() }
        toolbar.root.applyTopMargin()
    }

    override fun hideProgress() = with(binding!!) {
        loadingView.hideLoading()
    }

    override fun showOffer(error: ErrorKind) = with(binding!!) {
        loadingView.showError(error)
    }

    override fun finishScreen() = with(binding!!) {
        loadingView.showLoading()
    }

    override fun setRefreshing(refreshing: Boolean) = with(binding!!) {
        paymentsView.isVisible = refreshing
    }

    override fun openSupport() = with(binding!!) {
        // Only registers the action; a retry tap in the loading view later calls
        // presenter.showLoader.
        loadingView.setRetryAction { presenter.showLoader() }
    }

    override fun goBack() = with(binding!!) {
        saveButton.setOnClickListener { presenter.hideLoader() }
    }

    override fun setSwitchChecked(isChecked: Boolean) = with(binding!!) {
        buttonGroup.isVisible = isChecked
        // The bottom padding follows buttonGroup's visibility: 124dp while the group shows and 0
        // when it is hidden. The top padding stays at 24dp either way.
        val paddingTop = requireContext().dpToPx(24)
        val paddingBottom = if (isChecked) {
            requireContext().dpToPx(124)
        } else {
            0
        }
        scrollView.setPadding(0, paddingTop, 0, paddingBottom)
    }

    override fun setSubmitEnabled(enabled: Boolean) = with(binding!!) {
        // The header is made visible on every call, whatever the value of enabled.
        headerView.isVisible = true
        headerView.toggle.switchView.isChecked = enabled
    }

    override fun showMessage(message: String) {
        // Uses the nullable context, so a message that arrives after detach is dropped instead of
        // throwing.
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    override fun setVisible(visible: Boolean) = with(binding!!) {
        overlayLoader.root.isVisible = visible
    }

    /**
     * Parcelable, so the holder travels in the arguments Bundle: the count goes first, then each
     * method as its own writeToParcel writes it (without its tap action).
     */
    class TokenizedMethodsHolder(
        val tokenizedMethods: List<TokenizedMethod>
    ) : Parcelable {

        /**
         * 0 declares that the flattened form holds no special objects such as file descriptors.
         */
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(tokenizedMethods.size)
            for (method in tokenizedMethods) method.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<TokenizedMethodsHolder> {
                override fun createFromParcel(parcel: Parcel) =
                    TokenizedMethodsHolder(List(parcel.readInt()) { TokenizedMethod.CREATOR.createFromParcel(parcel) })

                override fun newArray(size: Int) = arrayOfNulls<TokenizedMethodsHolder>(size)
            }
        }
    }
}
