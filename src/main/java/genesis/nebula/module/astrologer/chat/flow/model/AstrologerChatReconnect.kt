/*
 * Carries an optional unsent draft (id, text, optional caption) through a Parcel. The outer writer
 * puts a 0/1 presence flag before the draft's fields, and the outer creator reads that flag to
 * decide whether to rebuild a Draft from the same parcel, so both sides must keep the same field
 * order.
 */
package genesis.nebula.module.astrologer.chat.flow.model

import android.os.Parcel
import android.os.Parcelable

class AstrologerChatReconnect(
    val draft: Draft?
) : Parcelable {

    class Draft(
        val id: String,
        val text: String,
        val caption: String?
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(id)
                writeString(text)
                writeString(caption)
            }
        }

        companion object CREATOR : Parcelable.Creator<Draft> {
            /**
             * id and text are read with !!, so the read throws if either comes back null, while
             * caption may come back null.
             */
            override fun createFromParcel(parcel: Parcel) = Draft(
                id = parcel.readString()!!,
                text = parcel.readString()!!,
                caption = parcel.readString()
            )

            override fun newArray(size: Int): Array<Draft?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (draft == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Draft writes its fields straight after the flag, with no marker of its own, matching
            // what Draft.createFromParcel reads next.
            draft.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AstrologerChatReconnect> {
        override fun createFromParcel(parcel: Parcel): AstrologerChatReconnect = AstrologerChatReconnect(
            draft = if (parcel.readInt() == 0) {
                null
            } else {
                Draft.createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int): Array<AstrologerChatReconnect?> = arrayOfNulls(size)
    }
}
