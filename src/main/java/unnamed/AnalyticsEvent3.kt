/*
 * Defines settings, menu, payment method, push, cancellation help, local room and direct message
 * analytics events as a sealed hierarchy under AnalyticsEvent. Each event has a fixed name string.
 * Events that need parameters take constructor arguments and, through EventMetadata, turn them
 * into a metadata map once, at construction. No constructor argument is kept as a property, so
 * that map is the only record of it. Two nested objects implement Named instead of extending the
 * class.
 */
package unnamed

import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.TokenizedMethod
import java.util.Locale

sealed class AnalyticsEvent3 : AnalyticsEvent() {
    /**
     * Takes no arguments, so its metadata is the same constant map, context = horoscope, on every
     * use.
     */
    object SettingsClick : AnalyticsEvent3(), EventMetadata {
        /**
         * A getter that returns the same literal on each read. Objects further down store the name
         * in a field instead, which gives callers the same result.
         */
        override val name: String
            get() = "settings_click"
        override val metadata: Map<String, Any> = mapOf("context" to "horoscope")
    }

    /**
     * isBilling is kept only in the metadata, under is_billing. For example, MenuScreenOpen(true)
     * yields {is_billing=true}.
     */
    class MenuScreenOpen(isBilling: Boolean) : AnalyticsEvent3(), EventMetadata {
        override val name: String
            get() = "menu_screen_open"
        override val metadata: Map<String, Any> = mapOf("is_billing" to isBilling)
    }

    /**
     * This and the following objects up to SupportClick carry only a name and send no metadata.
     */
    object MenuEditProfileTap : AnalyticsEvent3() {
        override val name: String
            get() = "menu_edit_profile_tap"
    }

    object MenuEditProfileOpen : AnalyticsEvent3() {
        override val name: String
            get() = "menu_edit_profile_open"
    }

    object MenuSubscriptionTap : AnalyticsEvent3() {
        override val name: String
            get() = "menu_subscription_tap"
    }

    object MenuTosTap : AnalyticsEvent3() {
        override val name: String
            get() = "menu_tos_tap"
    }

    object MenuPpTap : AnalyticsEvent3() {
        override val name: String
            get() = "menu_pp_tap"
    }

    object DeleteAccountTap : AnalyticsEvent3() {
        override val name: String
            get() = "delete_account_tap"
    }

    object DeleteAccountSuccess : AnalyticsEvent3() {
        override val name: String
            get() = "delete_account_success"
    }

    object SettingsNotificationsTap : AnalyticsEvent3() {
        override val name: String
            get() = "settings_notifications_tap"
    }

    object SettingsEmailGiftTap : AnalyticsEvent3() {
        override val name: String
            get() = "settings_email_gift_tap"
    }

    object SettingsBillingTap : AnalyticsEvent3() {
        override val name: String
            get() = "settings_billing_tap"
    }

    object SupportClick : AnalyticsEvent3() {
        override val name: String
            get() = "support_click"
    }

    /**
     * Records which payment method type the user tapped to change the default.
     */
    class DefaultPaymentMethodChangeTap(
        paymentMethod: TokenizedMethod
    ) : AnalyticsEvent3(), EventMetadata {
        override val name: String = "default_payment_method_change_tap"
        /**
         * Lowercases with Locale.ROOT so the value does not depend on the device locale. A type
         * named FOO_BAR is sent as foo_bar.
         */
        override val metadata: Map<String, Any> =
            mapOf("payment_method" to paymentMethod.type.name.lowercase(Locale.ROOT))
    }

    /**
     * Uses the same metadata rule as DefaultPaymentMethodChangeTap but is sent under its own event
     * name.
     */
    class DefaultPaymentMethodChangeApply(
        paymentMethod: TokenizedMethod
    ) : AnalyticsEvent3(), EventMetadata {
        override val name: String = "default_payment_method_change_apply"
        override val metadata: Map<String, Any> =
            mapOf("payment_method" to paymentMethod.type.name.lowercase(Locale.ROOT))
    }

