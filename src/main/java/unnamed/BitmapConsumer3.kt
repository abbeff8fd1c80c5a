/*
 * Sends a loaded bitmap, together with the path fixed at construction, to the fragment's
 * presenter.
 */
package unnamed

import android.graphics.Bitmap
import kotlin.jvm.internal.Lambda

class BitmapConsumer3(val presenter: InvitationFragment, val path: String) : Lambda<Unit>(1), Function1<Bitmap, Unit> {

    override fun invoke(bitmap: Bitmap) {
        presenter.getPresenter().onBitmapLoaded(bitmap, path)
    }
}
