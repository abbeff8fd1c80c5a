/*
 * Passes a loaded bitmap, which may be null, on to the fragment's presenter.
 */
package unnamed

import android.graphics.Bitmap

class BitmapLoadedAction(private val owner: CompatibilityDetailsFragment) : (Bitmap?) -> Unit {
    override fun invoke(it: Bitmap?) {
        owner.presenter.setBitmap(it)
    }
}
