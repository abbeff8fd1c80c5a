/*
 * Defines analytics sharing events, each with a fixed name and a metadata map built once at
 * construction. Every event records a context taken from a SharingSource key, then adds extra keys
 * chosen by the concrete source type. SharingLinkOpenEvent also records who shared the link and
 * which client kind sent it, through ShareOrigin.
 */
package unnamed

import java.io.Serializable

sealed class SharingEvent : Named {

    class ShareStoriesTapEvent(from: SharingSource.TarotSource) : SharingEvent(), EventMetadata {
        override val name = "share_stories_tap"
        /**
         * With a TarotSource, the context value is "tarot".
         */
        override val metadata = mutableMapOf<String, Any>("context" to from.value())
            .apply {
                (from as? SharingSource.AstrologerSource)?.astrologerName?.let { put("astrologer_name", it) }
            }
    }

    class SharingTapEvent(from: SharingSource) : SharingEvent(), EventMetadata {
        override val name = "sharing_tap"
        /**
         * astrologer_name is added only for an AstrologerSource; every other source gives just the
         * context.
         */
        override val metadata = mutableMapOf<String, Any>("context" to from.value())
            .apply {
                (from as? SharingSource.AstrologerSource)?.astrologerName?.let { put("astrologer_name", it) }
            }
    }

    class SharingSuccessEvent(
        from: SharingSource,
        sharedToId: String?
    ) : SharingEvent(), EventMetadata {
        override val name = "sharing_success"
        override val metadata = mutableMapOf<String, Any>(
            "context" to from.value(),
            "user_id" to (sharedToId ?: "unknown")
        )
            .apply {
                // Each source type adds its own extra key. For example, NebulatalkSource() with no
                // postId and a null sharedToId gives context nebulatalk and user_id unknown only,
                // while a LocalRoomSource adds local_room_id.
                when (from) {
                    is SharingSource.NebulatalkSource -> from.postId?.let { put("nebulatalk_post_id", it) }
                    is SharingSource.AstrologerSource -> put("astrologer_name", from.astrologerName)
                    is SharingSource.LocalRoomSource -> put("local_room_id", from.roomId)
                    else -> Unit
                }
            }
    }

    class SharingLinkOpenEvent(
        referrer: ShareOrigin,
        from: SharingSource?
    ) : SharingEvent(), EventMetadata {
        override val name = "sharing_link_open"
        /**
         * A null referrer userId is recorded as "unknown". type is either old_client or
         * new_client, depending on the ShareOrigin subclass.
         */
        override val metadata = mutableMapOf<String, Any>(
            "shared_by" to referrer.sharedBy(),
            "user_id" to (referrer.userId() ?: "unknown"),
            "type" to referrer.type()
        )
            .apply {
                when (from) {
                    is SharingSource.AstrologerSource -> {
                        put("astrologer_name", from.astrologerName)
                    }

                    is SharingSource.LocalRoomSource -> put("local_room_id", from.roomId)
                    else -> Unit
                }
            }
            .apply {
                // context is added last and only when a source is given, so a link opened with a
                // null source has no context key.
                from?.let { this.put("context", it.value()) }
            }
    }

    /**
     * This tells which client kind produced a shared link; type() is the only thing that differs
     * between the two subclasses.
     */
    sealed class ShareOrigin {
        abstract fun type(): String
        abstract fun sharedBy(): String
        abstract fun userId(): String?

        class OldClientShareOrigin(
            private val sharedById: String,
            private val userId: String?
        ) : ShareOrigin() {
            override fun type() = "old_client"
            override fun sharedBy() = sharedById
            override fun userId() = userId
        }

        class NewClientShareOrigin(
            private val sharedById: String,
            private val userId: String?
        ) : ShareOrigin() {
            override fun type() = "new_client"
            override fun sharedBy() = sharedById
            override fun userId() = userId
        }
    }

    /**
     * Being Serializable, a source can be passed through Java serialization.
     */
    sealed class SharingSource(private val key: String) : Serializable {
        /**
         * This returns the constructor key unchanged; no subclass shown overrides it.
         */
        open fun value() = key

        class TarotSource : SharingSource("tarot")
        class HoroscopeSource : SharingSource("horoscope")
        /**
         * The key defaults to "nebulatalk" but can be replaced by the caller, which changes the
         * recorded context.
         */
        class NebulatalkSource(
            key: String = "nebulatalk",
            val postId: String? = null
        ) : SharingSource(key)

        class OnboardingSource : SharingSource("onboarding")
        class AstrologerSource(val astrologerName: String) : SharingSource("astrologer")
        class LocalRoomSource(val roomId: String) : SharingSource("local_room")
        /**
         * The astrologer name is not stored, and this type is not an AstrologerSource, so no event
         * adds astrologer_name for it.
         */
        class AstrologerReviewSource(astrologerName: String) : SharingSource("astrologer_review")
        class MeSource : SharingSource("me")
        class CompatibilitySource : SharingSource("compatibility")

        /**
         * The report source's key, and so its context, comes from the chosen kind's key.
         */
        class CompatibilityReportSource(type: CompatibilityReportSource.CompatibilityReportKind) :
            SharingSource(type.key) {

            enum class CompatibilityReportKind(val key: String) {
                CompatibilityReportZodiac("compatibility_report_zodiac"),
                CompatibilityReportAdvanced("compatibility_report_advanced")
            }
        }
    }
}
