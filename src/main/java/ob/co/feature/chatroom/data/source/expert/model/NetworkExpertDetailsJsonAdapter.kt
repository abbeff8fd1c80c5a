/*
 * Converts NetworkExpertDetails to and from JSON with Moshi, accepting keys in any order and
 * skipping unknown ones. fromJson gathers each field into a nullable local and rejects an explicit
 * null as soon as it is read. A required key that never appeared is rejected after the object
 * closes. A bit mask records whether is_ai_expert was present, and that choice picks the
 * constructor, so the declared default applies only when the key is absent. toJson writes all
 * eight keys back in a fixed order.
 */
package ob.co.feature.chatroom.data.source.expert.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import ob.co.feature.chatroom.data.source.models.offer.NetworkExpertService

@Suppress("DEPRECATION")
class NetworkExpertDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkExpertDetails>() {
    /**
     * The order of these keys fixes the index that selectName returns, so the branches in fromJson
     * must match it: 0 is id and 7 is is_ai_expert.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "image",
        "status",
        "is_audio_allowed",
        "is_active",
        "chat_offers",
        "is_ai_expert",
    )

    /**
     * One String adapter is shared by id, name, image and status, for both reading and writing.
     */
    private val nonNullStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val nonNullBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isAudioAllowed",
    )

    /**
     * Element conversion is left to whatever adapter Moshi resolves for NetworkExpertService.
     */
    private val nonNullListOfNetworkExpertServiceAdapter: JsonAdapter<List<NetworkExpertService>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NetworkExpertService::class.java),
            emptySet(),
            "chatServices",
        )

    @Volatile
    private var constructorRef: Constructor<NetworkExpertDetails>? = null

    /**
     * A key that holds null throws at once. After the object ends, any key other than is_ai_expert
     * that never appeared throws. A key repeated in the input keeps its last value.
     */
    override fun fromJson(reader: JsonReader): NetworkExpertDetails {
        var id: String? = null
        var name: String? = null
        var avatar: String? = null
        var status: String? = null
        var isAudioAllowed: Boolean? = null
        var isActive: Boolean? = null
        var chatServices: List<NetworkExpertService>? = null
        // Read back only when is_ai_expert appeared; otherwise bit 7 stays set in mask, and the
        // defaults constructor applies the declared default instead.
        var isAiExpertValue: Boolean? = false
        // A set bit i means parameter i takes its declared default. Only bit 7 (0x80, isAiExpert)
        // is ever cleared, so mask ends as either -1 or 0xFFFFFF7F.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped along with its whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required key throws here rather than at the
                // missing-key check.
                0 -> {
                    id = nonNullStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = nonNullStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    avatar = nonNullStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("avatar", "image", reader)
                }
                3 -> {
                    status = nonNullStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                }
                4 -> {
                    isAudioAllowed = nonNullBooleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isAudioAllowed", "is_audio_allowed", reader)
                }
                5 -> {
                    isActive = nonNullBooleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isActive", "is_active", reader)
                }
                6 -> {
                    chatServices = nonNullListOfNetworkExpertServiceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("chatServices", "chat_offers", reader)
                }
                7 -> {
                    isAiExpertValue = nonNullBooleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isAiExpert", "is_ai_expert", reader)
                    // Clears bit 7: -1 is 0xFFFFFFFF, and and-ing it with 0xFFFFFF7F drops 0x80,
                    // which records that isAiExpert was supplied.
                    mask = mask and 0xFFFFFF7F.toInt()
                }
            }
        }
        reader.endObject()
        // True only when is_ai_expert was read, so every value is known and the ordinary
        // constructor runs without reflection.
        if (mask == 0xFFFFFF7F.toInt()) {
            return NetworkExpertDetails(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                avatar = avatar ?: throw Util.missingProperty("avatar", "image", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                isAudioAllowed = isAudioAllowed
                    ?: throw Util.missingProperty("isAudioAllowed", "is_audio_allowed", reader),
                isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
                chatServices = chatServices
                    ?: throw Util.missingProperty("chatServices", "chat_offers", reader),
                isAiExpert = isAiExpertValue ?: false,
            )
        } else {
            // Looks up the Kotlin default-arguments constructor, which takes the eight properties
            // plus an int mask and a marker. The first call stores it in constructorRef for later
            // parses.
            val localConstructor = constructorRef
                ?: NetworkExpertDetails::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // Passes mask -1, so bit 7 is set and isAiExpert becomes false whatever
            // isAiExpertValue holds. The trailing null fills the marker slot. Missing required
            // fields still throw first.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                avatar ?: throw Util.missingProperty("avatar", "image", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                isAudioAllowed
                    ?: throw Util.missingProperty("isAudioAllowed", "is_audio_allowed", reader),
                isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
                chatServices ?: throw Util.missingProperty("chatServices", "chat_offers", reader),
                isAiExpertValue,
                mask,
                null,
            )
        }
    }

    /**
     * A null value throws before anything is written.
     */
    override fun toJson(writer: JsonWriter, value: NetworkExpertDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, is_ai_expert included even when false, so the output always
        // carries all eight keys in the order of options.
        writer.beginObject()
        writer.name("id")
        nonNullStringAdapter.toJson(writer, value.id)
        writer.name("name")
        nonNullStringAdapter.toJson(writer, value.name)
        writer.name("image")
        nonNullStringAdapter.toJson(writer, value.avatar)
        writer.name("status")
        nonNullStringAdapter.toJson(writer, value.status)
        writer.name("is_audio_allowed")
        nonNullBooleanAdapter.toJson(writer, value.isAudioAllowed)
        writer.name("is_active")
        nonNullBooleanAdapter.toJson(writer, value.isActive)
        writer.name("chat_offers")
        nonNullListOfNetworkExpertServiceAdapter.toJson(writer, value.chatServices)
        writer.name("is_ai_expert")
        nonNullBooleanAdapter.toJson(writer, value.isAiExpert)
        writer.endObject()
    }

    override fun toString(): String {
        // Returns a fixed label naming the model type; 42 is only the builder's initial capacity.
        return buildString(42) {
            append("GeneratedJsonAdapter(")
            append("NetworkExpertDetails")
            append(')')
        }
    }
}
