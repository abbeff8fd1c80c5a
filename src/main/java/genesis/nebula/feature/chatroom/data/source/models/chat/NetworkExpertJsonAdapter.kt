/*
 * Converts NetworkExpert to and from JSON, reading seven required keys and turning the
 * "chat_offers" array into chatServices through a list adapter built from the element type.
 * fromJson tolerates any key order and skips unknown keys. It rejects a JSON null at once and
 * reports the first absent key after the object closes. toJson writes the keys in declaration
 * order.
 */
package genesis.nebula.feature.chatroom.data.source.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import genesis.nebula.feature.chatroom.data.source.models.offer.NetworkExpertService

internal class NetworkExpertJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkExpert>() {
    /**
     * The indexes of these names, 0 to 6, are the branch labels in fromJson; "chat_offers" is
     * index 6 even though the property is chatServices.
     */
    private val options: Options = Options.of(
        "id",
        "name",
        "avatar",
        "regular_status",
        "is_audio_allowed",
        "is_active",
        "chat_offers",
    )

    /**
     * This string adapter reads and writes all four string fields: id, name, avatar and
     * regularStatus.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The boolean adapter is shared by isAudioAllowed and isActive.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "isAudioAllowed",
    )

    /**
     * Types.newParameterizedType describes List<NetworkExpertService> so Moshi can supply a
     * collection adapter that reads each array element through the adapter for
     * NetworkExpertService.
     */
    private val listAdapter: JsonAdapter<List<NetworkExpertService>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            NetworkExpertService::class.java,
        ),
        emptySet(), "chatServices",
    )

    /**
     * Locals start at null so the final step can tell which required keys never appeared.
     */
    override fun fromJson(reader: JsonReader): NetworkExpert {
        var id: String? = null
        var name: String? = null
        var avatar: String? = null
        var regularStatus: String? = null
        var isAudioAllowed: Boolean? = null
        var isActive: Boolean? = null
        var chatServices: List<NetworkExpertService>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id",
                    "id",
                    reader,
                )

                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "name",
                    "name",
                    reader,
                )

                2 -> avatar = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "avatar",
                    "avatar",
                    reader,
                )

                3 -> regularStatus = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "regularStatus",
                    "regular_status", reader,
                )

                4 -> isAudioAllowed = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "isAudioAllowed", "is_audio_allowed",
                    reader,
                )

                5 -> isActive = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "isActive",
                    "is_active",
                    reader,
                )

                // An empty array is accepted and gives an empty list; only a null or absent
                // "chat_offers" fails.
                6 -> chatServices = listAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "chatServices",
                    "chat_offers", reader,
                )

                -1 -> {
                    // An unknown name is still pending after selectName returns -1, so it is
                    // skipped before its value to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required checks run in argument order, so a payload missing both name and avatar
        // reports name first.
        return NetworkExpert(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            avatar = avatar ?: throw missingProperty("avatar", "avatar", reader),
            regularStatus = regularStatus ?: throw missingProperty(
                "regularStatus",
                "regular_status",
                reader,
            ),
            isAudioAllowed = isAudioAllowed ?: throw missingProperty(
                "isAudioAllowed",
                "is_audio_allowed", reader,
            ),
            isActive = isActive ?: throw missingProperty("isActive", "is_active", reader),
            chatServices = chatServices ?: throw missingProperty(
                "chatServices",
                "chat_offers", reader,
            ),
        )
    }

    /**
     * A null expert cannot be written; wrap the adapter in nullSafe when null has to be supported.
     */
    override fun toJson(writer: JsonWriter, value: NetworkExpert?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("regular_status")
        stringAdapter.toJson(writer, value.regularStatus)
        writer.name("is_audio_allowed")
        booleanAdapter.toJson(writer, value.isAudioAllowed)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value.isActive)
        // The offers are written back under the JSON key "chat_offers", matching the key that
        // fromJson reads.
        writer.name("chat_offers")
        listAdapter.toJson(writer, value.chatServices)
        writer.endObject()
    }

    /**
     * 35 equals the label length: 21 + 13 + 1 characters.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("NetworkExpert").append(')')
    }
}
