/*
 * Gson fills this configuration tree from JSON, with small nested classes for the screens, ice
 * breakers, categories, banner, readings, astrologer availability, goals and archetypes.
 * SerializedName maps snake_case JSON keys to properties, and unannotated properties use their own
 * names. Every top-level field except isEnabled is nullable, so a missing key leaves that field
 * null. The nested classes declare non-null fields, but Gson's reflection does not enforce Kotlin
 * nullability, so an absent key there can still yield null.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

/**
 * isEnabled is a primitive Boolean, so Gson leaves it false when the key is absent.
 */
class RequestBuilderConfigEntity(
    @SerializedName("is_enabled") val isEnabled: Boolean,
    @SerializedName("astrologers_start_screen") val astrologersStartScreen: StartScreen?,
    @SerializedName("chatroom_start_screen") val chatroomStartScreen: StartScreen?,
    @SerializedName("icebreakers") val iceBreakers: List<IceBreaker>?,
    @SerializedName("question_screen_title") val questionScreenTitle: String?,
    @SerializedName("review_screen_subtitle") val reviewScreenSubtitle: String?,
    @SerializedName("funnel_title") val funnelTitle: String?,
    @SerializedName("review_screen_button") val reviewScreenButton: String?,
    @SerializedName("astrologers_categories") val astrologersCategories: List<AstrologersCategory>?,
    @SerializedName("astrologers_catalog_screen_title") val astrologersCatalogScreenTitle: String?,
    @SerializedName("start_screen_description") val startScreenDescription: String?,
    val banner: Banner?,
    val readings: Readings?,
    @SerializedName("available_astrologers") val availableAstrologers: AvailableAstrologers?,
    @SerializedName("connecting_screen_subtitle") val connectingScreenSubtitle: String?,
    val goals: List<Goal>?,
    val archetypes: Map<String, List<Archetype>>?,
    @SerializedName("astrologer_list_tab_title") val astrologersTabBarTitle: String?,
) {

    /**
     * This one shape serves both the astrologers and chatroom start screens.
     */
    class StartScreen(
        @SerializedName("image_url") val imageUrl: String,
        val title: String,
        @SerializedName("sub_title") val subTitle: String,
    )

    /**
     * theme is the only optional field of an ice breaker.
     */
    class IceBreaker(
        val funnel: String,
        val theme: RequestBuilderUserSphereEntity?,
        val question: String,
    )

    class AstrologersCategory(
        val category: String,
        val title: String?,
        val description: String?,
    )

    class Banner(
        val title: String,
        val subtitle: String,
    )

    class Readings(
        @SerializedName("first_step_title") val firstStepTitle: String,
        @SerializedName("relink_button_title") val relinkButtonTitle: String,
    )

    /**
     * busy and offline share the Titles type, while firstChatHint applies to both states.
     */
    class AvailableAstrologers(
        val busy: Titles,
        val offline: Titles,
        @SerializedName("first_chat_hint") val firstChatHint: String
    ) {
        /**
         * Each instance holds a general title and subtitle plus a separate pair used for a first
         * chat.
         */
        class Titles(
            val title: String,
            val subtitle: String,
            @SerializedName("first_chat_title") val firstChatTitle: String,
            @SerializedName("first_chat_subtitle") val firstChatSubtitle: String,
        )
    }

    /**
     * isDefault is a per-item flag, and nothing here limits how many goals may set it.
     */
    class Goal(
        val key: String,
        val title: String,
        @SerializedName("request_title") val requestTitle: String,
        @SerializedName("is_default") val isDefault: Boolean,
    )

    /**
     * Archetypes arrive grouped in lists under string keys of the parent's archetypes map, and
     * each item carries its own isDefault flag.
     */
    class Archetype(
        val key: String,
        val title: String,
        @SerializedName("is_default") val isDefault: Boolean,
    )

}