    /**
     * Takes the on/off state, the notification category and an id. All three are flattened into
     * the map and none is kept afterwards.
     */
    class SettingsPushChange(
        state: OnOffState,
        type: NotificationCategory,
        id: String
    ) : AnalyticsEvent3(), EventMetadata {
        override val name: String = "settings_push_change"
        /**
         * Reads the key properties of the category and the state, not their names. The id is
         * passed through as given, so the map always has exactly these three entries.
         */
        override val metadata: Map<String, Any> = mapOf(
            "type" to type.key,
            "state" to state.key,
            "id" to id
        )
    }

    /**
     * The cancellation help events below carry only a name.
     */
    object HowToCancelWebTap : AnalyticsEvent3() {
        override val name: String
            get() = "how_to_cancel_web_tap"
    }

    object HowToCancelMobileTap : AnalyticsEvent3() {
        override val name: String
            get() = "how_to_cancel_mobile_tap"
    }

    object HowToCancelMobileSuccess : AnalyticsEvent3() {
        override val name: String
            get() = "how_to_cancel_mobile_success"
    }

    // Local room events. Objects carry only a name, while classes also implement EventMetadata and
    // fix their metadata map when constructed. Changing a name string changes the event key every
    // consumer of name sees.
    object LocalRoomsScreenOpen : AnalyticsEvent3() {
        override val name: String = "nt_localrooms_screen_open"
    }

    object NearbyScreenOpen : AnalyticsEvent3() {
        override val name: String = "nt_localrooms_nearby_screen_open"
    }

    object OptionsScreenOpen : AnalyticsEvent3() {
        override val name: String = "nt_localrooms_options_screen_open"
    }

    object FindNearbyTap : AnalyticsEvent3() {
        override val name: String = "nt_localrooms_find_nearby_tap"
    }


    object CreateRoomTap : AnalyticsEvent3() {
        override val name: String = "nt_localrooms_create_room_tap"
    }

    object StartRoomCreate : AnalyticsEvent3() {
        override val name: String = "nt_localrooms_start_room_create"
    }

    /**
     * Records the user's answer to the location popup.
     */
    class LocationPopupTap(allowAccess: Boolean) : AnalyticsEvent3(), EventMetadata {
        override val name: String = "nt_localrooms_location_popup_tap"
        /**
         * The value type allows null, although a Boolean is always stored here. For example,
         * LocationPopupTap(false) yields {allow_access=false}.
         */
        override val metadata: Map<String, Any?> = mapOf("allow_access" to allowAccess)
    }

    /**
     * reason may be null.
     */
    class NameSetError(reason: String?) : AnalyticsEvent3(), EventMetadata {
        override val name: String = "nt_localroom_name_set_error"
        /**
         * A null reason still leaves the reason key in the map, with a null value, so consumers of
         * metadata must accept null values.
         */
        override val metadata: Map<String, Any?> = mapOf("reason" to reason)
    }

    object CreatePictureLoadTap : AnalyticsEvent3() {
        override val name: String = "nt_localroom_create_picture_load_tap"
    }

    object CreatePictureLoadSuccess : AnalyticsEvent3() {
        override val name: String = "nt_localroom_create_picture_load_success"
    }

    object CreateLocationSetTap : AnalyticsEvent3() {
        override val name: String = "nt_localroom_create_location_set_tap"
    }

    object CreateLocationSetSuccess : AnalyticsEvent3() {
        override val name: String = "nt_localroom_create_location_set_success"
    }

    /**
     * Takes a non-null id and records it under local_room_id, the same key the events with a
     * nullable id use.
     */
    class RoomCreateSuccess(id: String) : AnalyticsEvent3(), EventMetadata {
        override val name: String = "nt_localrooms_room_create_success"
        override val metadata: Map<String, Any?> = mapOf("local_room_id" to id)
    }

    /**
     * localRoomId may be null. The local_room_id key is sent either way, with null as its value
     * when the id is absent.
     */
    class RoomOpen(localRoomId: String?) : AnalyticsEvent3(), EventMetadata {
        override val name: String = "nt_localrooms_room_open"
        override val metadata: Map<String, Any?> = mapOf("local_room_id" to localRoomId)
    }

