/*
 * Shows an onboarding screen whose content views are created in code and stretched over a
 * constraint layout, while a presenter decides what is shown. The presenter is bound with the
 * fragment's arguments once the view exists. Its callbacks push plans, an astrologer item, or the
 * content and empty states, and button clicks go back to it.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import genesis.nebula.module.common.model.astrologer.Astrologer

internal class OnboardingAstrologerFragment :
    BindingFragment<FragmentOnboardingAstrologerBinding>(FragmentOnboardingAstrologerBinding::inflate),
    OnboardingAstrologerScreenView {

    companion object {
        internal const val DEFAULT_INDEX = 0
    }

    lateinit var presenter: OnboardingPresenterContract

    /**
     * The view gets a generated id because ConstraintSet keys constraints by id. It is added
     * before cloning so applyTo finds it, then pinned to all four parent edges with zero margin.
     * Each call stacks another full-size view on top.
     */
    fun addConstrainedView(view: View) {
        view.id = View.generateViewId()
        val parentId = viewBinding.layout.id
        viewBinding.layout.addView(view)
        val constraintSet = ConstraintSet()
        constraintSet.clone(viewBinding.layout)
        constraintSet.connect(view.id, ConstraintSet.START, parentId, ConstraintSet.START, 0)
        constraintSet.connect(view.id, ConstraintSet.END, parentId, ConstraintSet.END, 0)
        constraintSet.connect(view.id, ConstraintSet.TOP, parentId, ConstraintSet.TOP, 0)
        constraintSet.connect(view.id, ConstraintSet.BOTTOM, parentId, ConstraintSet.BOTTOM, 0)
        constraintSet.applyTo(viewBinding.layout)
        val layoutParams = view.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun setRefreshing(refreshing: Boolean) {
        viewBinding.button.isEnabled = refreshing
    }

    override fun showPlans(plans: ItemListHolder) {
        val p = ButtonsLayout(requireContext())
        addConstrainedView(p)
        p.model = plans
    }

    override fun showContentState() {
        viewBinding.optionSkip.isVisible = true
        viewBinding.optionSkip.setOnClickListener { presenter.onSkipClick() }
    }

    override fun showItem(model: Astrologer) {
        val p = AstrologerItemView(requireContext())
        addConstrainedView(p)
        p.setModel(model)
    }

    override fun showEmptyState() {
        viewBinding.button.setOnClickListener { presenter.onRetryClick() }
    }

    override fun onDestroyView() {
        // Unbinding first lets the presenter drop its view reference while the binding is still
        // valid.
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }
}
