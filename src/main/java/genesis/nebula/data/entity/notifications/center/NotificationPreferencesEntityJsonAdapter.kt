/*
 * Moshi adapter for NotificationPreferencesEntity. fromJson collects the four topic fields in any
 * order and skips unknown keys. It builds the entity only after the object closes, and fails if
 * any topic is null or missing. toJson writes all four fields in a fixed order.
 */
package genesis.nebula.data.entity.notifications.center

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NotificationPreferencesEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationPreferencesEntity>() {
    /**
     * Index order matters: cases 0 to 3 in the when below refer to these names in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "system_messages",
        "messages_from_advisors",
        "special_offers",
        "daily_horoscope",
    )

    /**
     * All four fields share one NotificationTopicEntity adapter because their type and qualifiers
     * match; the systemMessages name passed here is only the field name Moshi reports in errors.
     */
    private val notificationTopicEntityAdapter: JsonAdapter<NotificationTopicEntity> = moshi.adapter(NotificationTopicEntity::class.java, emptySet(), "systemMessages")

    override fun fromJson(reader: JsonReader): NotificationPreferencesEntity {
        var result0: NotificationPreferencesEntity? = null

        var systemMessages: NotificationTopicEntity? = null

        var messagesFromAdvisors: NotificationTopicEntity? = null

        var specialOffers: NotificationTopicEntity? = null

        var dailyHoroscope: NotificationTopicEntity? = null

        reader.beginObject()
        // A key that appears twice overwrites the earlier value, since each case simply reassigns.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull at once, while an absent key is
                // caught only after endObject, by missingProperty.
                0 -> systemMessages = notificationTopicEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("systemMessages", "system_messages", reader)

                1 -> messagesFromAdvisors = notificationTopicEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messagesFromAdvisors", "messages_from_advisors", reader)

                2 -> specialOffers = notificationTopicEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("specialOffers", "special_offers", reader)

                3 -> dailyHoroscope = notificationTopicEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dailyHoroscope", "daily_horoscope", reader)

                -1 -> {
                    // Unknown keys are consumed name and value together, so the loop stays aligned
                    // on the next field.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // No parameter has a default, so unlike the channel patch adapter this needs no mask or
        // reflective constructor; each missing field throws with both its Kotlin and JSON names.
        result0 = NotificationPreferencesEntity(
            systemMessages = systemMessages ?: throw Util.missingProperty("systemMessages", "system_messages", reader),
            messagesFromAdvisors = messagesFromAdvisors ?: throw Util.missingProperty("messagesFromAdvisors", "messages_from_advisors", reader),
            specialOffers = specialOffers ?: throw Util.missingProperty("specialOffers", "special_offers", reader),
            dailyHoroscope = dailyHoroscope ?: throw Util.missingProperty("dailyHoroscope", "daily_horoscope", reader),
        )
        return result0
    }

    override fun toJson(writer: JsonWriter, value_: NotificationPreferencesEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Fields are written in the same order as the options list, from system_messages first to
        // daily_horoscope last.
        writer.beginObject()
        writer.name("system_messages")
        notificationTopicEntityAdapter.toJson(writer, value_.systemMessages)
        writer.name("messages_from_advisors")
        notificationTopicEntityAdapter.toJson(writer, value_.messagesFromAdvisors)
        writer.name("special_offers")
        notificationTopicEntityAdapter.toJson(writer, value_.specialOffers)
        writer.name("daily_horoscope")
        notificationTopicEntityAdapter.toJson(writer, value_.dailyHoroscope)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(")
        append("NotificationPreferencesEntity")
        append(')')
    }
}
