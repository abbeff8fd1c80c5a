/*
 * Fragment that hands its lifecycle and back presses to a presenter and applies the presenter's
 * loading, error and empty callbacks to the layout. The presenter is bound with the fragment
 * arguments once the view exists and unbound when it is torn down, while start and stop are passed
 * straight through. The presenter is lateinit, so it must be set before onViewCreated, onStart or
 * a back press reaches it.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.Glide

class ProfileFragment : OnboardingFragment(), UnsubscribeGuideScreenView {

    lateinit var presenter: LifecyclePresenter2<UnsubscribeGuideScreenView>

    /**
     * The callback is enabled from the start, so it takes every back press and calls
     * presenter.initialize in place of the default back navigation.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.initialize()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the fragment as lifecycle owner, the dispatcher uses the callback only while the
        // fragment is started and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroyView() {
        // Pairs with bindView in onViewCreated, so a recreated view is bound again with fresh
        // arguments.
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.bindView(this, arguments)
    }

    override fun showLoading() {
        // Pins the content's top and bottom to the parent, stretching it over the full layout
        // height.
        ConstraintSet().also {
            it.clone(binding.onboardingLayout)
            it.connect(binding.onboardingContent.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
            it.connect(binding.onboardingContent.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
            it.applyTo(binding.onboardingLayout)
        }
    }

    override fun hideLoading() {
        Glide.with(this)
            .load(BackgroundTagHolder.backgroundKey)
            .into(binding.backgroundImage)
    }

    override fun showError(description: String) {
        // Skipped when the fragment has no context, as when detached.
        context?.run {
            binding.onboardingToolbar.title.text = description
        }
    }

    override fun showEmpty() {
        // Gives the toolbar back button the same action as a system back press.
        binding.onboardingToolbar.backButton.setOnClickListener {
            presenter.initialize()
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
