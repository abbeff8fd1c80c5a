package genesis.nebula.analytics.event.chat

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreator

/**
 * Each type string is the analytics value. Parceling writes the constant name, so renaming a
 * constant changes what gets parceled even if its type string stays the same.
 */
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
        parcel.writeString(name)
    }

    companion object {

        // Shared creator; the index selects this type.
        @JvmField
        val CREATOR: Parcelable.Creator<ChatContext> = ParcelCreator(23)
    }
}
