/*
 * Splash screen fragment that hands its lifecycle to a presenter, and on the presenter's request
 * shows a background image or stops the animation. The presenter must be assigned before
 * onViewCreated, which binds it with the fragment arguments.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class SplashFragment : BindingFragment<FragmentSplashBinding>(SplashBindingInflater), SplashView {

    lateinit var presenter: SplashPresenterContract<SplashView>

    override fun showProgress() {
        // Loads the image for the shared background key, center-cropped, into the bound image
        // view; binding!! throws if no binding is present.
        Glide.with(this)
            .load(BackgroundTagHolder.backgroundKey)
            .apply(RequestOptions.centerCropTransform())
            .into(binding!!.imageView)
    }

    override fun hideProgress() {
        binding!!.animationView.cancelAnimation()
    }

    override fun onDestroyView() {
        // The presenter is unbound before the superclass tears the view down, so it stops
        // addressing this view first.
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
        presenter.bindView(this, arguments)
    }
}
