/*
 * Shows the age-restriction screen: it blocks the back button, hands its view and arguments to a
 * presenter, forwards start and stop to it, and shows the loader or background image when the
 * presenter asks. The presenter is lateinit and must be assigned before onViewCreated runs.
 */
package unnamed

import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide

class AgeRestrictionFragment : BindingFragment<FragmentAgeRestrictionBinding>(AgeRestrictionBindingInflater),
    LifecycleCallbacks {

    lateinit var presenter: AgeRestrictionPresenter<LifecycleCallbacks>

    private val backPressedCallback = AgeRestrictionBackCallback()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tying the callback to this fragment's lifecycle means it only intercepts back presses
        // while the fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

    override fun onDestroyView() {
        // Unbinds before the superclass tears down the view.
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

    override fun showLoader() {
        viewBinding.ageRestrictionLoader.root.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        viewBinding.ageRestrictionLoader.root.visibility = View.GONE
    }

    override fun loadBackground() {
        // Loads whatever backgroundKey holds at call time; Glide.with(this) ties the request to
        // this fragment's lifecycle.
        Glide.with(this)
            .load(BackgroundTagHolder.backgroundKey)
            .into(viewBinding.backgroundImage)
    }
}
