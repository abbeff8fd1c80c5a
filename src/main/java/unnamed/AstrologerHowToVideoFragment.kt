/*
 * Shows a how-to video screen that a presenter drives: onViewCreated attaches it with the fragment
 * arguments, and onDestroyView detaches it. In between, the presenter calls the view methods to
 * start or stop playback, fade controls, load the close image and wire click handlers to its own
 * callbacks. Playback position is saved in onPause and restored in onResume. System back presses
 * reach the presenter through a callback registered in onCreate. The lateinit presenter must be
 * assigned before onViewCreated or any back press, since both read it.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import genesis.nebula.module.common.view.LightVideoView
import genesis.nebula.module.common.model.astrologer.Astrologer
import java.io.Serializable

class AstrologerHowToVideoFragment :
    BindingFragment<FragmentAstrologersHowToVideoBinding>(inflate = AstrologerHowToVideoInflater), AstrologerHowToVideoView {
    lateinit var presenter: AstrologersHowToVideoPresenter<AstrologerHowToVideoView>
    /**
     * Holds the value read from the player's currentPosition and later passed to seekTo; starting
     * at 0 makes the first resume seek to the beginning.
     */
    var videoPosition = DEFAULT_VALUE
    /**
     * Enabled from creation, so while the fragment is at least started every back press goes to
     * the presenter instead of the default back handling.
     */
    val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBackPressed()
        }
    }

    object AstrologerHowToVideoFactory {
        fun newInstance(
            videoUrl: String,
            parentSource: ParentSource
        ): AstrologerHowToVideoFragment = AstrologerHowToVideoFragment().apply {
            // The parent source is stored as a Serializable, so the Astrologer it holds must also
            // be serializable when the bundle is saved.
            arguments = bundleOf("astrologer_how_to_url" to videoUrl, "parent" to parentSource)
        }
    }

    /**
     * SourceWithFlag is a data class and compares by its fields; the other two subclasses compare
     * by identity.
     */
    abstract class ParentSource : Serializable {
        data class SourceWithFlag(val astrologer: Astrologer, val flag: Boolean) : ParentSource()
        class SourceAstrologer(val astrologer: Astrologer) : ParentSource()
        class SourceChat(val astrologer: Astrologer) : ParentSource()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.attachView(this, arguments)
    }

    override fun onResume() {
        super.onResume()
        // Seeks before resuming so playback continues from the position saved in onPause rather
        // than restarting.
        binding.videoView.videoView.seekTo(videoPosition)
        binding.videoView.videoView.resume()
    }

    override fun onPause() {
        super.onPause()
        // The position is read before pausing so the next onResume can return to it.
        videoPosition = binding.videoView.videoView.currentPosition
        binding.videoView.videoView.pause()
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun refresh() {
        binding.videoView.videoView.start()
    }

    override fun retry() {
        binding.videoView.videoView.stopPlayback()
    }

    override fun setVisible(value: Boolean) {
        val visible = value
        // The button becomes visible when a fade-in starts and gone only after a fade-out ends, so
        // the 500 ms fade shows both ways; the animator runs without an explicit start().
        binding.button.animate()
            .withStartAction { if (visible) binding.button.visibility = View.VISIBLE }
            .withEndAction { if (!visible) binding.button.visibility = View.GONE }
            .alpha(if (visible) 1f else 0f)
            .setDuration(500)
    }

    override fun dismiss() {
        Glide.with(this).load(AstrologerAssets.HOW_TO_BACKGROUND_URL).into(binding.closeImage)
    }

    override fun setSwipeEnabled(enabled: Boolean) {
        // Only alpha changes here, so at alpha 0 the image still takes the click set in
        // showProgress.
        binding.imageView.animate()
            .alpha(if (enabled) 1f else 0f)
            .setDuration(500)
    }

    override fun goBack() {
        binding.toolbar.backButton.setOnClickListener { presenter.onBackPressed() }
        binding.toolbar.root.applyTopMargin()
    }

    override fun showMessage(message: String) {
        val model = LightVideoView.Model(message) { presenter.retryVideo() }
        binding.videoView.model = model
    }

    override fun showProgress() {
        binding.imageView.setOnClickListener { presenter.onImageClick() }
    }

    override fun hideProgress() {
        binding.button.setOnClickListener { presenter.onButtonClick() }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering with the fragment as owner keeps the callback active only while the fragment
        // is started, and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }
}
