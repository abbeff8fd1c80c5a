/*
 * A banner image, built either from a remote url with a fixed no-reading placeholder or from sign,
 * gender and style. Style 2 picks the half-figure url and placeholder, and any other style picks
 * the circle-background ones.
 */
package unnamed

import android.content.Context
import genesis.nebula.R

class ZodiacImage : BannerImage {

    override val url: String
    override val placeholderRes: Int

    constructor(remoteUrl: String) {
        url = remoteUrl
        placeholderRes = R.drawable.img_no_reading_placeholder
    }

    constructor(zodiacSignType: ZodiacSign2, gender: Gender?, context: Context, style: Int) {
        when (style) {
            2 -> {
                val signName = zodiacSignType.name.lowercase()
                // A null gender falls back to NonBinary for both the url and the placeholder name.
                val genderName = (gender ?: Gender.NonBinary).name.lowercase()
                // A sign named Leo with gender Female gives the path zodiac_half/half_leo_female.
                url = AwsUrlResolver.awsPathToUrl("zodiac_half/half_${signName}_$genderName")

                val placeholderName = "zodiac_half_${zodiacSignType.name.lowercase()}_${(gender ?: Gender.NonBinary).name.lowercase()}"
                // The drawable is found by its resource name at runtime through drawableResId, not
                // by a compiled resource reference.
                placeholderRes = context.drawableResId(placeholderName)
            }

            else -> {
                val signName = zodiacSignType.name.lowercase()
                val genderName = (gender ?: Gender.NonBinary).name.lowercase()
                // Same pattern as style 2, but in the zodiac_circle_background folder, with no
                // half_ prefix and a zodiac_background_ placeholder prefix.
                url = AwsUrlResolver.awsPathToUrl("zodiac_circle_background/${signName}_$genderName")

                val placeholderName = "zodiac_background_${zodiacSignType.name.lowercase()}_${(gender ?: Gender.NonBinary).name.lowercase()}"
                placeholderRes = context.drawableResId(placeholderName)
            }
        }
    }


}
