/*
 * Defines a sealed family of analytics events for the astrologer chat screens, catalog, profiles,
 * live chats, banners and match quiz. Each subtype gives a fixed snake_case event name through
 * Named. Subtypes that also implement EventMetadata build a map of parameters from their
 * constructor arguments once, when the event is constructed. Constructor arguments are not kept as
 * properties, so that map is the only record of them. Nested and shared enums turn UI contexts
 * into the string keys that appear as metadata values.
 */
package unnamed

import genesis.nebula.analytics.event.chat.ChatContext
import genesis.nebula.module.common.model.astrologer.Astrologer
import genesis.nebula.module.astrologer.feed.quiz.page.model.QuizPage
import java.util.Collections

/**
 * Because the class is sealed, every event kind is listed here. A `when` over AstrologerChatEvent
 * elsewhere can be exhaustive, so adding a subtype forces those call sites to handle it. Object
 * subtypes carry only a name and no metadata.
 */
sealed class AstrologerChatEvent : Named {

    class ChatAstrologersScreenOpen(
        context: ChatScreenContext,
    ) : AstrologerChatEvent(), EventMetadata {
        /**
         * The event name is a getter that returns a constant. The metadata below is a stored map
         * that is evaluated once in the constructor.
         */
        override val name: String get() = "chat_astrologers_screen_open"

        /**
         * "type" is always the literal "categorized". Only "context" varies with the caller.
         */
        override val metadata: Map<String, Any?> = mapOf(
            "context" to context.key,
            "type" to "categorized"
        )

        /**
         * The `key` is the value that gets recorded, not the constant's name. Renaming Tab or Back
         * changes nothing in the output, but editing a key string changes the recorded value.
         */
        enum class ChatScreenContext(val key: String) {
            Tab("tab"),
            Back("back")
        }
    }

    /**
     * This event reuses ShowAllAdvisorsTap.AdvisorsPlace, so both advisor events share one set of
     * place keys.
     */
    class AllAdvisorsOpen(category: String, place: ShowAllAdvisorsTap.AdvisorsPlace) : AstrologerChatEvent(), EventMetadata {
        override val name: String get() = "chat_astrologers_all_advisors_open"
        override val metadata: Map<String, Any?> = mapOf(
            "category" to category,
            "place" to place.key
        )

    }

    class ShowAllAdvisorsTap(category: String, place: AdvisorsPlace) : AstrologerChatEvent(), EventMetadata {
        override val name: String get() = "chat_astrologers_show_all_advisors_tap"
        override val metadata: Map<String, Any?> = mapOf(
            "category" to category,
            "place" to place.key
        )

        /**
         * This enum is shared with AllAdvisorsOpen, so a new place added here becomes valid for
         * both events.
         */
        enum class AdvisorsPlace(val key: String) {
            HorizontalScroll("horizontal_scroll"),
            CaptureButton("capture_button"),
            FaqBanners("faq_banners"),
            MatchQuiz("match_quiz")
        }
    }

    class AstrologerProfileScreenOpen(
        astrologer: Astrologer
    ) : AstrologerChatEvent(), EventMetadata {
        override val name: String get() = "chat_astrologer_profile_screen_open"
        /**
         * "availability" is the lowercased name of the status constant, so a status constant named
         * BUSY is recorded as "busy". A null supplyType becomes the string "unknown" rather than a
         * null value. "chat_price" is whatever getPriceValue() returns at construction time.
         */
        override val metadata: Map<String, Any?> = mapOf(
            "name" to astrologer.astrologerName,
            "availability" to astrologer.status.name.lowercase(),
            "astrologer_id" to astrologer.astrologerId,
            "supply_type" to (astrologer.supplyType ?: "unknown"),
            "chat_price" to astrologer.getPriceValue()
        )
    }

    /**
     * The name is fixed, with no astrologer data. Compare AstrologerProfileChatTap, which records
     * the astrologer.
     */
    object ChatAstrologerChatTap : AstrologerChatEvent() {
        override val name: String get() = "chat_astrologer_chat_tap"
    }

