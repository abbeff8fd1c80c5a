/*
 * Parcelable sealed set of rows for a reading details list: a header, a description and a list of
 * scopes, each able to be saved in a bundle.
 */
package genesis.nebula.module.readings.details.detailadapter.model

import android.os.Parcelable
import genesis.nebula.module.common.aws.ReadingsImage
import kotlinx.parcelize.Parcelize

sealed interface DetailItem : Parcelable {
    /**
     * Header is the only variant that carries imagery, gradient colors and a highlight flag.
     */
    @Parcelize
    class Header(
        val titleRes: Int,
        val url: ReadingsImage,
        val gradientColors: List<String>,
        val highlighted: Boolean,
    ) : DetailItem

    @Parcelize
    class Description(
        val value: Int,
    ) : DetailItem

    @Parcelize
    class Scopes(
        val detailedScopes: List<Int>,
    ) : DetailItem
}
