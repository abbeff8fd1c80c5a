/*
 * Groups the compatibility feature's analytics events in one sealed hierarchy. Each case has a
 * fixed snake_case name. Every case that takes arguments also implements EventMetadata and builds
 * its metadata map once, at construction, from constructor parameters that are not kept as
 * properties. Nullable inputs are either replaced by "unknown" or left out. Typed inputs are
 * written as lowercased names or as their key strings, so every map value is non-null.
 */
package unnamed

import java.util.Locale

sealed class CompatibilityEvent : Named {
    /**
     * Parameterless events are singleton objects that carry only a name and no metadata.
     */
    object CompatibilityMainScreenOpen : CompatibilityEvent() {
        override val name: String = "compatibility_main_screen_open"
    }

    class CompatibilityReportTap(
        reportType: PartnerType?,
        isRead: Boolean?,
        inviteStatus: InviteStatus?
    ) : CompatibilityEvent(), EventMetadata {

        override val name: String = "compatibility_report_tap"

        /**
         * Only report_type is always present, falling back to "unknown"; is_read and invite_status
         * are left out when null, so readers must allow for missing keys. Example: (null, false,
         * Sent) gives report_type=unknown, is_read=false, invite_status=sent.
         */
        override val metadata: Map<String, Any> = buildMap {
            put("report_type", reportType?.key ?: "unknown")
            if (isRead != null) {
                put("is_read", isRead)
            }
            if (inviteStatus != null) {
                put("invite_status", inviteStatus.key)
            }
        }
    }

    class CompatibilityOptionChoose(
        type: CompatibilityOption
    ) : CompatibilityEvent(),
        EventMetadata {

        override val name: String = "compatibility_option_choose"

        /**
         * The value is type.name lowercased. Kotlin's lowercase() ignores the device locale, so
         * results match across devices, but changing those names changes the logged values.
         */
        override val metadata: Map<String, Any> = mapOf(
            "option" to type.name.lowercase()
        )
    }

    class CompatibilityZodiacScreenChoose(
        zodiacSign: ZodiacSign2?,
        zodiacPair: ZodiacSign2
    ) : CompatibilityEvent(),
        EventMetadata {

        override val name: String = "compatibility_zodiac_screen_choose"

        /**
         * Only the user's own sign may be missing, and then it logs "unknown"; the pair sign is
         * required.
         */
        override val metadata: Map<String, Any> = mapOf(
            "zodiac_sign" to (zodiacSign?.name?.lowercase() ?: "unknown"),
            "zodiac_pair" to zodiacPair.name.lowercase()
        )
    }

    class CompatibilityReportDetails(
        zodiacSign: ZodiacSign2?,
        zodiacPair: ZodiacSign2,
        type: ReportDetailsOption,
        isLocked: Boolean
    ) : CompatibilityEvent(), EventMetadata {

        override val name: String = "compatibility_report_details"

        /**
         * is_locked is stored as a Boolean rather than as text, unlike the other entries.
         */
        override val metadata: Map<String, Any> = mapOf(
            "zodiac_sign" to (zodiacSign?.name?.lowercase() ?: "unknown"),
            "zodiac_pair" to zodiacPair.name.lowercase(),
            "option" to type.name.lowercase(),
            "is_locked" to isLocked
        )

        /**
         * Logged through name.lowercase(), so these become advanced, zodiac and mixed; renaming a
         * constant changes the logged option.
         */
        enum class ReportDetailsOption {
            Advanced,
            Zodiac,
            Mixed
        }
    }

    class CompatibilityPersonalAdvisorTap(
        astrologerName: String,
        type: CompatibilityOption
    ) : CompatibilityEvent(),
        EventMetadata {
        override val name: String = "compatibility_personal_advisor_tap"

        /**
         * astrologer_name is logged exactly as given, with no fallback or normalization.
         */
        override val metadata: Map<String, Any> = mapOf(
            "astrologer_name" to astrologerName,
            "option" to type.name.lowercase()
        )
    }

    class ZodiacCompatibilityInfoContentTap(
        content: String?
    ) : CompatibilityEvent(), EventMetadata {
        override val name: String = "zodiac_compatibility_info_content_tap"

        /**
         * A null content becomes "unknown"; AdvancedRichContentTap below follows the same rule.
         */
        override val metadata: Map<String, Any> = mapOf(
            "content" to (content ?: "unknown")
        )
    }

