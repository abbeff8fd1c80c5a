/*
 * Callback that hands a received bitmap to the host's presenter, which uploads it and sends it as
 * an image message for the stored review target.
 */
package unnamed

import android.graphics.Bitmap

internal class BitmapConsumer(
    private val host: WriteReviewFragment,
    private val target: ChatReview
) : Function1<Bitmap, Unit>  {
    override fun invoke(bitmap: Bitmap) {
        host.presenter.uploadAndSendImageMessage(bitmap, target)
    }
}
