/*
 * Enumerates the places a chat can be started from, each paired with its type string; @Keep stops
 * code shrinking from removing or renaming the class. The type strings do not follow the constant
 * names, e.g. AstrologerProfileVideo carries astrologer_video_from_profile, so any lookup must go
 * by type.
 */
package ob.co.analytics.event.chat

import androidx.annotation.Keep

@Keep
enum class ChatContext(val type: String) {
    MyChats("mychats"),
    AstrologerProfile("astrologerprofile"),
    AstrologerProfileVideo("astrologer_video_from_profile"),
    AstrologersCatalogVideo("astrologer_video_from_catalog"),
    AstrologerList("astrologerlist"),
    FavoutiteAstrologers("favoutite_astrologers"),
    FreeMinLikeFreeQuestions("free_min_like_free_questions"),
    Quiz("quiz"),
    RequestBuilder("request_builder"),
    BirthChart("birth_chart"),
    FromQueue("from_queue"),
    Reconnect("reconnect"),
    AbandonedChat("abandoned_chat"),
    HoroscopePage("horoscope_page"),
    AudioPromotion("audio_promotion"),
    OnboardingGift("onboarding_gift"),
    MagicLink("magic_link");
}