    class AdvancedRichContentTap(
        content: String?
    ) : CompatibilityEvent(), EventMetadata {
        override val name: String = "advanced_compatibility_rich_content_tap"

        override val metadata: Map<String, Any> = mapOf(
            "content" to (content ?: "unknown")
        )
    }

    class CompatibilityArticleTap(
        articleTitle: String,
        type: CompatibilityOption
    ) : CompatibilityEvent(), EventMetadata {
        override val name: String = "compatibility_article_tap"

        override val metadata: Map<String, Any> = mapOf(
            "article_title" to articleTitle,
            "option" to type.name.lowercase()
        )
    }

    class AdvancedPartnerChoose(
        context: PartnerContext
    ) : CompatibilityEvent(), EventMetadata {
        override val name: String = "advanced_compatibility_partner_choose"

        override val metadata: Map<String, Any> = mapOf(
            "context" to context.key
        )

        /**
         * Logged values come from the explicit keys, so constants can be renamed without changing
         * the analytics data.
         */
        enum class PartnerContext(val key: String) {
            Friend("friend"),
            AddPartner("add_partner"),
            Invite("invite")
        }
    }

    /**
     * Each partner onboarding screen has its own object event, and these differ only in name.
     */
    object PartnerBirthDateScreenOpen : CompatibilityEvent() {
        override val name: String = "partner_birth_date_screen_open"
    }

    object PartnerBirthTimeScreenOpen : CompatibilityEvent() {
        override val name: String = "partner_birth_time_screen_open"
    }

    object PartnerBirthPlaceScreenOpen : CompatibilityEvent() {
        override val name: String = "partner_birth_place_screen_open"
    }

    object PartnerGenderScreenOpen : CompatibilityEvent() {
        override val name: String = "partner_gender_screen_open"
    }

    object PartnerNameScreenOpen : CompatibilityEvent() {
        override val name: String = "partner_name_screen_open"
    }

    object AdvancedUnlockScreenOpen : CompatibilityEvent() {
        override val name: String = "advanced_compatibility_unlock_screen_open"
    }

    object ValuePropScreenOpen : CompatibilityEvent() {
        override val name: String = "compatibility_value_prop_screen_open"
    }

    class AdvancedUnlockTap(context: UnlockContext) : CompatibilityEvent(), EventMetadata {
        override val name: String = "advanced_compatibility_unlock_tap"

        override val metadata: Map<String, Any> = mapOf(
            "context" to context.key
        )

        enum class UnlockContext(val key: String) {
            Invite("invite"),
            Subscription("subscription")
        }
    }

    class InviteSuccessScreenOpen(
        reportType: PartnerType?,
        isFirstInvite: Boolean
    ) : CompatibilityEvent(), EventMetadata {
        override val name: String = "compatibility_invite_success_screen_open"

        /**
         * Unlike CompatibilityReportTap, both keys are always present: a null reportType logs
         * "unknown" and is_first_invite is required.
         */
        override val metadata: Map<String, Any> = mapOf(
            "report_type" to (reportType?.key ?: "unknown"),
            "is_first_invite" to isFirstInvite
        )
    }

    class ReportDelete(
        reportType: PartnerType?,
        context: ReportDeleteContext
    ) : CompatibilityEvent(), EventMetadata {
        override val name: String = "compatibility_report_delete"

        override val metadata: Map<String, Any> = mapOf(
            "report_type" to (reportType?.key ?: "unknown"),
            "context" to context.key
        )

        /**
         * Records where a delete came from; ReportDelete here is a constant of this enum, distinct
         * from the enclosing ReportDelete class.
         */
        enum class ReportDeleteContext(val key: String) {
            InviteDelete("invite_delete"),
            UnlockDelete("unlock_delete"),
            ReportDelete("report_delete"),
            LongTapDelete("long_tap_delete")
        }
    }

    class NotificationTap(
        type: CompatibilityOption,
        notify: Boolean
    ) : CompatibilityEvent(), EventMetadata {
        override val name: String = "compatibility_notification_tap"

        /**
         * Here report_type is type.name lowercased, not a PartnerType key as in the other events.
         * context maps true to notify and false to the text not interested, which contains a
         * space.
         */
        override val metadata: Map<String, Any> = mapOf(
            "report_type" to type.name.lowercase(),
            "context" to (if (notify) NotificationContext.Notify else NotificationContext.NotInterested).key
        )

        enum class NotificationContext(val key: String) {
            Notify("notify"),
            NotInterested("not interested")
        }
    }
}
