package unnamed

import android.os.Bundle
import android.view.View

/**
 * The onboarding's different-sign page (the router opens it for a DifferentSignStep, its picker's
 * listener hands the picked position to the presenter, DifferentSignPresenter): the signs in a picker
 * under an unselected first entry, and the next button that posts the page.
 */
class PresenterOwner : BindingFragment<FragmentDifferentSignBinding>(FragmentDifferentSignBinding::inflate), DifferentSignScreenView {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var presenter: ProgressCallback<DifferentSignScreenView>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.picker.setOnValueChangedListener(SpinnerValueListener(this, 2))
        presenter.bindView(this, arguments)
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onItemsLoaded(listItems: List<String>) {
        binding.picker.displayedValues = null
        binding.picker.minValue = 0
        binding.picker.maxValue = listItems.size - 1
        binding.picker.displayedValues = listItems.toTypedArray()
    }

    override fun onItemSelected(selectedIndex: Int) {
        if (selectedIndex >= 0) {
            binding.picker.value = selectedIndex
            presenter.onProgress(selectedIndex)
        }
    }

    override fun onDismiss() {
        binding.nextButton.setOnClickListener { presenter.onComplete() }
    }
}
