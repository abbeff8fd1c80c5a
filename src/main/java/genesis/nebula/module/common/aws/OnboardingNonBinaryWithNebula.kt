/*
 * Parcelable image source whose URL is resolved from the with_without/image_non_binary_with AWS
 * path.
 */
package genesis.nebula.module.common.aws

import kotlinx.parcelize.Parcelize
import unnamed.AwsUrlResolver
@Parcelize
object OnboardingNonBinaryWithNebula : ImageSource {

    override val url: String
        get() = AwsUrlResolver.awsPathToUrl("with_without/image_non_binary_with")
}
