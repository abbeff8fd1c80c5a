package genesis.nebula.module.common.aws

import kotlinx.parcelize.Parcelize
import unnamed.ImageUrls

@Parcelize
object OnboardingMaleWithoutNebula : ImageSource {

    /**
     * Recomputed per read; the object carries no state to parcel.
     */
    override val url: String
        get() = ImageUrls.url("with_without/image_man_without")
}
