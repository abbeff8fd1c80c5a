/*
 * Fragment for an offer onboarding step that collects a place and a toggle choice and forwards the
 * user's input to OfferOnboardingPresenter. The presenter attaches in onViewCreated with the
 * fragment arguments, gets onStart and onStop, and detaches in onDestroyView. The presenter picks
 * the place field mode: showLoading makes the field focusable and routes taps to onChooseClick,
 * while showEmptyState turns focusability off and searches places as the text changes. Both modes
 * label the field with a trailing asterisk.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import genesis.nebula.R
import java.util.ArrayList

class OfferOnboardingFragment : BindingFragment<FragmentAstrologerOfferOnboardingPlaceBinding>(OfferPlaceBindingInflater), HomeView {

    companion object {
        const val defaultValue: Int = 0
    }

    lateinit var presenter: OfferOnboardingPresenter<HomeView>

    override fun showLoading() {
        // Each binding!! here expects calls to come between onViewCreated and onDestroyView, while
        // the view exists.
        val viewBinding = binding!!
        viewBinding.placeEditView.setEditFocusable(true)
        with(viewBinding.placeEditView) {
            editView.setOnClickListener { presenter.onChooseClick() }
            label = "${getString(2131952016)}*"
        }
    }

    override fun showError(message: String?) {
        val viewBinding = binding!!
        viewBinding.titleView.text = message
        // Posted, so it runs on a later main-thread pass after the new title text is set: a title
        // that wraps gets all its lines.
        viewBinding.titleView.post {
            if (viewBinding.titleView.lineCount > 1) viewBinding.titleView.maxLines = viewBinding.titleView.lineCount
        }
    }

    override fun showItems(list: ArrayList<*>?) {
        val viewBinding = binding!!

        viewBinding.toggleButtons.onToggleItemListener = { presenter.setCurrentPage(it) }
        viewBinding.toggleButtons.title = getString(R.string.onboarding_offer_choose_title, "*")
        // Entries that are not ToggleItemModel are dropped, and a null list gives no toggles.
        viewBinding.toggleButtons.models = list.orEmpty().filterIsInstance<ToggleItemModel>()
    }

    override fun hideLoading() {
        binding!!.continueButton.setOnClickListener { presenter.showLoading() }
    }

    override fun showEmptyState() {
        val viewBinding = binding!!
        viewBinding.placeEditView.setEditFocusable(false)
        with(viewBinding.placeEditView) {
            editView.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {}
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Search starts at three characters: typing a third letter searches, while two
                    // letters do not.
                    if (p0.toString().length > 2) {
                        presenter.searchPlaces(p0.toString())
                    }
                }
            })
            label = "${getString(2131952016)}*"
        }
    }

    override fun showMessage(message: String) {
        binding!!.placeEditView.editView.setText(message)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.attachView(this, arguments)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // The presenter is detached first, then the keyboard is hidden from the still-present edit
        // view.
        presenter.detachView()
        binding!!.placeEditView.editView.hideKeyboard()
        super.onDestroyView()
    }

}
