package genesis.nebula.infrastructure.analytics.event.type.psychics

import android.os.Parcel
import android.os.Parcelable
import unnamed.rv1

/**
 * Each constant carries a type string separate from its constant name; the constant can be passed
 * between Android components as a Parcelable.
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
    HoroscopePage("horoscope_page");

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the constant name, for example "MyChats", rather than its type string "mychats".
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatContext> = rv1(21)
    }
}
