/*
 * Converts NotificationPreferencesEntity to and from a JSON object with four snake_case keys, each
 * holding a topic object. One topic adapter, obtained from Moshi at construction, reads and writes
 * all four topics. fromJson gathers the four values in locals during a single pass over the object
 * and builds the entity only after endObject. toJson writes all four keys in a fixed order.
 */
package ob.co.data.entity.notifications.center

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NotificationPreferencesEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NotificationPreferencesEntity>() {
  /**
   * Option indexes 0 to 3 follow this key order, and the when branches in fromJson rely on that
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("system_messages",
      "messages_from_advisors", "special_offers", "daily_horoscope")

  private val notificationTopicEntityAdapter: JsonAdapter<NotificationTopicEntity> =
      moshi.adapter(NotificationTopicEntity::class.java, emptySet(), "systemMessages")

  public override fun toString(): String = "GeneratedJsonAdapter(NotificationPreferencesEntity)"

  public override fun fromJson(reader: JsonReader): NotificationPreferencesEntity {
    var systemMessages: NotificationTopicEntity? = null
    var messagesFromAdvisors: NotificationTopicEntity? = null
    var specialOffers: NotificationTopicEntity? = null
    var dailyHoroscope: NotificationTopicEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a topic fails at once with unexpectedNull. An absent key is
        // not caught here but after the loop.
        0 -> systemMessages = notificationTopicEntityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("systemMessages", "system_messages", reader)
        1 -> messagesFromAdvisors = notificationTopicEntityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("messagesFromAdvisors", "messages_from_advisors", reader)
        2 -> specialOffers = notificationTopicEntityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("specialOffers", "special_offers", reader)
        3 -> dailyHoroscope = notificationTopicEntityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dailyHoroscope", "daily_horoscope", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null and throws missingProperty with both the Kotlin and
    // JSON names. If several keys are missing, named arguments are evaluated in the order written,
    // so system_messages is reported first.
    return NotificationPreferencesEntity(
        systemMessages = systemMessages ?: throw Util.missingProperty("systemMessages",
            "system_messages", reader),
        messagesFromAdvisors = messagesFromAdvisors ?: throw Util.missingProperty(
            "messagesFromAdvisors", "messages_from_advisors", reader),
        specialOffers = specialOffers ?: throw Util.missingProperty("specialOffers",
            "special_offers", reader),
        dailyHoroscope = dailyHoroscope ?: throw Util.missingProperty("dailyHoroscope",
            "daily_horoscope", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NotificationPreferencesEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // No topic is ever omitted, so the output always carries all four keys.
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
}
