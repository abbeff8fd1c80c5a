/*
 * Converts NetworkExpert to and from a JSON object with snake_case keys, where chat_offers feeds
 * chatServices and user_id feeds masterId. fromJson reads keys in any order into nullable locals,
 * skips unknown keys and rejects a null for any non-nullable property. It then builds the result
 * with the plain constructor when both defaulted keys were seen. Otherwise it uses Kotlin's
 * default-arguments constructor, found by reflection and cached in constructor. toJson writes all
 * nine keys in a fixed order.
 */
package ob.co.feature.chatroom.data.source.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import ob.co.feature.chatroom.data.source.models.offer.NetworkExpertService

class NetworkExpertJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkExpert>() {
    @Volatile
    var constructor: Constructor<NetworkExpert>? = null

    /**
     * The order of these keys fixes the index that selectName returns, and fromJson's when
     * branches depend on it: 6 is chat_offers, 7 is is_ai_expert and 8 is user_id.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "name", "avatar", "regular_status",
        "is_audio_allowed", "is_active", "chat_offers", "is_ai_expert",
        "user_id")


    /**
     * One instance serves all four String properties. The "id" argument is only the property name
     * used in error reports.
     */
    val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java,
        emptySet(), "id")


    val booleanAdapter: JsonAdapter<kotlin.Boolean> = moshi.adapter(kotlin.Boolean::class.javaPrimitiveType!!,
        emptySet(), "isAudioAllowed")


    val chatServicesAdapter: JsonAdapter<kotlin.collections.List<NetworkExpertService>> =
        moshi.adapter(Types.newParameterizedType(kotlin.collections.List::class.java,
            NetworkExpertService::class.java), emptySet(), "chatServices")


    /**
     * This is the only adapter allowed to return null, so a JSON null for user_id becomes a null
     * masterId instead of an error.
     */
    val nullableStringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(kotlin.String::class.java,
        emptySet(), "masterId")

    override fun toString(): kotlin.String = buildString(35) { append("GeneratedJsonAdapter(NetworkExpert)") }

    override fun fromJson(reader: JsonReader): NetworkExpert {
        var id: kotlin.String? = null
        var name: kotlin.String? = null
        var avatar: kotlin.String? = null
        var regularStatus: kotlin.String? = null
        var isAudioAllowed: kotlin.Boolean? = null
        var isActive: kotlin.Boolean? = null
        var chatServices: kotlin.collections.List<NetworkExpertService>? = null
        // Starts at its declared default, so the cast in the plain-constructor branch never meets
        // null.
        var isAiExpert: kotlin.Boolean? = false
        var masterId: kotlin.String? = null
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1
        // Bit n of mask0 stands for constructor parameter n. Only bits 7 (isAiExpert) and 8
        // (masterId) are ever cleared, because only those parameters have defaults.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a key outside options without consuming it, so
                    // both the name and its value must be skipped; unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null fails here with unexpectedNull, while an absent key is caught later
                // by missingProperty. A repeated key overwrites the earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                    reader)
                2 -> avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar",
                            "avatar", reader)
                3 -> regularStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regularStatus",
                            "regular_status", reader)
                4 -> isAudioAllowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAudioAllowed",
                            "is_audio_allowed", reader)
                5 -> {
                    isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
                            "is_active", reader)
                }
                6 -> chatServices =
                    chatServicesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatServices",
                        "chat_offers", reader)
                7 -> {
                    isAiExpert = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAiExpert",
                            "is_ai_expert", reader)
                    // 0x80 is bit 7, the position of isAiExpert, so clearing it makes the
                    // constructor keep the parsed value.
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> { // masterId
                    masterId = nullableStringAdapter.fromJson(reader)
                    // 0x100 is bit 8, for masterId. It is cleared even when the value read is
                    // null, so an explicit null counts as present.
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffe7f is -1 with bits 7 and 8 cleared, so this branch runs only when both
        // is_ai_expert and user_id appeared. For example, JSON without user_id leaves 0xffffff7f
        // and takes the else branch.
        if (mask0 == 0xfffffe7f.toInt()) {
            return NetworkExpert(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                avatar = avatar ?: throw Util.missingProperty("avatar",
                        "avatar", reader),
                regularStatus = regularStatus ?: throw Util.missingProperty("regularStatus",
                        "regular_status", reader),
                isAudioAllowed = isAudioAllowed ?: throw Util.missingProperty("isAudioAllowed",
                        "is_audio_allowed", reader),
                isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
                chatServices = chatServices ?: throw Util.missingProperty("chatServices",
                        "chat_offers", reader),
                isAiExpert = isAiExpert as kotlin.Boolean,
                masterId = masterId as String?,
            )
        } else {
            val defaultConstructorMarker: Any? = null
            // The parameter types must mirror that constructor exactly: the nine properties in
            // declaration order, then the Int mask, then the marker type. Changing NetworkExpert's
            // properties means changing this list too.
            val localConstructor: Constructor<NetworkExpert> = this.constructor ?:
            NetworkExpert::class.java.getDeclaredConstructor(kotlin.String::class.java,
                    kotlin.String::class.java, kotlin.String::class.java,
                    kotlin.String::class.java, kotlin.Boolean::class.javaPrimitiveType!!,
                    kotlin.Boolean::class.javaPrimitiveType!!,
                    kotlin.collections.List::class.java, kotlin.Boolean::class.javaPrimitiveType!!,
                    kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructor = it
            }
            // For bit 7 or 8 still set, the constructor ignores the isAiExpert or masterId passed
            // here and substitutes false or null.
            return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader), avatar ?: throw Util.missingProperty("avatar",
                        "avatar", reader), regularStatus ?: throw Util.missingProperty("regularStatus",
                        "regular_status", reader), isAudioAllowed ?: throw Util.missingProperty("isAudioAllowed",
                        "is_audio_allowed", reader), isActive ?: throw Util.missingProperty("isActive",
                        "is_active", reader), chatServices ?: throw Util.missingProperty("chatServices",
                        "chat_offers", reader), isAiExpert, masterId as String?, mask0, defaultConstructorMarker)
        }
    }

    /**
     * Writes every key, including is_ai_expert and user_id when they hold their defaults.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkExpert?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("regular_status")
        stringAdapter.toJson(writer, value_.regularStatus)
        writer.name("is_audio_allowed")
        booleanAdapter.toJson(writer, value_.isAudioAllowed)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("chat_offers")
        chatServicesAdapter.toJson(writer, value_.chatServices)
        writer.name("is_ai_expert")
        booleanAdapter.toJson(writer, value_.isAiExpert)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value_.masterId)

        writer.endObject()
    }
}