    class AstrologerProfileChatTap(
        astrologer: Astrologer
    ) : AstrologerChatEvent(), EventMetadata {
        override val name: String get() = "chat_astrologer_profile_chat_tap"
        /**
         * These are the same astrologer fields as the profile-open event, minus "availability".
         */
        override val metadata: Map<String, Any?> = mapOf(
            "name" to astrologer.astrologerName,
            "astrologer_id" to astrologer.astrologerId,
            "supply_type" to (astrologer.supplyType ?: "unknown"),
            "chat_price" to astrologer.getPriceValue()
        )
    }

    class AstrologerReviewScrollSuccess(astrologer: Astrologer) : AstrologerChatEvent(), EventMetadata {
        override val name: String get() = "chat_astrologer_review_scroll_success"
        /**
         * Only name, id and supply type are recorded here, with no price. The two scroll events
         * and the review-open event all build this same three-key map.
         */
        override val metadata: Map<String, Any?> = mapOf(
            "name" to astrologer.astrologerName,
            "astrologer_id" to astrologer.astrologerId,
            "supply_type" to (astrologer.supplyType ?: "unknown")
        )
    }

    class AstrologerProfileScrollSuccess(astrologer: Astrologer) : AstrologerChatEvent(), EventMetadata {
        override val name: String get() = "chat_astrologer_profile_scroll_success"
        override val metadata: Map<String, Any?> = mapOf(
            "name" to astrologer.astrologerName,
            "astrologer_id" to astrologer.astrologerId,
            "supply_type" to (astrologer.supplyType ?: "unknown")
        )
    }

    class AstrologerReviewOpen(astrologer: Astrologer) : AstrologerChatEvent(), EventMetadata {
        override val name: String get() = "chat_astrologer_review_open"
        override val metadata: Map<String, Any?> = mapOf(
            "name" to astrologer.astrologerName,
            "astrologer_id" to astrologer.astrologerId,
            "supply_type" to (astrologer.supplyType ?: "unknown")
        )
    }

    /**
     * "chats_count" is stored as the raw Int, with no range check. Zero or a negative value passes
     * through unchanged.
     */
    class ChatlistScreenOpen(context: ChatlistContext, chatsCount: Int) : AstrologerChatEvent(), EventMetadata {
        override val name: String get() = "chat_chatlist_screen_open"
        override val metadata: Map<String, Any?> = mapOf(
            "context" to context.key,
            "chats_count" to chatsCount
        )

        enum class ChatlistContext(val key: String) {
            Tab("tab"),
            FromCatalog("from_catalog"),
            OnLaunch("on_launch"),
            CatalogBanner("catalog_banner"),
            Deeplink("deeplink")
        }
    }

    /**
     * Both nullable strings fall back to "unknown", so the map never holds null for them.
     * "context" comes from chatContext.type.
     */
    class ChatScreenOpen(
        astrologerName: String?,
        availability: String?,
        chatContext: ChatContext
    ) : AstrologerChatEvent(), EventMetadata {
        override val name: String get() = "chat_screen_open"
        override val metadata: Map<String, Any?> = mapOf(
            "name" to (astrologerName ?: "unknown"),
            "availability" to (availability ?: "unknown"),
            "context" to chatContext.type
        )
    }

    /**
     * This is a parameterless event, and a single shared instance is used for every tap.
     */
    object ChatAskQuestionTap : AstrologerChatEvent() {
        override val name: String get() = "chat_ask_question_tap"
    }

    /**
     * The price is stored as the Float that was passed in, with no rounding or formatting.
     */
    class LiveChatStartTap(astrologerName: String, pricePerMinute: Float) : AstrologerChatEvent(), EventMetadata {
        override val name: String get() = "live_chat_start_tap"
        override val metadata: Map<String, Any?> = mapOf(
            "name" to astrologerName,
            "price_per_minute" to pricePerMinute
        )
    }

