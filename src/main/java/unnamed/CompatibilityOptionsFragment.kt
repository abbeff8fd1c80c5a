/*
 * A screen with two compatibility options, each wired to an action its presenter passes in and
 * drawn with 20 rounded corners. The presenter is bound in onViewCreated and unbound in
 * onDestroyView, so it reaches the bindings only while the view exists. Setting the toolbar title
 * also wires the back button to the activity's back press.
 */
package unnamed

import android.os.Bundle
import android.view.View

class CompatibilityOptionsFragment :
    BindingFragment<CompatibilityOptionsBinding>(CompatibilityOptionsBinding::inflate),
    CompatibilityScreen {

    lateinit var presenter: ReloadableViewPresenter<CompatibilityScreen>

    override fun showAdvancedOption(action: OpenAdvancedAction?) {
        // A null action leaves the click listener in place, but the click then does nothing.
        viewBinding.advancedOption.setOnClickListener { action?.invoke() }
        applyRoundedOutline(20, viewBinding.advancedOption)
    }

    override fun showZodiacOption(action: ZodiacOpenAction?) {
        viewBinding.zodiacOption.setOnClickListener { action?.invoke() }
        applyRoundedOutline(20, viewBinding.zodiacOption)
    }

    override fun onDestroyView() {
        // Unbinding before super lets the presenter let go before the base class tears down the
        // view.
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.bindView(this, null)
    }

    override fun setToolbarTitle(s: String?) {
        with(viewBinding.toolbar) {
            titleText.setText(s)
            backButton.setOnClickListener { requireActivity().onBackPressed() }
            root.applyTopMargin()
        }
    }

    companion object {
        private const val DEFAULT_CODE = 0
    }
}