    class RoomJoin(localRoomId: String?) : AnalyticsEvent3(), EventMetadata {
        override val name: String = "nt_localrooms_room_join"
        override val metadata: Map<String, Any?> = mapOf("local_room_id" to localRoomId)
    }

    class RoomJoinSuccess(id: String) : AnalyticsEvent3(), EventMetadata {
        override val name: String = "nt_localrooms_room_join_success"
        override val metadata: Map<String, Any?> = mapOf("local_room_id" to id)
    }

    class SendMessageScreenOpen(localRoomId: String?) : AnalyticsEvent3(), EventMetadata {
        override val name: String = "nt_localrooms_send_message_screen_open"
        override val metadata: Map<String, Any?> = mapOf("local_room_id" to localRoomId)
    }

    class SendMessageSendSuccess(localRoomId: String?) : AnalyticsEvent3(), EventMetadata {
        override val name: String = "nt_localrooms_send_message_send_success"
        override val metadata: Map<String, Any?> = mapOf("local_room_id" to localRoomId)
    }

    class RoomProfileScreenOpen(id: String) : AnalyticsEvent3(), EventMetadata {
        override val name: String = "nt_localrooms_room_profile_screen_open"
        override val metadata: Map<String, Any?> = mapOf("local_room_id" to id)
    }

    /**
     * Both the room id and the new mute flag are required.
     */
    class MuteTap(id: String, muted: Boolean) : AnalyticsEvent3(), EventMetadata {
        override val name: String = "nt_localrooms_mute_tap"
        /**
         * mapOf keeps insertion order. For example, MuteTap("r1", true) yields {local_room_id=r1,
         * muted=true}.
         */
        override val metadata: Map<String, Any?> = mapOf("local_room_id" to id, "muted" to muted)
    }

    class LeaveTap(id: String) : AnalyticsEvent3(), EventMetadata {
        override val name: String = "nt_localrooms_leave_tap"
        override val metadata: Map<String, Any?> = mapOf("local_room_id" to id)
    }

    class DeleteTap(id: String) : AnalyticsEvent3(), EventMetadata {
        override val name: String = "nt_localrooms_delete_tap"
        override val metadata: Map<String, Any?> = mapOf("local_room_id" to id)
    }

    class LeaveSuccess(localRoomId: String?) : AnalyticsEvent3(), EventMetadata {
        override val name: String = "nt_localrooms_leave_success"
        override val metadata: Map<String, Any?> = mapOf("local_room_id" to localRoomId)
    }

    class DeleteSuccess(localRoomId: String?) : AnalyticsEvent3(), EventMetadata {
        override val name: String = "nt_localrooms_delete_success"
        override val metadata: Map<String, Any?> = mapOf("local_room_id" to localRoomId)
    }

    /**
     * Implements Named only, not AnalyticsEvent3, so a when over AnalyticsEvent3 covers neither
     * this nor NearbyEmptySettingsTap.
     */
    object NearbyEmptyScreenOpen : Named {
        override val name: String = "nt_localrooms_nearby_empty_screen_open"
    }

    object NearbyEmptySettingsTap : Named {
        override val name: String = "nt_localrooms_nearby_empty_settings_tap"
    }

    // A direct chat's message sent, or refused with the back end's reason.
    class DirectMessageEvent(directMessageChatUrl: String?, clairvoyanceWebsiteTypeId: String?) : AnalyticsEvent3(), EventMetadata {
        override val name: String = "nt_direct_message_send_success"
        /**
         * directMessageChatUrl goes under chat_id and clairvoyanceWebsiteTypeId under user_id.
         * Either may be null, and its key is then still present.
         */
        override val metadata: Map<String, Any?> = mapOf("chat_id" to directMessageChatUrl, "user_id" to clairvoyanceWebsiteTypeId)
    }

    /**
     * Both arguments are nullable. Each key is always written, with null as its value when the
     * argument is absent.
     */
    class DirectMessageErrorEvent(chatId: String?, reason: String?) : AnalyticsEvent3(), EventMetadata {
        override val name: String = "nt_direct_message_send_error"
        override val metadata: Map<String, Any?> = mapOf("chat_id" to chatId, "reason" to reason)
    }
}
