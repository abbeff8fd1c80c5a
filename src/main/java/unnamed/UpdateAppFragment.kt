package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import javax.inject.Inject

class UpdateAppFragment : BaseFragment2<UpdateAppBinding>(UpdateAppBindingInflater), UpdateAppView {

    @Inject
    lateinit var presenter: UpdateAppPresenter<UpdateAppView>

    private val backPressedCallback = UpdateAppBackPressedCallback()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed. While it is registered, back presses go to it.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroyView() {
        // The presenter lets go of this view before the base class tears the view down.
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

    override fun showIcon() = with(binding) {
        Glide.with(this@UpdateAppFragment)
            .load(UpdateAppImageKeys.updateAppImageKey)
            .into(image)
        button.setOnClickListener(ClickListener3(this@UpdateAppFragment, 16))
    }

    override fun showBackground() = with(binding) {
        Glide.with(this@UpdateAppFragment)
            .load(BackgroundTagHolder.backgroundKey)
            .into(background)
    }

    override fun showUpdateLater() = with(binding) {
        // The later option becomes visible only when the presenter calls this.
        updateLaterButton.isVisible = true
        updateLaterButton.setOnClickListener(UpdateLaterListener(this@UpdateAppFragment, 29))
    }
}
