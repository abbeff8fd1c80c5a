/*
 * Reads and writes NetworkSessionPreview JSON with the same single-pass scheme as the session
 * adapter: keys are matched to slot indexes, unknown keys are skipped, and required fields are
 * checked only once the object is closed. Required keys are id, chat_id, type and created_at_ms;
 * the rest may be null or absent. toJson emits all nine keys in the options order.
 */
package ob.co.shared.chat.data.source.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkSessionPreviewJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkSessionPreview>() {
    /**
     * Indexes differ from the session table because config and accepted_at_ms are missing: here
     * "reason" is 3 and "created_at_ms" is 4. The when branches below must follow this list, not
     * the other adapter's.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "chat_id",
        "type",
        "reason",
        "created_at_ms",
        "started_at_ms",
        "finished_at_ms",
        "rejected_at_ms",
        "audio_config",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val finishReasonAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "finishReason")
    private val createdAtMsAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "createdAtMs")
    /**
     * Shared by the started, finished and rejected timestamps, all of which may be null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.java, emptySet(), "startedAtMs")
    private val audioConfigAdapter: JsonAdapter<NetworkAudioConfig?> =
        moshi.adapter(NetworkAudioConfig::class.java, emptySet(), "audioConfig")

    override fun fromJson(reader: JsonReader): NetworkSessionPreview {
        // Null marks a key not yet seen; for duplicate keys the last value wins.
        var id: String? = null
        var chatId: String? = null
        var type: String? = null
        var finishReason: String? = null
        var createdAtMs: Long? = null
        var startedAtMs: Long? = null
        var finishedAtMs: Long? = null
        var rejectedAtMs: Long? = null
        var audioConfig: NetworkAudioConfig? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skips the name and its full value so unrecognised fields, nested or not, are
                    // tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                // JSON null for a required key fails at once through unexpectedNull, with the
                // property and JSON names in the message.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> chatId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatId", "chat_id", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> finishReason = finishReasonAdapter.fromJson(reader)
                4 -> createdAtMs =
                    createdAtMsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("createdAtMs", "created_at_ms", reader)
                5 -> startedAtMs = nullableLongAdapter.fromJson(reader)
                6 -> finishedAtMs = nullableLongAdapter.fromJson(reader)
                7 -> rejectedAtMs = nullableLongAdapter.fromJson(reader)
                8 -> audioConfig = audioConfigAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // A required key never seen fails here after the whole object was read. For example, an
        // object with only "id", "chat_id" and "type" fails with missingProperty for createdAtMs.
        return NetworkSessionPreview(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            chatId = chatId ?: throw Util.missingProperty("chatId", "chat_id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            finishReason = finishReason,
            createdAtMs = createdAtMs ?: throw Util.missingProperty("createdAtMs", "created_at_ms", reader),
            startedAtMs = startedAtMs,
            finishedAtMs = finishedAtMs,
            rejectedAtMs = rejectedAtMs,
            audioConfig = audioConfig,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkSessionPreview?,
    ) {
        // Writing a null preview throws; wrap with nullSafe to allow it.
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("chat_id")
        stringAdapter.toJson(writer, value_.chatId)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        // finishReason and the timestamps below may be null; the writer's serializeNulls setting
        // decides whether their keys appear then.
        writer.name("reason")
        finishReasonAdapter.toJson(writer, value_.finishReason)
        writer.name("created_at_ms")
        createdAtMsAdapter.toJson(writer, value_.createdAtMs)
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

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(NetworkSessionPreview)") }
}
