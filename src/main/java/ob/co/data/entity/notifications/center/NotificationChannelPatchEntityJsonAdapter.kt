/*
 * Reads and writes NotificationChannelPatchEntity as JSON, passing the channel and boolean values
 * to adapters taken from the Moshi instance. fromJson keeps a bit mask of which defaulted
 * properties were present. It then calls either the primary constructor or the defaults
 * constructor, so an absent enabled becomes true. toJson always writes both keys.
 */
package ob.co.data.entity.notifications.center

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NotificationChannelPatchEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationChannelPatchEntity>() {
  /**
   * selectName returns the index in this list: 0 for channel, 1 for enabled, and -1 for any other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("channel", "enabled")

  private val notificationChannelTypeEntityAdapter:
      JsonAdapter<NotificationChannelTypeEntity> =
      moshi.adapter(NotificationChannelTypeEntity::class.java, emptySet(), "channel")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  /**
   * The defaults constructor is looked up by reflection on first use and then cached; volatile
   * makes the cached value visible to other threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<NotificationChannelPatchEntity>? = null

  override fun toString(): String = "GeneratedJsonAdapter(NotificationChannelPatchEntity)"

  override fun fromJson(reader: JsonReader): NotificationChannelPatchEntity {
    var channel: NotificationChannelTypeEntity? = null
    var enabled: Boolean? = false
    // All bits set means every default still applies; bit 1 (value 2) stands for enabled.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> channel = notificationChannelTypeEntityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("channel", "channel", reader)
        1 -> {
          enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
              "enabled", reader)
          // Clearing the bit records that enabled was read: -1 and not 2 gives -3, the value
          // checked after the loop.
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every defaulted property was read, so the primary constructor is enough.
    if (mask0 == -3) {
      // channel has no default, so if it is absent, missingProperty is thrown on either path.
      return NotificationChannelPatchEntity(
        channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
          enabled = enabled!!
      )
    } else {
      // With bit 1 still set in mask0, the defaults constructor ignores the placeholder false and
      // uses true for enabled; the trailing null fills the marker parameter.
      val localConstructor: Constructor<NotificationChannelPatchEntity> =
          this.constructorRef ?:
          NotificationChannelPatchEntity::class.java.getDeclaredConstructor(
              NotificationChannelTypeEntity::class.java,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          channel ?: throw Util.missingProperty("channel", "channel", reader),
          enabled, mask0, null)
    }
  }

  /**
   * Both keys are written every time, so the JSON always carries an explicit enabled value.
   */
  override fun toJson(writer: JsonWriter, value_: NotificationChannelPatchEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channel")
    notificationChannelTypeEntityAdapter.toJson(writer, value_.channel)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.endObject()
  }
}
