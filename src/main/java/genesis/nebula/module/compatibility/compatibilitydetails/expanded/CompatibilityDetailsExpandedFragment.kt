/*
 * Shows an expanded compatibility details screen and wires it to its presenter. On creation it
 * registers a back-press callback with the activity's dispatcher that forwards each back press to
 * the presenter. Once the view exists, it passes itself and the fragment arguments to the
 * presenter's attach. Model is the parcelable bundle of title, content item and the two partners.
 */
package genesis.nebula.module.compatibility.compatibilitydetails.expanded

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import genesis.nebula.module.compatibility.compatibilitydetails.CompatibilityDetailsType
import genesis.nebula.module.compatibility.compatibilitydetails.model.CompatibilityDetailsExpandedItem
import kotlinx.parcelize.Parcelize
import unnamed.BackPressedHandler
import unnamed.ViewBindingScreenFragment
import unnamed.CompatibilityDetailsExpandedBinding
import unnamed.CompatibilityDetailsExpandedInflater
import unnamed.CompatibilityDetailsExpandedPresenter
import unnamed.CompatibilityDetailsExpandedView
import unnamed.Navigator

class CompatibilityDetailsExpandedFragment :
    ViewBindingScreenFragment<CompatibilityDetailsExpandedBinding>(CompatibilityDetailsExpandedInflater), CompatibilityDetailsExpandedView {

    lateinit var presenter: CompatibilityDetailsExpandedPresenter
    lateinit var navigator: Navigator
    /**
     * The lambda reads presenter only when a back press happens, so this field can be built before
     * presenter is assigned.
     */
    val backPressedCallback = BackPressedHandler { presenter.onBackPressed() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as lifecycle owner scopes the callback to this fragment's
        // lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroyView() {
        // Fails fast if the presenter was never set.
        presenter
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (presenter as CompatibilityDetailsExpandedPresenterImpl).attach(this, arguments)
    }

    @Parcelize
    class Model(
        val title: String?,
        val content: CompatibilityDetailsExpandedItem,
        val userPartner: CompatibilityDetailsType.Partner?,
        val partner: CompatibilityDetailsType.Partner?,
    ) : Parcelable
}
