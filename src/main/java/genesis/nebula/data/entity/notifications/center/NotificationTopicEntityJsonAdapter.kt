/*
 * Reads and writes NotificationTopicEntity as a JSON object with push, sms and email keys. Push
 * and sms go through a nullable Boolean adapter and email goes through a primitive one. fromJson
 * throws rather than build an entity without an email value. No defaults constructor is needed
 * because no parameter has a default.
 */
package genesis.nebula.data.entity.notifications.center

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationTopicEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationTopicEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("push", "sms", "email")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "push",
    )

    /**
     * This adapter uses the primitive type, so it never yields or writes a null email.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "email",
    )

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("NotificationTopicEntity").append(')')
        }

    override fun fromJson(reader: JsonReader): NotificationTopicEntity {
        reader.beginObject()
        var push: Boolean? = null
        var sms: Boolean? = null
        var email: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> push = nullableBooleanAdapter.fromJson(reader)
                1 -> sms = nullableBooleanAdapter.fromJson(reader)
                // An explicit null for email throws here straight away, and the error names the
                // field and the reader's path.
                2 -> email = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotificationTopicEntity(
                push = push,
                sms = sms,
                email = email ?: throw Util.missingProperty("email", "email",
                        reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationTopicEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("push")
        nullableBooleanAdapter.toJson(writer, value_.push)
        writer.name("sms")
        nullableBooleanAdapter.toJson(writer, value_.sms)
        writer.name("email")
        booleanAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