    class LiveChatStartSuccess(astrologerName: String, pricePerMinute: Float, liveChatType: LiveChatType, additionalData: ChatTriggerAdditionalData?) : AstrologerChatEvent(), EventMetadata {
        override val name: String get() = "live_chat_start_success"
        /**
         * buildMap keeps insertion order, so "livechat_type" always comes after any trigger keys.
         */
        override val metadata: Map<String, Any?> = buildMap {
            put("name", astrologerName)
            put("price_per_minute", pricePerMinute)
            // When additionalData is null, no trigger keys are added at all. When it is present,
            // each of its three fields is added only if non-null. So the map can hold from zero to
            // three of them: for example, id set and token and nonce null adds only
            // "activity_trigger".
            additionalData?.let {
                // The key for each field is fixed by this mapping: id goes to "activity_trigger",
                // token to "trigger_id" and nonce to "trigger_context". Readers of the data rely
                // on these exact names.
                it.id?.let { id -> put("activity_trigger", id) }
                it.token?.let { token -> put("trigger_id", token) }
                it.nonce?.let { nonce -> put("trigger_context", nonce) }
            }
            put("livechat_type", liveChatType.key)
        }
    }

    class ChatQuestionSentSuccess(chatId: String) : AstrologerChatEvent(), EventMetadata {
        override val name: String get() = "chat_question_sent_success"
        /**
         * Collections.singletonMap produces an immutable one-entry map, with no map builder
         * involved.
         */
        override val metadata: Map<String, Any?> = Collections.singletonMap("chat_id", chatId)
    }

    /**
     * Unlike LiveChatStartSuccess, the live chat type is passed in here rather than derived from
     * the price.
     */
    class LiveChatTerminateSuccess(
        reason: TerminateReason,
        astrologerName: String,
        pricePerMinute: Float,
        liveChatType: LiveChatType
    ) : AstrologerChatEvent(), EventMetadata {
        override val name: String get() = "live_chat_terminate_success"
        override val metadata: Map<String, Any?> = mapOf(
            "reason" to reason.key,
            "name" to astrologerName,
            "price_per_minute" to pricePerMinute,
            "livechat_type" to liveChatType.key
        )

        /**
         * Each key is the recorded reason string, such as "disconnect" for a dropped connection.
         */
        enum class TerminateReason(val key: String) {
            Manually("manually"),
            Automatically("automatically"),
            Disconnect("disconnect")
        }
    }

    class PaymentUnexpectedError(description: String) : AstrologerChatEvent(), EventMetadata {
        override val name: String get() = "payment_unexpected_error"
        /**
         * The description is recorded verbatim as the only parameter.
         */
        override val metadata: Map<String, Any?> = Collections.singletonMap("description", description)
    }

    class ChatSendMessageSuccess(chatId: String?, type: ChatType) : AstrologerChatEvent(), EventMetadata {
        override val name: String get() = "chat_send_message_success"
        /**
         * A null chatId is kept as a null value under "chat_id", because mapOf accepts null
         * values. Many other events substitute "unknown" instead.
         */
        override val metadata: Map<String, Any?> = mapOf(
            "chat_id" to chatId,
            "chat_type" to type.key
        )

        /**
         * The keys here differ from the constant names: LiveChat is recorded as "livechat".
         */
        enum class ChatType(val key: String) {
            LiveChat("livechat"),
            Messenger("messenger"),
            Offline("offline")
        }
    }

    class MessengerStartSuccess(astrologerName: String, pricePerMinute: Float) : AstrologerChatEvent(), EventMetadata {
        override val name: String get() = "messenger_start_success"

        /**
         * linkedMapOf returns a mutable LinkedHashMap that keeps "name" before "price_per_minute".
         */
        override val metadata: Map<String, Any?> = linkedMapOf(
            "name" to astrologerName,
            "price_per_minute" to pricePerMinute
        )
    }

    /**
     * The name is fixed and no message content is recorded.
     */
    object IncomingChatMessage : AstrologerChatEvent() {
        override val name: String get() = "chat_incoming_message"
    }

    object ChatAstrologersFilterOpen : AstrologerChatEvent() {
        override val name: String get() = "chat_astrologers_filter_open"
    }

