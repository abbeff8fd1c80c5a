package genesis.nebula.module.common.aws

import kotlinx.parcelize.Parcelize
import unnamed.ImageUrls

@Parcelize
object OnboardingFemaleWithoutNebula : ImageSource {

    /**
     * The URL is recomputed on each access, not stored in the object.
     */
    override val url: String
        get() = ImageUrls.url("with_without/image_woman_without")
}
