/*
 * Converts NotificationPreferencesPatchEntity to and from a JSON object keyed system_messages,
 * messages_from_advisors, special_offers and daily_horoscope, and hands every topic value to one
 * shared nullable NotificationTopicPatchEntity adapter. fromJson accepts the keys in any order and
 * records in a bit mask which of the four appeared. It then builds the object with the primary
 * constructor, or, when some key was absent, with the reflective defaults constructor cached in
 * constructorRef. toJson writes the keys in a fixed order whatever was present when the object was
 * read.
 */
package genesis.nebula.data.entity.notifications.center

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationPreferencesPatchEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationPreferencesPatchEntity>() {
    /**
     * The index order here must match the when branches in fromJson: selectName returns 0 for
     * system_messages through 3 for daily_horoscope, and -1 for any other key.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
                    "system_messages",
                    "messages_from_advisors",
                    "special_offers",
                    "daily_horoscope",
            )

    /**
     * All four topic fields share this adapter because they have the same type.
     */
    private val nullableNotificationTopicPatchEntityAdapter: JsonAdapter<NotificationTopicPatchEntity?> =
            moshi.adapter(
                    NotificationTopicPatchEntity::class.java,
                    emptySet(),
                    "systemMessages",
            )

    @Volatile
    private var constructorRef: Constructor<NotificationPreferencesPatchEntity>? = null

    override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("NotificationPreferencesPatchEntity").append(')')
        }

    override fun fromJson(reader: JsonReader): NotificationPreferencesPatchEntity {
        reader.beginObject()
        var systemMessages: NotificationTopicPatchEntity? = null
        var messagesFromAdvisors: NotificationTopicPatchEntity? = null
        var specialOffers: NotificationTopicPatchEntity? = null
        var dailyHoroscope: NotificationTopicPatchEntity? = null
        // All bits start set, and bit i is cleared when the key with option index i is read; a bit
        // still set tells the defaults constructor to use that parameter's declared default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    systemMessages = nullableNotificationTopicPatchEntityAdapter.fromJson(reader)
                    // Clears bit 0 for systemMessages; an explicit JSON null still counts as
                    // present.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    messagesFromAdvisors = nullableNotificationTopicPatchEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    specialOffers = nullableNotificationTopicPatchEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    dailyHoroscope = nullableNotificationTopicPatchEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four low bits are clear only when every key appeared; a payload with only
        // system_messages leaves mask0 = 0xfffffffe and takes the reflective path instead.
        if (mask0 == 0xfffffff0.toInt()) {
            // Every defaulted parameter was read, so the primary constructor is enough
            return NotificationPreferencesPatchEntity(
                systemMessages = systemMessages,
                messagesFromAdvisors = messagesFromAdvisors,
                specialOffers = specialOffers,
                dailyHoroscope = dailyHoroscope
            )
        }
        // The defaults constructor takes the four values, then the int mask, then a marker
        // parameter.
        val localConstructor: Constructor<NotificationPreferencesPatchEntity> = this.constructorRef ?:
                NotificationPreferencesPatchEntity::class.java.getDeclaredConstructor(
                    NotificationTopicPatchEntity::class.java,
                    NotificationTopicPatchEntity::class.java,
                    NotificationTopicPatchEntity::class.java,
                    NotificationTopicPatchEntity::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // Each bit still set in mask0 makes the constructor use that field's default, which is
        // null for all four; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            systemMessages,
            messagesFromAdvisors,
            specialOffers,
            dailyHoroscope,
            mask0,
            null
        )
    }

    /**
     * Whether null topic values appear in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: NotificationPreferencesPatchEntity?) {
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
