/*
 * Holds one chat offer of an astrologer (its type, price, optional trial minutes and optional
 * discount offer) and parcels it by hand. Each nullable field is written behind a 0 or 1 presence
 * flag. createFromParcel reads the flag first, then reads the value only when the flag is 1.
 */
package genesis.nebula.module.common.model.astrologer

import android.os.Parcel
import android.os.Parcelable
import unnamed.ChatOfferType

data class AstrologerChatOffer(
    val type: ChatOfferType,
    val price: Float,
    val trialMinutes: Int?,
    val offer: AstrologerDiscountOffer?,
) : Parcelable, java.io.Serializable {

    /** A promo price the user has for this chat, ahead of [offer]; not parceled. */
    var prioritizedOffer: AstrologerDiscountOffer? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeFloat(price)
        // A trialMinutes of 0 is still written as present, since the flag records null and not the
        // value.
        if (trialMinutes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(trialMinutes)
        }
        if (offer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            offer.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AstrologerChatOffer> {
        override fun createFromParcel(parcel: Parcel): AstrologerChatOffer {
            // valueOf throws on a name that is not a ChatOfferType constant, so the type must be
            // written by its exact enum name.
            val type = ChatOfferType.valueOf(parcel.readString().orEmpty())
            val price = parcel.readFloat()
            val trialMinutes = if (parcel.readInt() == 0) null else parcel.readInt()
            val offer = if (parcel.readInt() == 0) null else AstrologerDiscountOffer.CREATOR.createFromParcel(parcel)
            // prioritizedOffer is left at its default here, so it is null on every offer read from
            // a parcel.
            return AstrologerChatOffer(
                type = type,
                price = price,
                trialMinutes = trialMinutes,
                offer = offer,
            )
        }

        override fun newArray(size: Int): Array<AstrologerChatOffer?> = arrayOfNulls(size)
    }

}
