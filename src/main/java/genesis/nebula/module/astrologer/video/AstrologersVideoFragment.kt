/*
 * Hosts the astrologer video screen, passing the fragment and its arguments to an
 * AstrologersVideoPresenterImpl in onViewCreated and offering fade animations for an overlay and a
 * button. Context tells where the screen was opened from: each variant writes its Astrologer
 * inline, and only AstrologerProfile adds the showFavourite flag. The shared PlayerHolder player
 * is paused and resumed with the fragment. onDestroyView stops, releases and clears it before
 * detaching the presenter.
 */
package genesis.nebula.module.astrologer.video

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import genesis.nebula.module.common.model.astrologer.Astrologer
import genesis.nebula.module.common.view.LightVideoView
import unnamed.AstrologersVideoBinding
import unnamed.AstrologersVideoLayout
import unnamed.AstrologersVideoPresenter
import unnamed.AstrologersVideoView
import unnamed.BackPressedHandler
import unnamed.ViewBindingScreenFragment
import unnamed.PlayerHolder

class AstrologersVideoFragment : ViewBindingScreenFragment<AstrologersVideoBinding>(AstrologersVideoLayout), AstrologersVideoView {

    /**
     * Each subclass has its own CREATOR, so a reader picks the variant by class; the fields
     * written carry no variant tag.
     */
    sealed class Context : Parcelable {
        class AstrologerProfile(
            val astrologer: Astrologer,
            val showFavourite: Boolean,
        ) : Context() {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                astrologer.writeToParcel(dest, flags)
                // The Boolean is stored as the int 1 or 0 after the astrologer's fields.
                dest.writeInt(if (showFavourite) 1 else 0)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AstrologerProfile> = AstrologerProfileCreator()
            }
        }

        class AstrologersFavourite(val astrologer: Astrologer) : Context() {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                astrologer.writeToParcel(dest, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AstrologersFavourite> = AstrologersFavouriteCreator()
            }
        }

        class AstrologersCatalog(val astrologer: Astrologer) : Context() {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                astrologer.writeToParcel(dest, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AstrologersCatalog> = AstrologersCatalogCreator()
            }
        }
    }

    /**
     * Must be set before onViewCreated and be an AstrologersVideoPresenterImpl, or the casts in
     * the lifecycle methods throw.
     */
    lateinit var presenter: AstrologersVideoPresenter

    private val backPressedCallback = BackPressedHandler(this, 10)

    fun setOverlayVisible(visible: Boolean) {
        // Only alpha changes, so at 0 the overlay keeps its space in the layout. A new call
        // retargets the running 500 ms alpha animation.
        val to = if (visible) 1f else 0f
        binding.overlay.animate().alpha(to).setDuration(500)
    }

    /**
     * The button is shown when a fade-in starts, and visibility is set to the target when the 500 ms fade ends.
     */
    fun setButtonVisible(visible: Boolean) {
        val to = if (visible) 1f else 0f
        val button = binding.button
        // isVisible = false makes the button GONE, so after a fade-out the layout reclaims its
        // space.
        button
            .animate()
            .withStartAction { if (visible) button.isVisible = true }
            .withEndAction { button.isVisible = visible }
            .alpha(to)
            .setDuration(500)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            backPressedCallback
        )
    }

    override fun onDestroyView() {
        // Stopping and releasing frees the player's resources, and setting the holder to null
        // turns later player?. calls through PlayerHolder into no-ops.
        PlayerHolder.player?.stop()
        PlayerHolder.player?.release()
        PlayerHolder.player = null
        (presenter as AstrologersVideoPresenterImpl).detach()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Only reads the binding and LightVideoView's static state; the video view itself is not called
        binding
        LightVideoView.sharedState
        PlayerHolder.player?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Only reads the binding and LightVideoView's static state; the video view itself is not called
        binding
        LightVideoView.sharedState
        // setPlayWhenReady(true) resumes playback once the player is ready rather than restarting
        // it.
        PlayerHolder.player?.setPlayWhenReady(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (presenter as AstrologersVideoPresenterImpl).attach(this, arguments)
    }
}
