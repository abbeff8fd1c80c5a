/*
 * Forwards each loaded bitmap to the owning fragment's presenter through requirePresenter.
 */
package unnamed

import android.graphics.Bitmap

class AvatarBitmapHandler(private val owner: PersonalZodiacFragment) : Function1<Bitmap, Unit> {
	override fun invoke(bitmap: Bitmap) {
		owner.requirePresenter().onBitmapLoaded(bitmap)
	}
}
