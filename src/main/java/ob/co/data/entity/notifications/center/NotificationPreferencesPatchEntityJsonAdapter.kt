/*
 * Converts NotificationPreferencesPatchEntity to and from JSON, where every topic key may be
 * absent or null. fromJson records in a bit mask which of the four keys appeared. When all four
 * were seen, it calls the normal constructor. Otherwise it calls the Kotlin synthetic defaults
 * constructor through reflection, so absent topics get their declared defaults. That constructor
 * is looked up once and cached in a volatile field shared across calls. toJson still writes all
 * four keys, passing null topics to the topic adapter.
 */
package ob.co.data.entity.notifications.center

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NotificationPreferencesPatchEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NotificationPreferencesPatchEntity>() {
  /**
   * Racing threads may each look the constructor up, but every result is equivalent, so volatile
   * publication without locking is enough.
   */
  @Volatile
  private var constructorRef: Constructor<NotificationPreferencesPatchEntity>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("system_messages",
      "messages_from_advisors", "special_offers", "daily_horoscope")

  private val nullableNotificationTopicPatchEntityAdapter:
      JsonAdapter<NotificationTopicPatchEntity?> =
      moshi.adapter(NotificationTopicPatchEntity::class.java, emptySet(), "systemMessages")

  public override fun toString(): String =
      "GeneratedJsonAdapter(NotificationPreferencesPatchEntity)"

  public override fun fromJson(reader: JsonReader): NotificationPreferencesPatchEntity {
    var systemMessages: NotificationTopicPatchEntity? = null
    var messagesFromAdvisors: NotificationTopicPatchEntity? = null
    var specialOffers: NotificationTopicPatchEntity? = null
    var dailyHoroscope: NotificationTopicPatchEntity? = null
    // Starts with all bits set. Bits 0 to 3 are cleared when system_messages,
    // messages_from_advisors, special_offers or daily_horoscope is read, even if its value is
    // null. A bit still set tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          systemMessages = nullableNotificationTopicPatchEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          messagesFromAdvisors = nullableNotificationTopicPatchEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          specialOffers = nullableNotificationTopicPatchEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          dailyHoroscope = nullableNotificationTopicPatchEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means exactly the low four bits were cleared. For example, a body with only
    // special_offers leaves the mask at 0xfffffffb, which takes the reflective branch.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return NotificationPreferencesPatchEntity(
          systemMessages = systemMessages,
          messagesFromAdvisors = messagesFromAdvisors,
          specialOffers = specialOffers,
          dailyHoroscope = dailyHoroscope
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<NotificationPreferencesPatchEntity> =
          this.constructorRef ?: NotificationPreferencesPatchEntity::class.java.getDeclaredConstructor(
              NotificationTopicPatchEntity::class.java,
              NotificationTopicPatchEntity::class.java,
              NotificationTopicPatchEntity::class.java,
              NotificationTopicPatchEntity::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The arguments are the four topics, the mask, and null for the marker parameter. Their
      // order must match the getDeclaredConstructor parameter types above.
      @Suppress("UNCHECKED_CAST")
      return localConstructor.newInstance(
          systemMessages,
          messagesFromAdvisors,
          specialOffers,
          dailyHoroscope,
          mask0,
          null
      ) as NotificationPreferencesPatchEntity
    }
  }

  public override fun toJson(writer: JsonWriter, value_: NotificationPreferencesPatchEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("system_messages")
    nullableNotificationTopicPatchEntityAdapter.toJson(writer, value_.systemMessages)
    writer.name("messages_from_advisors")
    nullableNotificationTopicPatchEntityAdapter.toJson(writer, value_.messagesFromAdvisors)
    writer.name("special_offers")
    nullableNotificationTopicPatchEntityAdapter.toJson(writer, value_.specialOffers)
    writer.name("daily_horoscope")
    nullableNotificationTopicPatchEntityAdapter.toJson(writer, value_.dailyHoroscope)
    writer.endObject()
  }
}
