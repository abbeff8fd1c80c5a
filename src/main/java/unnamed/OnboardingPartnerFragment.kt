/*
 * Screen that hands its lifecycle to presenter. onViewCreated binds this view along with the
 * fragment arguments, onResume forwards to the presenter, and onDestroyView unbinds before the
 * superclass teardown. The presenter then drives the display through the AstrologerViewCallback
 * methods, each of which writes to the view binding. The skip and confirm buttons only get click
 * handlers once showLoading or hideLoading runs.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide

class OnboardingPartnerFragment :
    BindingFragment<FragmentOnboardingPartnerBinding>(FragmentOnboardingPartnerBinding::inflate),
    AstrologerViewCallback {

    companion object Factory {

        const val REQUEST_CODE = 0

        /**
         * Stores page in the arguments under onboarding_page, so it is kept across recreation and
         * reaches the presenter through bindView.
         */
        fun newInstance(page: ScreenSourceBase): OnboardingPartnerFragment {
            val fragment =
                OnboardingPartnerFragment()
            fragment.arguments = bundleOf(Pair("onboarding_page", page))
            return fragment
        }
    }

    /**
     * Must be set before onViewCreated, because every lifecycle override calls it without a check.
     */
    lateinit var presenter: LifecycleView<AstrologerViewCallback>

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

    override fun setRefreshing(show: Boolean) {
        // The !! throws NullPointerException whenever binding is null, so these callbacks must
        // arrive while the view exists.
        val binding = this.binding!!
        binding.overlayLoader.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showError(text: String) {
        val binding = this.binding!!
        binding.title.text = text
    }

    override fun showTitle(title: String) {
        val binding = this.binding!!
        binding.bodyText.text = title
    }

    override fun showAstrologers(image: BannerImage) {
        val imageRequest =
            Glide.with(this).load(image.url).placeholder(image.placeholderRes)
        val binding = this.binding!!
        imageRequest.into(binding.iconView)
    }

    override fun showLoading() {
        val binding = this.binding!!
        binding.skipButton.visibility = View.VISIBLE
        // Each call replaces the previous listener; a skip click calls presenter.onStop.
        binding.skipButton.setOnClickListener { presenter.onStop() }
    }

    override fun hideLoading() {
        val binding = this.binding!!
        // A confirm click calls presenter.onPause, and this button's visibility is left untouched.
        binding.confirmButton.setOnClickListener { presenter.onPause() }
    }
}
