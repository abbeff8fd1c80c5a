/*
 * Function object that forwards a loaded, possibly null bitmap to the owning fragment's presenter.
 */
package unnamed

import android.graphics.Bitmap

class BitmapConsumer2(
    private val owner: AstrologerProfileFragment
) : (Bitmap?) -> Unit {

    override fun invoke(bitmap: Bitmap?) {
        owner.presenter.onBitmapLoaded(bitmap)
    }
}
