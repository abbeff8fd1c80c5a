/*
 * Holds what is needed to open a chat with one astrologer (ids, display data, status, offers,
 * free-message count, audio and session flags, launch source and last-session info) and moves it
 * through a Parcel. writeToParcel and createFromParcel must handle the same fields in the same
 * order. Nullable enums and nested objects use a 0/1 presence flag. Booleans are stored as ints
 * and enums by name. The offer list is stored as a count followed by each offer.
 */
package genesis.nebula.module.astrologer.chat.flow.model

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.model.astrologer.AstrologerChatOffer
import unnamed.AstrologerStatus
internal data class ChatFlow(
    val chatId: String?,
    val astrologerId: String,
    val astrologerName: String,
    val astrologerAvatar: String,
    val status: AstrologerStatus?,
    val supplyType: String?,
    val chatOffers: ArrayList<AstrologerChatOffer>,
    val freeMessages: Int,
    val isAudioAllowed: Boolean,
    val shouldStartAudioCall: Boolean = false,
    val sessionId: String? = null,
    val isActive: Boolean = true,
    val hasLastSession: Boolean = false,
    val withFreeMinutesOffer: Boolean = false,
    val messageToStartChat: String? = null,
    val source: Source = Source.DEFAULT,
    val lastSessionInfo: ChatLastSessionInfo?,
) : Parcelable {

    enum class Source {
        QUIZ, STORY, DEFAULT
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(chatId)
            writeString(astrologerId)
            writeString(astrologerName)
            writeString(astrologerAvatar)
            // A 0 means null and nothing follows, while a 1 is followed by the enum name, which
            // the creator passes to valueOf.
            if (status == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(status.name)
            }
            writeString(supplyType)
            // The count goes first so the creator knows how many offers to read back; for example,
            // 2 is followed by two offer records.
            writeInt(chatOffers.size)
            chatOffers.forEach { it.writeToParcel(parcel, flags) }
            writeInt(freeMessages)
            // Booleans are written as 1 or 0, and the creator treats only 1 as true.
            writeInt(if (isAudioAllowed) 1 else 0)
            writeInt(if (shouldStartAudioCall) 1 else 0)
            writeString(sessionId)
            writeInt(if (isActive) 1 else 0)
            writeInt(if (hasLastSession) 1 else 0)
            writeInt(if (withFreeMinutesOffer) 1 else 0)
            writeString(messageToStartChat)
            // Stored by name, and the creator's valueOf throws if the name matches no Source
            // constant.
            writeString(source.name)
            if (lastSessionInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                lastSessionInfo.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ChatFlow> {

        override fun createFromParcel(parcel: Parcel): ChatFlow = ChatFlow(
            chatId = parcel.readString(),
            astrologerId = parcel.readString()!!,
            astrologerName = parcel.readString()!!,
            astrologerAvatar = parcel.readString()!!,
            status = if (parcel.readInt() == 0) {
                null
            } else {
                AstrologerStatus.valueOf(parcel.readString()!!)
            },
            supplyType = parcel.readString(),
            chatOffers = ArrayList<AstrologerChatOffer>().apply {
                // repeat runs as many times as the count read; a count of 0 leaves the list empty.
                repeat(parcel.readInt()) { add(AstrologerChatOffer.createFromParcel(parcel)) }
            },
            freeMessages = parcel.readInt(),
            isAudioAllowed = parcel.readInt() == 1,
            shouldStartAudioCall = parcel.readInt() == 1,
            sessionId = parcel.readString(),
            isActive = parcel.readInt() == 1,
            hasLastSession = parcel.readInt() == 1,
            withFreeMinutesOffer = parcel.readInt() == 1,
            messageToStartChat = parcel.readString(),
            source = Source.valueOf(parcel.readString()!!),
            lastSessionInfo = if (parcel.readInt() == 0) {
                null
            } else {
                ChatLastSessionInfo.createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int): Array<ChatFlow?> = arrayOfNulls(size)
    }
}
