/*
 * Shows the blocking update screen. The presenter is bound when the view is created and unbound
 * when it is destroyed. Its callbacks load the image and background with Glide and wire up the
 * buttons.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.bumptech.glide.Glide

class UpdateAppFragment : ViewBindingScreenFragment<UpdateAppBinding>(UpdateAppBindingInflater), UpdateAppView {

    lateinit var presenter: UpdateAppPresenter

    private val backPressedCallback = UpdateAppBackPressedCallback()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered against this fragment, so the callback is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

    override fun showIcon(): Unit = with(binding) {
        Glide.with(this@UpdateAppFragment)
            .load(UpdateAppImageKeys.updateAppImageKey)
            .into(image)
        button.setOnClickListener { presenter.close() }
    }

    override fun showBackground(): Unit = with(binding) {
        Glide.with(this@UpdateAppFragment)
            .load(BackgroundTagHolder.backgroundKey)
            .into(background)
    }

    override fun showUpdateLater(): Unit = with(binding) {
        updateLaterButton.isVisible = true
        // Tapping update later calls hideLoading, while the main button calls close.
        updateLaterButton.setOnClickListener { presenter.hideLoading() }
    }
}
