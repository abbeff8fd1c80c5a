/*
 * Hosts the gender choice page. The factory stores the onboarding field in the arguments under
 * onboarding_page. onViewCreated binds the presenter with those arguments, and onDestroyView
 * unbinds it before the view is torn down. The presenter must be injected before onViewCreated,
 * and it pushes back either a choice list state or an error text.
 */
package unnamed

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

class GenderFragment : BindingFragment<FragmentGenderBinding>(FragmentGenderBinding::inflate), ProfileCallbacks {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    object Factory {
        fun newInstance(page: OnboardingField.GenderField): GenderFragment {
            val fragment = GenderFragment()
            fragment.arguments = bundleOf(Pair("onboarding_page", page))
            return fragment
        }
    }

    lateinit var presenter: DeferredValue<ProfileCallbacks>

    override fun onProfileLoaded(be: ChoiceListState) {
        binding.profileGender.setModel(be)
    }

    override fun onError(message: String?) {
        binding.textErrorMessage.text = message
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }
}
