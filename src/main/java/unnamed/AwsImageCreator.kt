/*
 * Turns a parcel back into one of sixteen remote images without state. The index given at
 * construction picks the image: createFromParcel skips the marker int and returns that image's
 * single instance through image(), while newArray makes an array of nulls typed for the same
 * image. The two tables must therefore list the same indexes with the same images. The casts to T
 * are unchecked, so a creator built with the index of another image fails only where the caller
 * uses the result, not here.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.aws.PalmistryImage
import genesis.nebula.module.common.aws.PopupHandsMatch
import genesis.nebula.module.common.aws.PopupMoonFaceImage
import genesis.nebula.module.common.aws.PremiumReminderImage
import genesis.nebula.module.common.aws.PurchaseCompleteGradientError
import genesis.nebula.module.common.aws.PurchaseCompleteGradientSuccess
import genesis.nebula.module.common.aws.RelinkAstrologersAvatars
import genesis.nebula.module.common.aws.RelinkAstrologersAvatarsNew
import genesis.nebula.module.common.aws.RelinkAstrologersBackground
import genesis.nebula.module.common.aws.RelinkAstrologersBackgroundNew
import genesis.nebula.module.common.aws.SadPlanet
import genesis.nebula.module.common.aws.SignWheelImage
import genesis.nebula.module.common.aws.SpecialOfferGradientImage
import genesis.nebula.module.common.aws.SpecialOfferMoonImage
import genesis.nebula.module.common.aws.TarotBack
import genesis.nebula.module.common.aws.TarotOreol

/**
 * Parcel creator shared by the remote images without state: index picks the image, which writes
 * only a marker int, so reading gives back the one instance.
 */
@Suppress("UNCHECKED_CAST")
class AwsImageCreator<T>(private val index: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T {
        // Consumes the marker int without checking its value. Reading it keeps the parcel's
        // position in step for whatever the parcel holds next.
        parcel.readInt()
        return image() as T
    }

    /**
     * For example, size 3 with index 22 gives three nulls in an array typed SadPlanet, which is
     * then cast to Array<T?>.
     */
    override fun newArray(size: Int): Array<T?> = when (index) {
        12 -> arrayOfNulls<PalmistryImage>(size)
        13 -> arrayOfNulls<PopupHandsMatch>(size)
        14 -> arrayOfNulls<PopupMoonFaceImage>(size)
        15 -> arrayOfNulls<PremiumReminderImage>(size)
        16 -> arrayOfNulls<PurchaseCompleteGradientError>(size)
        17 -> arrayOfNulls<PurchaseCompleteGradientSuccess>(size)
        18 -> arrayOfNulls<RelinkAstrologersAvatars>(size)
        19 -> arrayOfNulls<RelinkAstrologersAvatarsNew>(size)
        20 -> arrayOfNulls<RelinkAstrologersBackground>(size)
        21 -> arrayOfNulls<RelinkAstrologersBackgroundNew>(size)
        22 -> arrayOfNulls<SadPlanet>(size)
        25 -> arrayOfNulls<SignWheelImage>(size)
        26 -> arrayOfNulls<SpecialOfferGradientImage>(size)
        27 -> arrayOfNulls<SpecialOfferMoonImage>(size)
        28 -> arrayOfNulls<TarotBack>(size)
        29 -> arrayOfNulls<TarotOreol>(size)
        else -> throw IllegalArgumentException("No image creator $index")
    } as Array<T?>

    /**
     * Uses the same indexes as newArray, each mapped to its image object. An index outside these
     * sixteen, including 23 and 24, throws IllegalArgumentException.
     */
    private fun image(): Any = when (index) {
        12 -> PalmistryImage
        13 -> PopupHandsMatch
        14 -> PopupMoonFaceImage
        15 -> PremiumReminderImage
        16 -> PurchaseCompleteGradientError
        17 -> PurchaseCompleteGradientSuccess
        18 -> RelinkAstrologersAvatars
        19 -> RelinkAstrologersAvatarsNew
        20 -> RelinkAstrologersBackground
        21 -> RelinkAstrologersBackgroundNew
        22 -> SadPlanet
        25 -> SignWheelImage
        26 -> SpecialOfferGradientImage
        27 -> SpecialOfferMoonImage
        28 -> TarotBack
        29 -> TarotOreol
        else -> throw IllegalArgumentException("No image creator $index")
    }
}
