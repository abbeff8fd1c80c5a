/*
 * Converts between the JSON expert object and NetworkExpert, taking its sub-adapters from the
 * given Moshi instance once, at construction. fromJson reads keys in any order into local nullable
 * holders and skips unknown keys. It then builds the object directly, or, when is_ai_expert or
 * user_id was absent, through a reflective constructor that applies the data class defaults. A
 * required field given an explicit null fails with unexpectedNull, and one that is absent fails
 * with missingProperty. toJson writes all nine keys back under their JSON names.
 */
package ob.co.shared.expert.data.source.expert.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NetworkExpertJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkExpert>() {
    /**
     * The order of this list sets the indices selectName returns, so when branches 0 to 8 must
     * stay in step with it; a name not in the list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "image", "status",
            "is_audio_allowed", "is_active", "chat_offers", "is_ai_expert", "user_id")

    /**
     * One adapter is shared by the four required string fields id, name, image and status.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isAudioAllowed")

    private val servicesAdapter: JsonAdapter<List<NetworkExpertService>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NetworkExpertService::class.java),
            emptySet(), "services")

    /**
     * This is kept apart from stringAdapter because user_id may hold a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "masterId")

    /**
     * The constructor is looked up lazily, the first time an object lacks an optional key, and
     * then cached. Volatile makes the stored reference visible across threads, and two threads
     * racing on the first lookup each just fetch an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<NetworkExpert>? = null

    override fun fromJson(reader: JsonReader): NetworkExpert {
        var id: String? = null
        var name: String? = null
        var avatarUrl: String? = null
        var status: String? = null
        var isAudioAllowed: Boolean? = null
        var isActive: Boolean? = null
        var services: List<NetworkExpertService>? = null
        var isAiExpert = false
        var masterId: String? = null
        reader.beginObject()
        // Each set bit marks a constructor parameter to fill from its default. Starting at -1 sets
        // every bit, and only bit 7 (is_ai_expert) and bit 8 (user_id) are ever cleared, since
        // only those parameters have defaults.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed whole so the reader stays aligned on the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value; an explicit JSON null for a
                // required key throws at once rather than at the end.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                2 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl",
                        "image", reader)
                3 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                4 -> isAudioAllowed = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isAudioAllowed", "is_audio_allowed", reader)
                5 -> isActive = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isActive", "is_active", reader)
                6 -> services = servicesAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("services", "chat_offers", reader)
                7 -> {
                    isAiExpert = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isAiExpert", "is_ai_expert", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    // An explicit null still counts as present: the bit is cleared and null is
                    // passed instead of the default.
                    masterId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // -385 equals the inverse of 0x80 or 0x100, so this branch runs only when both optional
        // keys appeared. For example, with only is_ai_expert present the mask is -257, bit 8 stays
        // set, and the default-aware constructor supplies masterId.
        if (mask == -385) {
            return NetworkExpert(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "image", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                isAudioAllowed = isAudioAllowed ?: throw Util.missingProperty("isAudioAllowed",
                    "is_audio_allowed", reader),
                isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
                services = services ?: throw Util.missingProperty("services", "chat_offers",
                    reader),
                isAiExpert = isAiExpert,
                masterId = masterId
            )
        } else {
            val localConstructorRef = this.constructorRef
            val constructorRef: Constructor<NetworkExpert> = if (localConstructorRef == null) {
                // The signature is the nine properties, followed by the int mask and the marker
                // type that set the defaults constructor apart from the primary one.
                NetworkExpert::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, List::class.java, Boolean::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            } else {
                localConstructorRef
            }
            // Required values are still checked before the call, and the trailing null fills the
            // marker parameter.
            return constructorRef.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                avatarUrl ?: throw Util.missingProperty("avatarUrl", "image", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                isAudioAllowed ?: throw Util.missingProperty("isAudioAllowed", "is_audio_allowed",
                    reader),
                isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
                services ?: throw Util.missingProperty("services", "chat_offers", reader),
                isAiExpert,
                masterId,
                mask,
                null
            )
        }
    }

    /**
     * The parameter is nullable only to match JsonAdapter; a null value throws, so callers that
     * need null support must wrap the adapter with nullSafe().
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
        writer.name("image")
        stringAdapter.toJson(writer, value.avatarUrl)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("is_audio_allowed")
        booleanAdapter.toJson(writer, value.isAudioAllowed)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("chat_offers")
        servicesAdapter.toJson(writer, value.services)
        writer.name("is_ai_expert")
        booleanAdapter.toJson(writer, value.isAiExpert)
        // masterId goes through the nullable adapter so that a null value does not throw.
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value.masterId)
        writer.endObject()
    }

    /**
     * Capacity 35 is the exact result length: 21 prefix characters, 13 for the class name and 1
     * for the closing parenthesis.
     */
    public override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("NetworkExpert").append(')')
    }
}
