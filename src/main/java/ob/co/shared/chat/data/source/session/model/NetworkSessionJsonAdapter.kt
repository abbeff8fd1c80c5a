package ob.co.shared.chat.data.source.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import unnamed.EmptyAnnotationSet
import unnamed.Failures
import unnamed.FieldNameOptions
import unnamed.JsonFieldErrors
import unnamed.JsonTokenReader
import unnamed.JsonTokenWriter
import unnamed.StringBuilders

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
    private val options: FieldNameOptions = FieldNameOptions.of(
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
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, EmptyAnnotationSet.INSTANCE, "id")
    private val configAdapter: JsonAdapter<NetworkSessionConfig> =
        moshi.adapter(NetworkSessionConfig::class.java, EmptyAnnotationSet.INSTANCE, "config")
    private val reasonAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, EmptyAnnotationSet.INSTANCE, "finishReason")
    private val createdAtMsAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, EmptyAnnotationSet.INSTANCE, "createdAtMs")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.java, EmptyAnnotationSet.INSTANCE, "acceptedAtMs")
    private val audioConfigAdapter: JsonAdapter<NetworkAudioConfig?> =
        moshi.adapter(NetworkAudioConfig::class.java, EmptyAnnotationSet.INSTANCE, "audioConfig")

    /**
     * Keys may arrive in any order. If a key repeats, its last value wins.
     */
    override fun fromJson(reader: JsonTokenReader): NetworkSession {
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
                0 -> id = stringAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull("id", "uuid", reader)
                1 -> chatId = stringAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull("chatId", "chat_id", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull("type", "type", reader)
                3 -> config = configAdapter.fromJson(reader) ?: throw JsonFieldErrors.unexpectedNull("config", "config", reader)
                // For nullable fields, an explicit null and an absent key both leave the field
                // null.
                4 -> finishReason = reasonAdapter.fromJson(reader)
                5 -> createdAtMs =
                    createdAtMsAdapter.fromJson(reader)
                        ?: throw JsonFieldErrors.unexpectedNull("createdAtMs", "created_at_ms", reader)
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
            id = id ?: throw JsonFieldErrors.missingProperty("id", "uuid", reader),
            chatId = chatId ?: throw JsonFieldErrors.missingProperty("chatId", "chat_id", reader),
            type = type ?: throw JsonFieldErrors.missingProperty("type", "type", reader),
            config = config ?: throw JsonFieldErrors.missingProperty("config", "config", reader),
            finishReason = finishReason,
            createdAtMs = createdAtMs ?: throw JsonFieldErrors.missingProperty("createdAtMs", "created_at_ms", reader),
            acceptedAtMs = acceptedAtMs,
            startedAtMs = startedAtMs,
            finishedAtMs = finishedAtMs,
            rejectedAtMs = rejectedAtMs,
            audioConfig = audioConfig,
        )
    }

    override fun toJson(
        writer: JsonTokenWriter,
        value: NetworkSession?,
    ) {
        // A null session is rejected rather than written as JSON null. Callers that need JSON null
        // must wrap this adapter with nullSafe().
        val value_ = value ?: Failures.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
    override fun toString(): String = StringBuilders.build(36, "GeneratedJsonAdapter(NetworkSession)")
}