    /**
     * The map is a plain HashMap, so its key order is not defined, unlike the insertion-ordered
     * maps used elsewhere in this class.
     */
    class ChatAstrologersFilterApply(filter: FilterState) : AstrologerChatEvent(), EventMetadata {
        override val name: String get() = "chat_astrologers_filter_apply"
        override val metadata: Map<String, Any?> = HashMap<String, Any?>().apply {
            // Selected ids are joined with commas and no spaces: ids 3 and 7 give "3,7". An empty
            // selection gives "", and the key is then left out, so an absent key means nothing was
            // selected.
            val specializations = filter.specializationsSelectedIds.joinToString(",")
            if (specializations.isNotEmpty()) {
                put("specializations", specializations)
            }
            val focuses = filter.focusesSelectedIds.joinToString(",")
            if (focuses.isNotEmpty()) {
                put("focuses", focuses)
            }
            val languages = filter.languageSelectedIds.joinToString(",")
            if (languages.isNotEmpty()) {
                put("languages", languages)
            }
            // The two experience keys are always present, even with no selection. They are written
            // as strings, from filter.offset and filter.limit respectively.
            put("start_experience", filter.offset.toString())
            put("end_experience", filter.limit.toString())
            // "sort" is added only when query is non-null. An empty query string is still
            // recorded.
            filter.query?.let { put("sort", it) }
        }
    }

    class AstrologerPushOpen(priority: Int, astrologerName: String) : AstrologerChatEvent(), EventMetadata {
        override val name: String get() = "astrologer_push_open"
        /**
         * The priority Int is recorded as is, next to the astrologer name.
         */
        override val metadata: Map<String, Any?> = mapOf(
            "priority" to priority,
            "astrologer_name" to astrologerName
        )
    }

    /**
     * This object is the only event here whose name does not start with its class name in snake
     * case. The recorded string is "astrologers_are_not_available".
     */
    object AstrologersNotAvailable : AstrologerChatEvent() {
        override val name: String get() = "astrologers_are_not_available"
    }

    class AstrologersBannerTap(astrologer: Astrologer) : AstrologerChatEvent(), EventMetadata {
        override val name: String get() = "astrologers_banner_tap"

        /**
         * Declared without an initializer because the value needs a local lookup first; the init
         * block below assigns it exactly once.
         */
        override val metadata: Map<String, Any?>

        init {
            // Only the first chat offer of type ONLINE is used; other online offers are ignored.
            val onlineOffer = astrologer.chatOffers.firstOrNull { it.type == ChatOfferType.ONLINE }
            // Each price field falls back on its own. If an online offer exists but has no nested
            // offer, "old_price" gets the real price while "new_price" and "offer_id" become
            // "unknown". With no online offer at all, all three are "unknown".
            metadata = mapOf(
                "astrologer_id" to astrologer.astrologerId,
                "astrologer_name" to astrologer.astrologerName,
                "old_price" to (onlineOffer?.price ?: "unknown"),
                "new_price" to (onlineOffer?.offer?.price ?: "unknown"),
                "offer_id" to (onlineOffer?.offer?.id ?: "unknown")
            )
        }
    }

    /**
     * The four video events share one two-key map: the astrologer name passed in and the
     * AstrologerPlace key.
     */
    class AstrologerProfileVideoStartTap(name: String, place: AstrologerPlace) : AstrologerChatEvent(), EventMetadata {
        override val name: String get() = "astrologer_profile_video_start_tap"
        /**
         * The constructor parameter `name` is the astrologer's name. Inside this initializer it
         * shadows the overridden event-name property, so the value recorded is the argument.
         */
        override val metadata: Map<String, Any?> = mapOf(
            "astrologer_name" to name,
            "place" to place.key
        )
    }

    class AstrologerProfileVideoWatchSuccess(name: String, place: AstrologerPlace) : AstrologerChatEvent(), EventMetadata {
        override val name: String get() = "astrologer_profile_video_watch_success"
        override val metadata: Map<String, Any?> = mapOf(
            "astrologer_name" to name,
            "place" to place.key
        )
    }

    class AstrologerProfileVideoRestartTap(name: String, place: AstrologerPlace) : AstrologerChatEvent(), EventMetadata {
        override val name: String get() = "astrologer_profile_video_restart_tap"
        override val metadata: Map<String, Any?> = mapOf(
            "astrologer_name" to name,
            "place" to place.key
        )
    }

    /**
     * This event differs from the other video events only in its event name.
     */
    class AstrologerProfileVideoStartChatTap(name: String, place: AstrologerPlace) : AstrologerChatEvent(), EventMetadata {
        override val name: String get() = "astrologer_profile_video_start_chat_tap"
        override val metadata: Map<String, Any?> = mapOf(
            "astrologer_name" to name,
            "place" to place.key
        )
    }

