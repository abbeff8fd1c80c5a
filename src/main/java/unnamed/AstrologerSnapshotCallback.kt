package unnamed

import android.graphics.Bitmap

/** Hands the snapshot of the astrologer's card to the profile's presenter, which shares it. */
class AstrologerSnapshotCallback(private val fragment: AstrologerProfileFragment) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) = fragment.presenter.showImage(bitmap)
}
