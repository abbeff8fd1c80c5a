/*
 * Feed model for a relink offer built from a link, a text and an image id. Equality, hash and
 * string form are written by hand and also use a private offer action created with each instance.
 * The parcel carries only the link, text and image id, in that order, for the companion's own
 * creator.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.AstrologerInfo
import unnamed.RelinkOfferAction

class RelinkOffer(
    val relinkOfferUrl: Link,
    val text1: String,
    val imageId: Int
) : IRelink, AstrologerInfo {

    /**
     * Part of equals, hashCode and toString, but never written to the parcel.
     */
    private val relinkAction = RelinkOfferAction(20)

    override val action: (RelinkOffer) -> Unit
        get() = throw NullPointerException()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RelinkOffer) return false
        return relinkOfferUrl == other.relinkOfferUrl && text1 == other.text1 && imageId == other.imageId &&
            relinkAction == other.relinkAction
    }

    override fun hashCode(): Int {
        // text2 is always null, so it only adds an extra factor of 31
        val urlAndText = (relinkOfferUrl.hashCode() * 31 + text1.hashCode()) * 961
        // Example: url hash 1, text hash 2 and image 3 give (1*31+2)*961 = 31713, then
        // (3+31713)*31 = 983196, plus the action hash.
        val withImage = (imageId + urlAndText) * 31
        return relinkAction.hashCode() + withImage
    }

    override fun toString(): String =
        "RelinkOffer(relinkOfferUrl=$relinkOfferUrl, text1=$text1, text2=null, imageId=$imageId, action=$relinkAction)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable also records the concrete Link subclass, so the right subtype can be
        // rebuilt.
        dest.writeParcelable(relinkOfferUrl, flags)
        dest.writeString(text1)
        dest.writeInt(imageId)
    }

    sealed class Link : Parcelable {

        @Parcelize
        class SpecialOfferDolphin(
            val url: String
        ) : Link()

        @Parcelize
        class SpecialOfferFish(
            val url: String
        ) : Link()
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RelinkOffer> = RelinkOfferCreator()
    }
}