    /**
     * Neither tips event records which tip or question was involved, only that the action
     * happened.
     */
    object ChatQuestionTipsTap : AstrologerChatEvent() {
        override val name: String get() = "chat_question_tips_tap"
    }

    object ChatQuestionTipsQuestionSelected : AstrologerChatEvent() {
        override val name: String get() = "chat_question_tips_question_selected"
    }

    // Astrologer profile notifications
    class AstrologerNotifyMeTap(astrologer: Astrologer) : AstrologerChatEvent(), EventMetadata {
        override val name: String get() = "astrologer_notify_me_tap"
        /**
         * This is the same four-field astrologer map as AstrologerProfileChatTap. Supply type
         * falls back to "unknown", and the price is taken at construction.
         */
        override val metadata: Map<String, Any?> = mapOf(
            "name" to astrologer.astrologerName,
            "astrologer_id" to astrologer.astrologerId,
            "supply_type" to (astrologer.supplyType ?: "unknown"),
            "chat_price" to astrologer.getPriceValue()
        )
    }

    class AstrologerNotifySaveTap(option: String, astrologer: Astrologer) : AstrologerChatEvent(), EventMetadata {
        override val name: String get() = "astrologer_notify_save_tap"
        /**
         * "option" is recorded verbatim and comes first. It is followed by the same astrologer
         * fields as the notify-me tap.
         */
        override val metadata: Map<String, Any?> = mapOf(
            "option" to option,
            "name" to astrologer.astrologerName,
            "astrologer_id" to astrologer.astrologerId,
            "supply_type" to (astrologer.supplyType ?: "unknown"),
            "chat_price" to astrologer.getPriceValue()
        )
    }

    // Favourites
    class AstrologerFavouriteTap(astrologer: Astrologer, isFavourite: Boolean) : AstrologerChatEvent(), EventMetadata {
        override val name: String get() = "astrologer_favourite_tap"
        /**
         * "favourite" records the Boolean as passed in. Whether it describes the state before or
         * after the tap depends on the caller.
         */
        override val metadata: Map<String, Any?> = mapOf(
            "favourite" to isFavourite,
            "name" to astrologer.astrologerName,
            "astrologer_id" to astrologer.astrologerId,
            "supply_type" to (astrologer.supplyType ?: "unknown"),
            "chat_price" to astrologer.getPriceValue()
        )
    }

    /**
     * These two list-level favourite events carry no astrologer data.
     */
    object AstrologersListFavouriteTap : AstrologerChatEvent() {
        override val name: String get() = "astrologers_list_favourite_tap"
    }

    object AstrologersListFavouriteOpen : AstrologerChatEvent() {
        override val name: String get() = "astrologers_list_favourite_open"
    }

    class ChatAstrologersScreenOpenFilterTap(context: FilterContext) : AstrologerChatEvent(), EventMetadata {
        override val name: String get() = "chat_astrologers_screen_open_filter_tap"
        /**
         * Possible values come from FilterContext, for example "filter button" for the Button
         * constant.
         */
        override val metadata: Map<String, Any?> = Collections.singletonMap("context", context.key)
    }

    // Crosslinks
    class ChatCrosslinkTap(context: CrosslinkContext, type: CrosslinkWidgetType, astrologerName: String?) : AstrologerChatEvent(), EventMetadata {
        override val name: String get() = "chat_crosslink_tap"
        /**
         * The astrologer name is optional: when it is null, the key is omitted rather than stored
         * as null or "unknown".
         */
        override val metadata: Map<String, Any?> = buildMap {
            put("context", context.key)
            put("widget_type", type.key)
            astrologerName?.let { put("astrologer_name", it) }
        }
    }

    // Livechat upsales
    class LiveChatOfferMessageTap(
        astrologerName: String,
        price: AstrologerChatUpsaleMessage.Price
    ) : AstrologerChatEvent(), EventMetadata {
        /**
         * Only the name and the two price fields from AstrologerChatUpsaleMessage.Price are
         * recorded.
         */
        override val name: String get() = "live_chat_offer_message_tap"
        /**
         * credits is the numeric value, and price is the product's formatted price text, not a number.
         */
        override val metadata: Map<String, Any?> = mapOf(
            "astrologer_name" to astrologerName,
            "credits" to price.value,
            "price" to price.product.price
        )
    }

