package ob.co.shared.chat.data.source.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes NetworkSession under the snake_case keys in options. The property id travels as
 * "uuid", and finishReason travels as "reason".
 */
class NetworkSessionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkSession>() {
    /**
     * selectName returns a position in this list, and each when branch below depends on it. Adding
     * or reordering keys means renumbering those branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uuid",
        "chat_id",
        "type",
        "config",
        "reason",
        "created_at_ms",
        "accepted_at_ms",
        "started_at_ms",
        "finished_at_ms",
        "rejected_at_ms",
        "audio_config",
    )
    /**
     * One String adapter serves id, chatId and type. nullableLongAdapter likewise serves all four
     * optional timestamps.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val configAdapter: JsonAdapter<NetworkSessionConfig> =
        moshi.adapter(NetworkSessionConfig::class.java, emptySet(), "config")
    private val reasonAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "finishReason")
    private val createdAtMsAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "createdAtMs")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.java, emptySet(), "acceptedAtMs")
    private val audioConfigAdapter: JsonAdapter<NetworkAudioConfig?> =
        moshi.adapter(NetworkAudioConfig::class.java, emptySet(), "audioConfig")

    /**
     * Keys may arrive in any order. If a key repeats, its last value wins.
     */
    override fun fromJson(reader: JsonReader): NetworkSession {
        var id: String? = null
        var chatId: String? = null
        var type: String? = null
        var config: NetworkSessionConfig? = null
        var finishReason: String? = null
        var createdAtMs: Long? = null
        var acceptedAtMs: Long? = null
        var startedAtMs: Long? = null
        var finishedAtMs: Long? = null
        var rejectedAtMs: Long? = null
        var audioConfig: NetworkAudioConfig? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is skipped first, then its value, so the reader ends up at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null on a required key fails here. A key that is absent fails only
                // after endObject.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "uuid", reader)
                1 -> chatId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatId", "chat_id", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> config = configAdapter.fromJson(reader) ?: throw Util.unexpectedNull("config", "config", reader)
                // For nullable fields, an explicit null and an absent key both leave the field
                // null.
                4 -> finishReason = reasonAdapter.fromJson(reader)
                5 -> createdAtMs =
                    createdAtMsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("createdAtMs", "created_at_ms", reader)
                6 -> acceptedAtMs = nullableLongAdapter.fromJson(reader)
                7 -> startedAtMs = nullableLongAdapter.fromJson(reader)
                8 -> finishedAtMs = nullableLongAdapter.fromJson(reader)
                9 -> rejectedAtMs = nullableLongAdapter.fromJson(reader)
                10 -> audioConfig = audioConfigAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // id, chatId, type, config and createdAtMs are required. For example,
        // {"uuid":"a","chat_id":"b","type":"c","config":{...}} with no created_at_ms fails with
        // missingProperty.
        return NetworkSession(
            id = id ?: throw Util.missingProperty("id", "uuid", reader),
            chatId = chatId ?: throw Util.missingProperty("chatId", "chat_id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            config = config ?: throw Util.missingProperty("config", "config", reader),
            finishReason = finishReason,
            createdAtMs = createdAtMs ?: throw Util.missingProperty("createdAtMs", "created_at_ms", reader),
            acceptedAtMs = acceptedAtMs,
            startedAtMs = startedAtMs,
            finishedAtMs = finishedAtMs,
            rejectedAtMs = rejectedAtMs,
            audioConfig = audioConfig,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkSession?,
    ) {
        // A null session is rejected rather than written as JSON null. Callers that need JSON null
        // must wrap this adapter with nullSafe().
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.id)
        writer.name("chat_id")
        stringAdapter.toJson(writer, value_.chatId)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("config")
        configAdapter.toJson(writer, value_.config)
        writer.name("reason")
        reasonAdapter.toJson(writer, value_.finishReason)
        writer.name("created_at_ms")
        createdAtMsAdapter.toJson(writer, value_.createdAtMs)
        writer.name("accepted_at_ms")
        nullableLongAdapter.toJson(writer, value_.acceptedAtMs)
        writer.name("started_at_ms")
        nullableLongAdapter.toJson(writer, value_.startedAtMs)
        writer.name("finished_at_ms")
        nullableLongAdapter.toJson(writer, value_.finishedAtMs)
        writer.name("rejected_at_ms")
        nullableLongAdapter.toJson(writer, value_.rejectedAtMs)
        writer.name("audio_config")
        audioConfigAdapter.toJson(writer, value_.audioConfig)
        writer.endObject()
    }

    /**
     * 36 is the length of the text: 21 for "GeneratedJsonAdapter(", 14 for the class name and 1
     * for ")".
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(NetworkSession)") }
}
