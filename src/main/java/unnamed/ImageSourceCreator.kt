/*
 * Rebuilds remote image models from a parcel, choosing the type by the index the creator was built
 * with. newArray picks the matching element type by the same index. An index outside the listed
 * ones throws IllegalArgumentException in both methods.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.aws.GuideBackgroundStarsDown
import genesis.nebula.module.common.aws.GuideBackgroundStarsUp
import genesis.nebula.module.common.aws.GuideRelationshipCreateBlur
import genesis.nebula.module.common.aws.GuideRelationshipRekindleBlur
import genesis.nebula.module.common.aws.UpsaleReportIcon
import genesis.nebula.module.common.aws.WinBackLoyaltyImage
import genesis.nebula.module.common.aws.ZodiacBlurred
import genesis.nebula.module.common.aws.ZodiacCircleBackgroundOld
import genesis.nebula.module.common.model.zodiac.ZodiacSignTypeOld

/**
 * Parcel creator of remote images, read back in the order each one writes itself. The context
 * of a zodiac image is not parcelled, so one read back has none.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ImageSourceCreator<T>(private val index: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (index) {
        // The !! throws NullPointerException if the parcel holds a null string here.
        14 -> UpsaleReportIcon(parcel.readString()!!)
        // Object images return their single instance; the int read is discarded, which only moves
        // the parcel past it.
        15 -> GuideBackgroundStarsDown.also { parcel.readInt() }
        16 -> GuideBackgroundStarsUp.also { parcel.readInt() }
        17 -> GuideRelationshipCreateBlur.also { parcel.readInt() }
        18 -> GuideRelationshipRekindleBlur.also { parcel.readInt() }
        20 -> WinBackLoyaltyImage.also { parcel.readInt() }
        // Reads the sign first, then the gender name; here the gender must be present, or valueOf
        // and !! throw.
        22 -> ZodiacBlurred(sign(parcel), Gender.valueOf(parcel.readString()!!), null)
        23 -> {
            val sign = sign(parcel)
            // Here the gender is optional: a flag int comes first, and 0 means no gender string
            // follows, so the gender is null.
            val gender = if (parcel.readInt() != 0) Gender.valueOf(parcel.readString()!!) else null
            ZodiacCircleBackgroundOld(sign, gender, null)
        }
        else -> throw IllegalArgumentException("No image creator $index")
    } as T

    override fun newArray(size: Int): Array<T?> = when (index) {
        14 -> arrayOfNulls<UpsaleReportIcon>(size)
        15 -> arrayOfNulls<GuideBackgroundStarsDown>(size)
        16 -> arrayOfNulls<GuideBackgroundStarsUp>(size)
        17 -> arrayOfNulls<GuideRelationshipCreateBlur>(size)
        18 -> arrayOfNulls<GuideRelationshipRekindleBlur>(size)
        20 -> arrayOfNulls<WinBackLoyaltyImage>(size)
        22 -> arrayOfNulls<ZodiacBlurred>(size)
        23 -> arrayOfNulls<ZodiacCircleBackgroundOld>(size)
        else -> throw IllegalArgumentException("No image creator $index")
    } as Array<T?>

    /**
     * The sign is read with ZodiacSignTypeOld's class loader; a null sign in the parcel throws.
     */
    private fun sign(parcel: Parcel): ZodiacSignTypeOld =
        parcel.readParcelable(ZodiacSignTypeOld::class.java.classLoader)!!
}