    class LiveChatAstrologerBusyScreenOpen(status: String?) : AstrologerChatEvent(), EventMetadata {
        override val name: String get() = "live_chat_astrologer_busy_screen_open"
        /**
         * A null status is kept as a null value, because singletonMap accepts null.
         */
        override val metadata: Map<String, Any?> = Collections.singletonMap("status", status)
    }

    class LiveChatConnectionStarted(
        chatData: AstrologerChatData,
        pricePerMinute: Float,
        chatTriggeredAutomatically: Boolean
    ) : AstrologerChatEvent(), EventMetadata {
        override val name: String get() = "live_chat_connection_started"
        /**
         * The connection-started and connection-canceled events build the same first four keys in
         * the same order. They differ in "trigger" versus "reason".
         */
        override val metadata: Map<String, Any?> = buildMap {
            put("name", chatData.astrologerName)
            // The recorded price comes from the chat's own offers, with getOnlinePrice() used when
            // getOnlinePriceFloat() returns null. The pricePerMinute argument is used only to
            // choose the live chat type on the next line.
            put("price_per_minute", (chatData.chatOffers
                .getOnlinePriceFloat() ?: chatData.getOnlinePrice()))
            // Only an exact 0f yields "free"; any other value yields "paid". For example, 0f gives
            // "free" while 0.99f gives "paid".
            put("livechat_type", (if (pricePerMinute == 0f) LiveChatType.Free else LiveChatType.Paid).key)
            // "supply_type" here comes from chatData.status. A null status becomes "unknown".
            put("supply_type", chatData.status ?: "unknown")
            // The Boolean is turned into the same "automatically" or "manually" words that
            // TerminateReason uses.
            put("trigger", if (chatTriggeredAutomatically) "automatically" else "manually")
            // The promo keys are added only when the first ONLINE offer has a nested offer.
            // Otherwise both "promo_offer_id" and "promo_offer_type" are absent, not null.
            val onlineOffer = chatData.chatOffers.firstOrNull { it.type == ChatOfferType.ONLINE }
            val offer = onlineOffer?.offer
            offer?.let {
                put("promo_offer_id", it.id)
                put("promo_offer_type", it.type)
            }
        }
    }

    class LiveChatConnectionCanceled(
        chatData: AstrologerChatData,
        pricePerMinute: Float,
        cancelReason: CancelReason
    ) : AstrologerChatEvent(), EventMetadata {
        override val name: String get() = "live_chat_connection_canceled"
        /**
         * This map mirrors LiveChatConnectionStarted, but "reason" from CancelReason replaces
         * "trigger".
         */
        override val metadata: Map<String, Any?> = buildMap {
            put("name", chatData.astrologerName)
            put("price_per_minute", (chatData.chatOffers
                .getOnlinePriceFloat() ?: chatData.getOnlinePrice()))
            // As in the started event, exactly 0f means "free" and everything else means "paid".
            put("livechat_type", (if (pricePerMinute == 0f) LiveChatType.Free else LiveChatType.Paid).key)
            put("supply_type", chatData.status ?: "unknown")
            put("reason", cancelReason.key)
            // The promo data comes from the first ONLINE offer only, and is skipped when that
            // offer has no nested offer.
            val onlineOffer = chatData.chatOffers.firstOrNull { it.type == ChatOfferType.ONLINE }
            val offer = onlineOffer?.offer
            offer?.let { it1 ->
                put("promo_offer_id", it1.id)
                put("promo_offer_type", it1.type)
            }
        }

        /**
         * Recorded values differ from the constant names: ClickCross is "cross", and
         * AstrologerReason is "astrologer reason", with a space.
         */
        enum class CancelReason(val key: String) {
            ClickCross("cross"),
            ClickCancel("cancel"),
            AstrologerReason("astrologer reason"),
            Disconnect("disconnect")
        }
    }

    /* faq_banners click */

