package unnamed

/**
 * Events for the friends screens. Those without parameters are singletons since every instance
 * would be identical.
 */
sealed class FriendsAnalyticsEvent : Named {

    object FriendsAddTapEvent : FriendsAnalyticsEvent() {
        /**
         * A getter, so the same constant string is returned on each access; the same holds for the
         * other events below.
         */
        override val name: String
            get() = "friends_add_tap"
    }

    object FriendsAddScreenOpenEvent : FriendsAnalyticsEvent() {
        override val name: String
            get() = "friends_add_screen_open"
    }

    object FriendsBirthDateScreenOpenEvent : FriendsAnalyticsEvent() {
        override val name: String
            get() = "friends_birth_date_screen_open"
    }

    object FriendsBirthTimeScreenOpenEvent : FriendsAnalyticsEvent() {
        override val name: String
            get() = "friends_birth_time_screen_open"
    }

    object FriendsBirthPlaceScreenOpenEvent : FriendsAnalyticsEvent() {
        override val name: String
            get() = "friends_birth_place_screen_open"
    }

    object FriendsGenderScreenOpenEvent : FriendsAnalyticsEvent() {
        override val name: String
            get() = "friends_gender_screen_open"
    }

    object FriendsNameScreenOpenEvent : FriendsAnalyticsEvent() {
        override val name: String
            get() = "friends_name_screen_open"
    }

    object FriendsAddPreviewScreenOpenEvent : FriendsAnalyticsEvent() {
        override val name: String
            get() = "friends_add_preview_screen_open"
    }

    object FriendsAddContinueTapEvent : FriendsAnalyticsEvent() {
        override val name: String
            get() = "friends_add_continue_tap"
    }

    /**
     * The only event here with metadata. It is a class because each instance carries its own
     * friend id.
     */
    class FriendsProfileScreenOpenEvent(id: String) : FriendsAnalyticsEvent(), EventMetadata {
        override val name: String
            get() = "friends_profile_screen_open"

        /**
         * The id is required and non-null, so no "unknown" fallback is needed.
         */
        override val metadata: Map<String, Any> = mapOf("friend_id" to id)
    }

    /**
     * The remove tap and remove success are separate events, so a tap can be counted without a
     * completed removal.
     */
    object FriendsProfileRemoveTapEvent : FriendsAnalyticsEvent() {
        override val name: String
            get() = "friends_profile_remove_tap"
    }

    object FriendsProfileRemoveSuccessEvent : FriendsAnalyticsEvent() {
        override val name: String
            get() = "friends_profile_remove_success"
    }

    object FriendsLimitOverScreenOpenEvent : FriendsAnalyticsEvent() {
        override val name: String
            get() = "friends_limit_over_screen_open"
    }

    object FriendsMePlanetsScreenOpenEvent : FriendsAnalyticsEvent() {
        override val name: String
            get() = "friends_me_planets_screen_open"
    }

    object FriendsMeHousesScreenOpenEvent : FriendsAnalyticsEvent() {
        override val name: String
            get() = "friends_me_houses_screen_open"
    }

    object FriendsMeTraitsScreenOpenEvent : FriendsAnalyticsEvent() {
        override val name: String
            get() = "friends_me_traits_screen_open"
    }
}
