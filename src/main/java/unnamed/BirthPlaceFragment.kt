package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The onboarding's birth-place page (the routers create it for a birth-place page, its presenter is
 * BirthPlacePresenter over BirthPlaceScreenView): the typed text is searched, a found place chosen
 * from the list below goes in the field, and the next button posts the page; skip posts it without
 * a place.
 */
class BirthPlaceFragment : BindingFragment<FragmentBirthPlaceBinding>(FragmentBirthPlaceBinding::inflate), BirthPlaceScreenView {

    lateinit var presenter: BirthPlaceContract<Any>

    private val adapter = FooterAdapter()

    /** Off while the page itself puts a place in the field, so that no search starts for it. */
    private var watching = true

    companion object Creator {
        const val DEFAULT_MODE = 0

        fun newInstance(page: OnboardingField.BirthPlaceField) = BirthPlaceFragment().apply {
            arguments = bundleOf("onboarding_page" to page)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.placeList.layoutManager = LinearLayoutManager(context)
        binding.placeList.adapter = adapter
        binding.input.editView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (!watching) return
                // A place typed anew is not yet one that was found.
                setEnabled(false)
                presenter.onTextChanged(s?.toString())
            }
        })
        binding.nextButton.setOnClickListener { presenter.onNext() }
        binding.skipButton.setOnClickListener { presenter.onContinue() }
        presenter.bindView(this, arguments)
        binding.skipButton.isVisible = presenter.isRequired()
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun hideKeyboard() {
        requireContext().getSystemService<InputMethodManager>()?.hideSoftInputFromWindow(binding.input.editView.windowToken, 0)
    }

    override fun showKeyboard() {
        binding.input.editView.requestFocus()
        requireContext().getSystemService<InputMethodManager>()?.showSoftInput(binding.input.editView, 0)
    }

    override fun hideLoader() {
        binding.placeList.isVisible = false
    }

    override fun showLoader() {
        binding.placeList.isVisible = true
    }

    override fun clearInput() {
        watching = false
        binding.input.editView.text.clear()
        watching = true
    }

    override fun scrollToBottom() {
        binding.placeList.isVisible = false
        binding.progress.isVisible = false
    }

    override fun setLoading(loading: Boolean) {
        binding.progress.isVisible = loading
    }

    override fun setTyping(typing: Boolean) {
        binding.progress.isVisible = typing
    }

    override fun showTitle(token: String?) {
        binding.title.text = token
    }

    override fun showMessages(messages: List<PlacePrediction>) {
        adapter.setItems(messages)
    }

    override fun showMessage(message: String?) {
        watching = false
        binding.input.editView.setText(message)
        binding.input.editView.setSelection(binding.input.editView.length())
        watching = true
    }

    override fun setEnabled(enabled: Boolean) {
        binding.nextButton.isEnabled = enabled
    }
}
