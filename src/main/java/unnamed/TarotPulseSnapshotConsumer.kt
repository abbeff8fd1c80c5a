/*
 * Forwards each received bitmap to the holder fragment's presenter for display.
 */
package unnamed

import android.graphics.Bitmap

internal class TarotPulseSnapshotConsumer(val holder: TarotPulseFragment) : (Bitmap) -> Unit {

    override fun invoke(it: Bitmap) {
        holder.presenter.showBitmap(it)
    }
}
