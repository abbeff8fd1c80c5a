package unnamed

/**
 * Objects carry only a name, while classes also implement EventMetadata and fix their metadata map
 * when constructed. Changing a name string changes the event key every consumer of name sees.
 */
sealed class AnalyticsEvent : Named {
    object LocalRoomsScreenOpen : AnalyticsEvent() {
        override val name: String = "nt_localrooms_screen_open"
    }

    object NearbyScreenOpen : AnalyticsEvent() {
        override val name: String = "nt_localrooms_nearby_screen_open"
    }

    object OptionsScreenOpen : AnalyticsEvent() {
        override val name: String = "nt_localrooms_options_screen_open"
    }

    object FindNearbyTap : AnalyticsEvent() {
        override val name: String = "nt_localrooms_find_nearby_tap"
    }


    object CreateRoomTap : AnalyticsEvent() {
        override val name: String = "nt_localrooms_create_room_tap"
    }

    object StartRoomCreate : AnalyticsEvent() {
        override val name: String = "nt_localrooms_start_room_create"
    }

    /**
     * allow_access holds the user's choice as a Boolean.
     */
    class LocationPopupTap(allowAccess: Boolean) : AnalyticsEvent(), EventMetadata {
        override val name: String = "nt_localrooms_location_popup_tap"
        override val metadata: Map<String, Any?> = mapOf("allow_access" to allowAccess)
    }

    /**
     * reason may be null, and mapOf keeps the key with a null value.
     */
    class NameSetError(reason: String?) : AnalyticsEvent(), EventMetadata {
        override val name: String = "nt_localroom_name_set_error"
        override val metadata: Map<String, Any?> = mapOf("reason" to reason)
    }

    object CreatePictureLoadTap : AnalyticsEvent() {
        override val name: String = "nt_localroom_create_picture_load_tap"
    }

    object CreatePictureLoadSuccess : AnalyticsEvent() {
        override val name: String = "nt_localroom_create_picture_load_success"
    }

    object CreateLocationSetTap : AnalyticsEvent() {
        override val name: String = "nt_localroom_create_location_set_tap"
    }

    object CreateLocationSetSuccess : AnalyticsEvent() {
        override val name: String = "nt_localroom_create_location_set_success"
    }

    class RoomCreateSuccess(id: String) : AnalyticsEvent(), EventMetadata {
        override val name: String = "nt_localrooms_room_create_success"
        override val metadata: Map<String, Any?> = mapOf("local_room_id" to id)
    }

    /**
     * localRoomId may be null; the local_room_id key is still present with a null value.
     */
    class RoomOpen(localRoomId: String?) : AnalyticsEvent(), EventMetadata {
        override val name: String = "nt_localrooms_room_open"
        override val metadata: Map<String, Any?> = mapOf("local_room_id" to localRoomId)
    }

    class RoomJoin(localRoomId: String?) : AnalyticsEvent(), EventMetadata {
        override val name: String = "nt_localrooms_room_join"
        override val metadata: Map<String, Any?> = mapOf("local_room_id" to localRoomId)
    }

    class RoomJoinSuccess(id: String) : AnalyticsEvent(), EventMetadata {
        override val name: String = "nt_localrooms_room_join_success"
        override val metadata: Map<String, Any?> = mapOf("local_room_id" to id)
    }

    class SendMessageScreenOpen(localRoomId: String?) : AnalyticsEvent(), EventMetadata {
        override val name: String = "nt_localrooms_send_message_screen_open"
        override val metadata: Map<String, Any?> = mapOf("local_room_id" to localRoomId)
    }

    class SendMessageSendSuccess(localRoomId: String?) : AnalyticsEvent(), EventMetadata {
        override val name: String = "nt_localrooms_send_message_send_success"
        override val metadata: Map<String, Any?> = mapOf("local_room_id" to localRoomId)
    }

    class RoomProfileScreenOpen(id: String) : AnalyticsEvent(), EventMetadata {
        override val name: String = "nt_localrooms_room_profile_screen_open"
        override val metadata: Map<String, Any?> = mapOf("local_room_id" to id)
    }

    /**
     * Two keys: the room id and the muted flag as passed.
     */
    class MuteTap(id: String, muted: Boolean) : AnalyticsEvent(), EventMetadata {
        override val name: String = "nt_localrooms_mute_tap"
        override val metadata: Map<String, Any?> = mapOf("local_room_id" to id, "muted" to muted)
    }

    class LeaveTap(id: String) : AnalyticsEvent(), EventMetadata {
        override val name: String = "nt_localrooms_leave_tap"
        override val metadata: Map<String, Any?> = mapOf("local_room_id" to id)
    }

    class DeleteTap(id: String) : AnalyticsEvent(), EventMetadata {
        override val name: String = "nt_localrooms_delete_tap"
        override val metadata: Map<String, Any?> = mapOf("local_room_id" to id)
    }

    class LeaveSuccess(localRoomId: String?) : AnalyticsEvent(), EventMetadata {
        override val name: String = "nt_localrooms_leave_success"
        override val metadata: Map<String, Any?> = mapOf("local_room_id" to localRoomId)
    }

    class DeleteSuccess(localRoomId: String?) : AnalyticsEvent(), EventMetadata {
        override val name: String = "nt_localrooms_delete_success"
        override val metadata: Map<String, Any?> = mapOf("local_room_id" to localRoomId)
    }

    /**
     * Implements Named only, not AnalyticsEvent, so a when over AnalyticsEvent covers neither this
     * nor NearbyEmptySettingsTap.
     */
    object NearbyEmptyScreenOpen : Named {
        override val name: String = "nt_localrooms_nearby_empty_screen_open"
    }

    object NearbyEmptySettingsTap : Named {
        override val name: String = "nt_localrooms_nearby_empty_settings_tap"
    }
}
