/*
 * Serializable states for a profile photo screen: Placeholder and WithImage differ in image value,
 * title and subtitle resources, share one button resource, and only WithImage carries
 * actionSource.
 */
package unnamed

import genesis.nebula.R
import java.io.Serializable

/**
 * Sealed, so when-expressions can cover both states exhaustively.
 */
sealed class ProfileImageState : Serializable {

	class Placeholder : ProfileImageState() {
		val imageUrl = PurchaseCompleteIcons.iconKey

		val titleRes = R.string.about_yourself_take_photo
		val subtitleRes = R.string.about_yourself_photo_of_you_verified_profile

		val buttonRes = R.string.about_yourself_take_photo_button
	}

	class WithImage(val actionSource: PaymentOrder2) : ProfileImageState() {
		val imageUrl = PurchaseCompleteIcon.icon

		val titleRes = R.string.about_yourself_take_another_photo
		val subtitleRes = R.string.about_yourself_photo_of_you_verified

		val buttonRes = R.string.about_yourself_take_photo_button
	}

}
