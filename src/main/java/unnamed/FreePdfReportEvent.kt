package unnamed

/**
 * Base for these analytics events; each subclass supplies a fixed event name, and those that also
 * implement EventMetadata add parameters.
 */
sealed class FreePdfReportEvent : Named {

    enum class PdfSource(val parent: String) {
        Popup("popup"),
        Horoscope("Horoscope")
    }

    sealed class ReportType {

        /**
         * May return null. The events below report a null value as "unknown" because their
         * metadata maps hold only non-null values.
         */
        abstract fun getValue(): String?

        object CompatibilityReportType : ReportType() {
            @JvmField
            val value: String = "compatibility"

            override fun getValue(): String {
                return value
            }
        }

        /**
         * A null type is allowed here and becomes "unknown" in event metadata.
         */
        class CustomReportType(@JvmField val type: String?) : ReportType() {
            override fun getValue(): String? {
                return type
            }
        }
    }

    /**
     * The key strings are the values sent as "partner_number".
     */
    enum class PartnerNumber(val key: String) {
        Partner1("1"),
        Partner2("2")
    }

    /**
     * The key strings are the values sent as "screen_type".
     */
    enum class ScreenType2(val key: String) {
        NameDate("name_date_time"),
        CityGender("city_gender")
    }

    class FreePdfGetTapEvent(parent: PdfSource, type: ReportType) : FreePdfReportEvent(), EventMetadata {
        override val name: String = "free_pdf_get_tap"

        override val metadata: Map<String, Any>

        init {
            // The "context" entry holds the parent string of the PdfSource constant.
            metadata = mapOf(
                "context" to parent.parent,
                "report_type" to (type.getValue() ?: "unknown")
            )
        }
    }

    class FreePdfInfoScreenOpenEvent(type: ReportType) : FreePdfReportEvent(), EventMetadata {
        override val name: String = "free_pdf_info_screen_open"

        override val metadata: Map<String, Any> = mapOf("report_type" to (type.getValue() ?: "unknown"))
    }

    class FreePdfPopupOpenEvent(type: ReportType) : FreePdfReportEvent(), EventMetadata {
        override val name: String = "free_pdf_popup_open"

        override val metadata: Map<String, Any> = mapOf("report_type" to (type.getValue() ?: "unknown"))
    }

    class FreePdfPartnerDataScreenOpenEvent(partner: PartnerNumber, screenType: ScreenType2) : FreePdfReportEvent(), EventMetadata {
        override val name: String = "free_pdf_partner_data_screen_open"

        override val metadata: Map<String, Any>

        init {
            metadata = mapOf(
                "partner_number" to partner.key,
                "screen_type" to screenType.key
            )
        }
    }

    class FreePdfRequestReceiveSuccessEvent(type: ReportType) : FreePdfReportEvent(), EventMetadata {
        override val name: String = "free_pdf_request_receive_success"

        override val metadata: Map<String, Any> = mapOf("report_type" to (type.getValue() ?: "unknown"))
    }

    class FreePdfEmailScreenOpenEvent(type: ReportType) : FreePdfReportEvent(), EventMetadata {
        override val name: String = "free_pdf_email_screen_open"

        override val metadata: Map<String, Any> = mapOf("report_type" to (type.getValue() ?: "unknown"))
    }

    class FreePdfEmailSendSuccessEvent(type: ReportType) : FreePdfReportEvent(), EventMetadata {
        override val name: String = "free_pdf_email_send_success"

        override val metadata: Map<String, Any> = mapOf("report_type" to (type.getValue() ?: "unknown"))
    }

    /**
     * Inside this initializer, `name` is the constructor parameter, not the overridden property.
     * So the metadata carries the passed name, or "unknown" when it is null.
     */
    class ChatDescriptionScreenOpenEvent(name: String?) : AstrologerChatEvent(), EventMetadata {
        override val name: String
            get() = "chat_description_screen_open"

        override val metadata: Map<String, Any> = mapOf("name" to (name ?: "unknown"))
    }

    /**
     * As above, the metadata "name" comes from the constructor argument, not the event name.
     */
    class ChatDescriptionScrollSuccessEvent(name: String?) : AstrologerChatEvent(), EventMetadata {
        override val name: String
            get() = "chat_description_scroll_success"

        override val metadata: Map<String, Any> = mapOf("name" to (name ?: "unknown"))
    }
}
