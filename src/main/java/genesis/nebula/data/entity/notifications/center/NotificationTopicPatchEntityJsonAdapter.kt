/*
 * Converts NotificationTopicPatchEntity to and from JSON with push, sms and email keys, all
 * through one nullable Boolean adapter. fromJson tracks in mask0 which keys appeared. It calls the
 * primary constructor when all three did, and otherwise calls a cached reflective constructor that
 * fills absent fields with their defaults. toJson writes the three keys in a fixed order.
 */
package genesis.nebula.data.entity.notifications.center

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationTopicPatchEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationTopicPatchEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("push", "sms", "email")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "push",
    )

    @Volatile
    private var constructorRef: Constructor<NotificationTopicPatchEntity>? = null

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("NotificationTopicPatchEntity").append(')')
        }

    override fun fromJson(reader: JsonReader): NotificationTopicPatchEntity {
        reader.beginObject()
        var push: Boolean? = null
        var sms: Boolean? = null
        var email: Boolean? = null
        // Bits 0 to 2 track push, sms and email, and each bit stays set while its key is unread.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    push = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    sms = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // Email is nullable here, unlike in NotificationTopicEntity, so an explicit
                    // null is accepted.
                    email = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has bits 0 to 2 clear; for example {"push":false} leaves mask0 = 0xfffffffe
        // and falls through to the reflective constructor.
        if (mask0 == 0xfffffff8.toInt()) {
            // Every defaulted parameter was read, so the primary constructor is enough
            return NotificationTopicPatchEntity(
                push = push,
                sms = sms,
                email = email
            )
        }
        // The parameters are the three Boolean values, an int mask and the marker type;
        // getDeclaredConstructor throws NoSuchMethodException if no constructor has exactly this
        // shape.
        val localConstructor: Constructor<NotificationTopicPatchEntity> = this.constructorRef ?:
                NotificationTopicPatchEntity::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // The trailing null fills the marker parameter, and the set bits in mask0 select the null
        // defaults.
        return localConstructor.newInstance(
            push,
            sms,
            email,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationTopicPatchEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("push")
        nullableBooleanAdapter.toJson(writer, value_.push)
        writer.name("sms")
        nullableBooleanAdapter.toJson(writer, value_.sms)
        writer.name("email")
        nullableBooleanAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
