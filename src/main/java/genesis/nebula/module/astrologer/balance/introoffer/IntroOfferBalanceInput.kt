/*
 * Carries the input for the intro-offer balance screen through a Parcel. writeToParcel writes
 * every field in a fixed order, and each nullable field is preceded by an int flag of 0 or 1.
 * Android rebuilds instances through CREATOR, so the reading side must consume fields in the same
 * order and check each flag before reading its value.
 */
package genesis.nebula.module.astrologer.balance.introoffer

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.infrastructure.analytics.event.type.psychics.balance.ScreenOpenParams
import genesis.nebula.module.astrologer.chat.flow.model.AstrologerChatReconnect
import unnamed.FeedParcelCreator

class IntroOfferBalanceInput(
    val sessionId: String?,
    val reconnect: AstrologerChatReconnect?,
    val hasBalanceView: Boolean,
    val hasArrowTip: Boolean,
    val onHoldTimestamp: Long?,
    val screenOpenParams: ScreenOpenParams,
    val chatPrice: Float?,
    val saveExchangeParams: Boolean,
) : Parcelable {

    /**
     * Reordering any write breaks the reader. A null reconnect writes only the int 0, while a
     * present one writes 1 followed by its own fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sessionId)
        if (reconnect == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            reconnect.writeToParcel(dest, flags)
        }
        // Booleans are stored as ints, 1 for true and 0 for false.
        dest.writeInt(if (hasBalanceView) 1 else 0)
        dest.writeInt(if (hasArrowTip) 1 else 0)
        if (onHoldTimestamp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, onHoldTimestamp = 1500 writes int 1 and then long 1500, while null
            // writes only int 0.
            dest.writeLong(onHoldTimestamp)
        }
        // screenOpenParams is non-null, so no presence flag comes before it.
        screenOpenParams.writeToParcel(dest, flags)
        if (chatPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(chatPrice)
        }
        dest.writeInt(if (saveExchangeParams) 1 else 0)
    }

    /**
     * Returning 0 declares that the contents need no special marshalling, such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<IntroOfferBalanceInput> =
            FeedParcelCreator<IntroOfferBalanceInput>(19)
    }
}
