/*
 * A relationship onboarding screen whose presenter fills the option grid and sets the title.
 * Binding happens in onViewCreated with the fragment arguments, and unbinding happens in
 * onDestroyView. showLoading sets a plain title string, while hideLoading builds a styled one.
 */
package unnamed

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import genesis.nebula.R
import java.util.Locale

class RelationshipReportFragment :
    ViewBindingScreenFragment<FragmentOnboardingRelationshipBinding>(
        inflate = OnboardingRelationshipBindingInflater
    ),
    RelationshipReportScreenView {

    lateinit var presenter: ViewPresenter<RelationshipReportScreenView>

    override fun showData(model: ChoiceListState) {
        (binding as FragmentOnboardingRelationshipBinding).optionGrid.setModel(model)
    }

    override fun showLoading() {
        (binding as FragmentOnboardingRelationshipBinding).titleView.text = getString(R.string.onboardingRelationshipIndecision)
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

    override fun hideLoading() {
        // Uppercases the report word with Locale.ROOT, so the result does not depend on the device
        // locale, and formats it into the description. It then finds the word's first occurrence
        // and styles that range. For example, a 6-letter word found at index 10 gives the range 10
        // to 16, which gets color, a rounded background and bold. This relies on the formatted
        // description containing the word.
        val str0 = getString(R.string.onboarding_relationship_report)
        val uppercase = str0.uppercase(Locale.ROOT)
        val reportText = SpannableString(uppercase).apply {
            setBold(0, 3)
        }
        val str = SpannableString(getString(R.string.onboarding_relationship_reportDescription).format(reportText))
        val str1 = reportText.toString()
        val indexOf = str.indexOf(str1, 0)
        val max = reportText.length + indexOf
        val spannableString = str.apply {
            setForegroundColor(-1, indexOf, max)
            setRoundedBackground(indexOf, max, 28f)
            setBold(indexOf, max)
        }
        (binding as FragmentOnboardingRelationshipBinding).titleView.text = spannableString
    }

    companion object {

        const val INITIAL_STATE = 0
    }
}
