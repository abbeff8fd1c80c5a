package unnamed

import android.os.Bundle
import android.view.View

class SplashFragment : BindingFragment<FragmentSplashBinding>(SplashBindingInflater), ProgressView5 {

    lateinit var presenter: LifecycleView5<ProgressView5>

    /**
     * binding!! throws if this runs after the view has been destroyed.
     */
    override fun showProgress() {
        com.bumptech.glide.a.g(this)
            .n(BackgroundTagHolder.backgroundKey)
            .G(ImageOptions.create())
            .C(binding!!.imageView)
    }

    override fun hideProgress() {
        binding!!.animationView.e()
    }

    /**
     * The presenter drops its view before the fragment's own view teardown runs.
     */
    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    /**
     * Stops the presenter before super, the reverse of onStart, which starts it after super.
     */
    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }
}
