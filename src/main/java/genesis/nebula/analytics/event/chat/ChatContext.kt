/*
 * Lists the chat entry points used in analytics, each with a string type. The enum parcels itself
 * by constant name, and its own creator reads that name back.
 */
package genesis.nebula.analytics.event.chat

import android.os.Parcel
import android.os.Parcelable

enum class ChatContext(val type: String) : Parcelable {

    MyChats("mychats"),

    AstrologerProfile("astrologerprofile"),

    AstrologerProfileVideo("astrologer_video_from_profile"),

    AstrologersCatalogVideo("astrologer_video_from_catalog"),

    AstrologerList("astrologerlist"),

    FavoutiteAstrologers("favoutite_astrologers"),

    FreeMinLikeFreeQuestions("free_min_like_free_questions"),

    Quiz("quiz"),

    Story("story"),

    BirthChart("birth_chart"),

    FromQueue("from_queue"),

    HoroscopePage("horoscope_page"),

    AudioPromotion("audio_promotion"),

    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The constant name is written, not the type string, so renaming a constant changes what
        // is written and read back.
        parcel.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ChatContext> = object : Parcelable.Creator<ChatContext> {
            // valueOf throws if the string matches no constant, and the non-null assertion throws
            // if the string is missing.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<ChatContext>(size)
        }
    }
}
