/*
 * Reads and writes ChatSessionInfoEntity as JSON for Moshi. fromJson walks the object key by key,
 * matching names against options and handing each value to one of three shared adapters, then
 * builds the entity after endObject. toJson emits the same seven keys in the same order.
 */
package genesis.nebula.data.entity.astrologer.chat.session

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatSessionInfoEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ChatSessionInfoEntity>() {

    /**
     * selectName returns the index of a key in this list, so this order fixes the branch numbers
     * in fromJson: "chat_id" is 0 and "charge_type" is 6.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "chat_id",
            "type",
            "finished_at_ms",
            "reason",
            "rejected_at_ms",
            "started_at_ms",
            "charge_type"
        )

    /**
     * One instance serves both chatId and type, and nulls are rejected by the checks in fromJson
     * rather than by this adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "chatId"
        )

    /**
     * Uses the boxed Long type so that a JSON null can come back as null, and serves all three
     * timestamps.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "finishedAtMs"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "reason"
        )

    override fun fromJson(reader: JsonReader): ChatSessionInfoEntity {
        // Locals start as null so that a key missing from the JSON can be detected after the loop,
        // and a repeated key overwrites the earlier value.
        var chatId: String? = null
        var type: String? = null
        var finishedAtMs: Long? = null
        var reason: String? = null
        var rejectedAtMs: Long? = null
        var startedAtMs: Long? = null
        var chargeType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unknown key, so both the name and its value
                    // must be skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field fails here at once, which is
                    // separate from the missing-key error thrown after the loop.
                    chatId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatId", "chat_id", reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                2 -> {
                    // An absent key and a JSON null both leave the timestamp null.
                    finishedAtMs = nullableLongAdapter.fromJson(reader)
                }
                3 -> {
                    reason = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    rejectedAtMs = nullableLongAdapter.fromJson(reader)
                }
                5 -> {
                    startedAtMs = nullableLongAdapter.fromJson(reader)
                }
                6 -> {
                    chargeType = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Any required field still null here never appeared in the object, so missingProperty is
        // thrown; for example, {"type":"x"} fails on chat_id.
        return ChatSessionInfoEntity(
            chatId = chatId ?: throw Util.missingProperty("chatId", "chat_id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            finishedAtMs = finishedAtMs,
            reason = reason,
            rejectedAtMs = rejectedAtMs,
            startedAtMs = startedAtMs,
            chargeType = chargeType
        )
    }

    /**
     * Writes every key and passes the nulls of optional fields on to the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: ChatSessionInfoEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chat_id")
        stringAdapter.toJson(writer, value_.chatId)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("finished_at_ms")
        nullableLongAdapter.toJson(writer, value_.finishedAtMs)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.name("rejected_at_ms")
        nullableLongAdapter.toJson(writer, value_.rejectedAtMs)
        writer.name("started_at_ms")
        nullableLongAdapter.toJson(writer, value_.startedAtMs)
        writer.name("charge_type")
        nullableStringAdapter.toJson(writer, value_.chargeType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChatSessionInfoEntity)"
}
