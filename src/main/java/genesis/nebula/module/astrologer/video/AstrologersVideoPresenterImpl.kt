package genesis.nebula.module.astrologer.video

import android.os.Bundle
import androidx.core.os.BundleCompat
import genesis.nebula.module.common.view.LightVideoView
import unnamed.AstrologersVideoPresenter

/**
 * The astrologer video screen (its context under "context": the astrologer, from the profile, the
 * favourites or the catalog): plays the astrologer's video; once it ends, the overlay and the
 * button fade in (as VideoPresenter's onVideoEnded does on the older video screen).
 */
class AstrologersVideoPresenterImpl : AstrologersVideoPresenter {

    private var view: AstrologersVideoFragment? = null

    fun attach(view: AstrologersVideoFragment, arguments: Bundle?) {
        this.view = view
        val context = arguments?.let { BundleCompat.getParcelable(it, "context", AstrologersVideoFragment.Context::class.java) }
        val astrologer = when (context) {
            is AstrologersVideoFragment.Context.AstrologerProfile -> context.astrologer
            is AstrologersVideoFragment.Context.AstrologersFavourite -> context.astrologer
            is AstrologersVideoFragment.Context.AstrologersCatalog -> context.astrologer
            null -> null
        }
        val url = astrologer?.videoUrl ?: return
        view.binding.videoView.model = LightVideoView.Model(url) {
            this.view?.setOverlayVisible(true)
            this.view?.setButtonVisible(true)
        }
    }

    fun detach() {
        view = null
    }
}
