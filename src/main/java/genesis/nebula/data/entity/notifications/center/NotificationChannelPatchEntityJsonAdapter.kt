/*
 * Moshi adapter for NotificationChannelPatchEntity. fromJson reads channel and enabled and records
 * in a bit mask whether the defaulted parameter was supplied. It then picks either the plain
 * constructor or a cached reflective one that fills in defaults. toJson always writes both fields.
 */
package genesis.nebula.data.entity.notifications.center

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class NotificationChannelPatchEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationChannelPatchEntity>() {
    /**
     * Option indexes follow this order, so 0 is channel and 1 is enabled in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channel", "enabled")

    private val notificationChannelTypeEntityAdapter: JsonAdapter<NotificationChannelTypeEntity> = moshi.adapter(NotificationChannelTypeEntity::class.java, emptySet(), "channel")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "enabled")

    /**
     * Cached after the first lookup; concurrent callers can at worst repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NotificationChannelPatchEntity>? = null

    override fun fromJson(reader: JsonReader): NotificationChannelPatchEntity {
        var channel: NotificationChannelTypeEntity? = null

        // Placeholder only: when enabled is absent, the mask makes the defaults constructor
        // replace this false with true.
        var enabled: Boolean = false

        // Each bit still set marks a parameter left to its constructor default
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> channel = notificationChannelTypeEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel", "channel", reader)

                1 -> {
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                    // Clears bit 1, the bit for parameter index 1 (enabled): -1 becomes
                    // 0xfffffffd, which is -3.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Equals -3 only if enabled was read, e.g. {"channel":"email","enabled":false}, so no
        // default is needed and the primary constructor receives the read false.
        if (mask0 == 0xfffffffd.toInt()) {
            return NotificationChannelPatchEntity(
                channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
                enabled = enabled,
            )
        }
        // Reached when enabled was absent, e.g. {"channel":"push"}: the Kotlin defaults
        // constructor takes the arguments plus the int mask and a marker, and the still-set bit 1
        // makes it use true.
        val localConstructor: Constructor<NotificationChannelPatchEntity> = this.constructorRef
            ?: NotificationChannelPatchEntity::class.java.getDeclaredConstructor(
                NotificationChannelTypeEntity::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            channel ?: throw Util.missingProperty("channel", "channel", reader),
            enabled,
            mask0,
            null,
        )
    }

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

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(")
        append("NotificationChannelPatchEntity")
        append(')')
    }
}
