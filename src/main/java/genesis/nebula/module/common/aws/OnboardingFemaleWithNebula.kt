package genesis.nebula.module.common.aws

import kotlinx.parcelize.Parcelize
import unnamed.ImageUrls

@Parcelize
object OnboardingFemaleWithNebula : ImageSource {

    /**
     * Built on every read, so no URL value is cached here.
     */
    override val url: String
        get() = ImageUrls.url("with_without/image_woman_with")
}
