/*
 * Converts NotificationTopicEntity to and from a JSON object with push, sms and email keys. The
 * two optional channels use a nullable Boolean adapter, so a missing or null value leaves them
 * null. Email goes through a non-null Boolean adapter and must be present and non-null.
 */
package ob.co.data.entity.notifications.center

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NotificationTopicEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NotificationTopicEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("push", "sms", "email")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "push")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "email")

  public override fun toString(): String = "GeneratedJsonAdapter(NotificationTopicEntity)"

  public override fun fromJson(reader: JsonReader): NotificationTopicEntity {
    var push: Boolean? = null
    var sms: Boolean? = null
    var email: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> push = nullableBooleanAdapter.fromJson(reader)
        1 -> sms = nullableBooleanAdapter.fromJson(reader)
        // A JSON null for email throws here. A missing email key is reported after the loop
        // instead.
        2 -> email = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only email is checked with missingProperty, since push and sms may stay null.
    return NotificationTopicEntity(
        push = push,
        sms = sms,
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NotificationTopicEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("push")
    // push and sms are passed as they are, so a null channel still reaches the nullable adapter
    // rather than being skipped.
    nullableBooleanAdapter.toJson(writer, value_.push)
    writer.name("sms")
    nullableBooleanAdapter.toJson(writer, value_.sms)
    writer.name("email")
    booleanAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
