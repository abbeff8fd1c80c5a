package unnamed

import android.graphics.Bitmap

/** Hands the personal zodiac card's snapshot to the screen's presenter, which shares it. */
class SnapshotPreviewCallback(private val fragment: PersonalZodiacFragment) : (Bitmap) -> Unit {

    override fun invoke(bitmap: Bitmap) {
        fragment.presenter.showImage(bitmap)
    }
}
