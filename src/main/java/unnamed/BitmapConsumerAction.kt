/*
 * Forwards a possibly null bitmap to the fragment's presenter unchanged.
 */
package unnamed

import android.graphics.Bitmap

class BitmapConsumerAction(private val viewModel: TarotPulseFragment) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        viewModel.presenter.setBitmap(bitmap)
    }
}