    class FaqBannersClick(
        banner: Banner,
        place: BannerPlace,
        segment: String?
    ) : AstrologerChatEvent(), EventMetadata {
        /**
         * linkedMapOf keeps this key order in the recorded map. "banner_type" comes from
         * banner.categoryIdOf(), and null values for the category, picture name or segment become
         * "unknown". "text" is recorded without a fallback.
         */
        override val name: String get() = "faq_banners_click"
        override val metadata: Map<String, Any?> = linkedMapOf(
            "banner_type" to (banner.categoryIdOf() ?: "unknown"),
            "text" to banner.text,
            "picture_name" to (banner.pictureName ?: "unknown"),
            "place" to place.key,
            "segment" to (segment ?: "unknown")
        )
    }

    /* faq_banners scroll */

    class FaqBannersScroll(
        banner: Banner,
        place: BannerPlace,
        segment: String?
    ) : AstrologerChatEvent(), EventMetadata {
        /**
         * This is the same five-key map as FaqBannersClick, under the scroll event name.
         */
        override val name: String get() = "faq_banners_scroll"
        override val metadata: Map<String, Any?> = linkedMapOf(
            "banner_type" to (banner.categoryIdOf() ?: "unknown"),
            "text" to banner.text,
            "picture_name" to (banner.pictureName ?: "unknown"),
            "place" to place.key,
            "segment" to (segment ?: "unknown")
        )
    }

    /* pinned_intro_offer_click */

    class PinnedIntroOfferClick(
        productId: String,
        bonusId: String,
        place: IntroOfferPlace
    ) : AstrologerChatEvent(), EventMetadata {
        /**
         * The event name is fixed and so is the constant value under "offer_type".
         */
        override val name: String get() = "pinned_intro_offer_click"
        /**
         * "offer_type" is always "intro_offer". The bonusId argument is recorded under the key
         * "offer_id".
         */
        override val metadata: Map<String, Any?> = linkedMapOf(
            "offer_type" to "intro_offer",
            "place" to place.key,
            "product_id" to productId,
            "offer_id" to bonusId
        )

        /**
         * ChatPage is recorded as "chatpage", without an underscore, unlike
         * CrosslinkWidgetType.ChatPage.
         */
        enum class IntroOfferPlace(val key: String) {
            AstrologersCatalog("astrologers_catalog"),
            AstrologersCategory("astrologers_category"),
            AstrologerProfile("astrologer_profile"),
            ChatPage("chatpage")
        }
    }

    /* match_quiz_welcome_tap */

    class MatchQuizWelcomeTap(button: WelcomeButton) : AstrologerChatEvent(), EventMetadata {
        /**
         * The recorded button is one of the two WelcomeButton keys, "skip" or "continue".
         */
        override val name: String get() = "match_quiz_welcome_tap"
        override val metadata: Map<String, Any?> = linkedMapOf("button" to button.key)

        enum class WelcomeButton(val key: String) {
            Skip("skip"),
            Continue("continue")
        }
    }

    /* match_quiz_start_success */

    class MatchQuizStartSuccess(place: QuizPlace) : AstrologerChatEvent(), EventMetadata {
        /**
         * The place is one of the two QuizPlace keys, "catalog" or "chatroom".
         */
        override val name: String get() = "match_quiz_start_success"
        override val metadata: Map<String, Any?> = linkedMapOf("place" to place.key)

        enum class QuizPlace(val key: String) {
            Catalog("catalog"),
            Chatroom("chatroom")
        }
    }

    /* match_quiz_* answer selection (one event per onboarding page) */

    class MatchQuizAnswer(
        pageType: QuizPage.Kind?,
        answer: String
    ) : AstrologerChatEvent(), EventMetadata {
        /**
         * Unlike the other events, the name is stored and chosen once at construction from the
         * page kind. For example, SpeakAbout gives "match_quiz_topic_select". A null kind, or any
         * kind not listed, gives "unknown".
         */
        override val name: String = when (pageType) {
            QuizPage.Kind.FeelingToday -> "match_quiz_feeling_select"
            QuizPage.Kind.SpeakAbout -> "match_quiz_topic_select"
            QuizPage.Kind.AdvisorType -> "match_quiz_advisor_type_select"
            QuizPage.Kind.AdviceType -> "match_quiz_tone_of_voice_select"
            else -> "unknown"
        }
        /**
         * The answer string is recorded as given, under "answer".
         */
        override val metadata: Map<String, Any?> = linkedMapOf("answer" to answer)
    }

