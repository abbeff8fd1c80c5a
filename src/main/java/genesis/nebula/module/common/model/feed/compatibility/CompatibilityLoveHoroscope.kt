/*
 * Love-horoscope feed item holding a titled text, optional content, premium and blurred-UI flags
 * and an optional action. Two mutable flags declared in the body stay outside the data-class
 * equality and are not parcelled.
 */
package genesis.nebula.module.common.model.feed.compatibility

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.model.feed.FeedItem
import java.io.Serializable
import unnamed.CollectContactModelCreator

data class CompatibilityLoveHoroscope(
    val text: CompatibilityTitledText,
    val content: String?,
    var isPremium: Boolean,
    val isBlurredUi: Boolean,
    val action: Function1<*, *>?,
) : FeedItem {

    /**
     * This is declared in the body, not the constructor, so equals, hashCode and copy ignore it.
     * It is not written to the parcel either.
     */
    var isPinned: Boolean = false

    /** Whether the user is offered the reports' products (the compatibility report screen sets it). */
    var hasOffers: Boolean = false

    override fun describeContents(): Int = 0

    /**
     * The write order is text, content, isPremium, isBlurredUi, action.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        text.writeToParcel(this, flags)
        writeString(content)
        writeInt(if (isPremium) 1 else 0)
        writeInt(if (isBlurredUi) 1 else 0)
        // action must be null or Serializable. Any other function object makes this cast throw
        // ClassCastException.
        writeSerializable(action as Serializable?)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompatibilityLoveHoroscope> = CollectContactModelCreator(11)
    }
}