    /**
     * The event name is supplied by the caller and no metadata is attached.
     */
    class CustomEvent(override val name: String) : AstrologerChatEvent()

    /**
     * This is a parameterless event with a fixed name.
     */
    object MatchQuizGoToMatchesTap : AstrologerChatEvent() {
        override val name: String get() = "match_quiz_go_to_matches_tap"
    }

    /* chat_chatlist_see_other_tap */

    class ChatChatlistSeeOtherTap(context: ChatlistSeeOtherSource) : AstrologerChatEvent(), EventMetadata {
        /**
         * The recorded context is one of the two ChatlistSeeOtherSource keys.
         */
        override val name: String get() = "chat_chatlist_see_other_tap"
        override val metadata: Map<String, Any?> = linkedMapOf("context" to context.key)

        enum class ChatlistSeeOtherSource(val key: String) {
            // The key for EmptyState is "emptystate", without an underscore.
            EmptyState("emptystate"),
            ScreenWithChats("screen_with_chats")
        }
    }

    /**
     * This enum is shared by the start, terminate and connection events, so the recorded values
     * "free" and "paid" are the same across all of them.
     */
    enum class LiveChatType(val key: String) {
        Free("free"),
        Paid("paid")
    }

    /**
     * The Minutes variants use keys ending in "_free_minutes", so they are recorded separately
     * from the plain horoscope contexts.
     */
    enum class CrosslinkContext(val key: String) {
        HoroscopeToday("horoscope_today"),
        HoroscopeYesterday("horoscope_yesterday"),
        HoroscopeTomorrow("horoscope_tomorrow"),
        HoroscopeTodayMinutes("horoscope_today_free_minutes"),
        HoroscopeYesterdayMinutes("horoscope_yesterday_free_minutes"),
        HoroscopeTomorrowMinutes("horoscope_tomorrow_free_minutes"),
        Tarot("tarot"),
        ArticlesBottom("articles_bottom"),
        AsknebulaTrial("asknebula_trial"),
        Compatibility("compatibility"),
        FaqBanners("faq_banners"),
        MatchQuiz("match_quiz")
    }

    /**
     * These keys are recorded as "widget_type" by ChatCrosslinkTap.
     */
    enum class CrosslinkWidgetType(val key: String) {
        ChatPage("chat_page"),
        Catalog("catalog"),
        CatalogCategory("catalog_category")
    }

    /**
     * Used by both FAQ banner events as their "place" value.
     */
    enum class BannerPlace(val key: String) {
        Catalog("catalog"),
        Category("category")
    }

    /**
     * The key strings are spelled exactly as the recorded values. Editing one changes the data
     * that the video events send.
     */
    enum class AstrologerPlace(val key: String) {
        Profile("profile"),
        Catalog("catalog"),
        FavoutiteAstrologers("favoutite_astrologers")
    }

    /**
     * The Button key contains a space ("filter button"), unlike the other snake_case keys.
     */
    enum class FilterContext(val key: String) {
        Button("filter button"),
        Online("online"),
        Offline("offline")
    }

    /** A product put in the cart from its sale screen (the reports screen's buy button); the astrologer, where one sells it. */
    class ProductAddToCart(astrologerName: String?, productId: String, category: ProductCategory) : AstrologerChatEvent(), EventMetadata {
        /**
         * The event name is fixed; the values vary only through the metadata map.
         */
        override val name: String get() = "product_add_to_cart"
        /**
         * A null astrologer name stays null in the map, because mapOf keeps null values and no
         * fallback is applied here.
         */
        override val metadata: Map<String, Any?> = mapOf(
            "astrologer" to astrologerName,
            "product_id" to productId,
            "category" to category.key
        )
    }

    /**
     * This enum has a single category. Its key is recorded as "category" by ProductAddToCart.
     */
    enum class ProductCategory(val key: String) {
        Reports("reports")
    }
}
