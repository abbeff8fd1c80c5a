/*
 * Maps NetworkChat to and from a JSON object of twelve keys. Parsing fills one nullable local per
 * field while walking the object, then builds the data class after endObject. A required field
 * that never appeared raises missingProperty, and a required field given an explicit JSON null
 * raises unexpectedNull as soon as it is read. Only last_session_id,
 * last_client_side_interaction_at_ms and last_message accept null or absence. Each delegate
 * adapter is fetched from Moshi once at construction and reused for every field of its type in
 * both directions.
 */
package ob.co.feature.chatroom.data.source.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkChatJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkChat>() {
  /**
   * The index of each name here is what selectName returns. The when in fromJson relies on this
   * exact order, from 0 (id) to 11 (last_message), so inserting a key would shift every later
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "created_at_ms",
      "updated_at_ms", "is_pinned_by_user", "is_pinned_by_user_at_ms", "is_archived_by_user",
      "is_archived_by_user_at_ms", "unread_messages_count", "last_session_id",
      "last_client_side_interaction_at_ms", "expert", "last_message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * Shared by the four Long fields that must not be null: created_at_ms, updated_at_ms and the pin
   * and archive times.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "createdAtMs")

  /**
   * Shared by is_pinned_by_user and is_archived_by_user.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isPinnedByUser")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "unreadMessagesCount")

  /**
   * The nullable variant, used only for last_session_id. No null check follows its reads.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "lastSessionId")

  /**
   * Uses the boxed Long class so this adapter can carry null for
   * last_client_side_interaction_at_ms.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "lastClientSideInteractionAtMs")

  /**
   * Reads a required nested object. A null expert is rejected in fromJson right after this adapter
   * reads it.
   */
  private val expertAdapter: JsonAdapter<NetworkExpert> = moshi.adapter<NetworkExpert>(NetworkExpert::class.java,
      emptySet(), "expert")

  private val messageAdapter: JsonAdapter<NetworkMessage?> =
      moshi.adapter<NetworkMessage?>(NetworkMessage::class.java, emptySet(), "lastMessage")

  public override fun toString(): String = "GeneratedJsonAdapter(${"NetworkChat"})"

  public override fun fromJson(reader: JsonReader): NetworkChat {
    var id: String? = null
    var createdAtMs: Long? = null
    var updatedAtMs: Long? = null
    var isPinnedByUser: Boolean? = null
    var isPinnedByUserAtMs: Long? = null
    var isArchivedByUser: Boolean? = null
    var isArchivedByUserAtMs: Long? = null
    var unreadMessagesCount: Int? = null
    var lastSessionId: String? = null
    var lastClientSideInteractionAtMs: Long? = null
    var expert: NetworkExpert? = null
    var lastMessage: NetworkMessage? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key returns -1. Both its name and its value are skipped so the reader stays
      // aligned on the next key.
      when (reader.selectName(this.options)) {
        0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> createdAtMs = this.longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("createdAtMs", "created_at_ms", reader)
        2 -> updatedAtMs = this.longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("updatedAtMs", "updated_at_ms", reader)
        3 -> isPinnedByUser = this.booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isPinnedByUser", "is_pinned_by_user", reader)
        4 -> isPinnedByUserAtMs = this.longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isPinnedByUserAtMs", "is_pinned_by_user_at_ms", reader)
        5 -> isArchivedByUser = this.booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isArchivedByUser", "is_archived_by_user", reader)
        6 -> isArchivedByUserAtMs = this.longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isArchivedByUserAtMs", "is_archived_by_user_at_ms", reader)
        7 -> unreadMessagesCount = this.intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("unreadMessagesCount", "unread_messages_count", reader)
        // These optional keys take no null check: a JSON null or an absent key both leave the
        // local null, and the constructor takes it as it is.
        8 -> lastSessionId = this.nullableStringAdapter.fromJson(reader)
        9 -> lastClientSideInteractionAtMs = this.nullableLongAdapter.fromJson(reader)
        10 -> expert = this.expertAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("expert", "expert", reader)
        11 -> lastMessage = this.messageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before the required-field checks, so the whole object is consumed even when a
    // required key turns out to be missing.
    reader.endObject()
    // The checks run in argument order. For example, an object holding only id and expert fails on
    // createdAtMs, the first missing required field, with missingProperty naming created_at_ms.
    return NetworkChat(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        createdAtMs = createdAtMs ?: throw Util.missingProperty("createdAtMs", "created_at_ms",
            reader),
        updatedAtMs = updatedAtMs ?: throw Util.missingProperty("updatedAtMs", "updated_at_ms",
            reader),
        isPinnedByUser = isPinnedByUser ?: throw Util.missingProperty("isPinnedByUser",
            "is_pinned_by_user", reader),
        isPinnedByUserAtMs = isPinnedByUserAtMs ?: throw Util.missingProperty("isPinnedByUserAtMs",
            "is_pinned_by_user_at_ms", reader),
        isArchivedByUser = isArchivedByUser ?: throw Util.missingProperty("isArchivedByUser",
            "is_archived_by_user", reader),
        isArchivedByUserAtMs = isArchivedByUserAtMs ?: throw
            Util.missingProperty("isArchivedByUserAtMs", "is_archived_by_user_at_ms", reader),
        unreadMessagesCount = unreadMessagesCount ?: throw
            Util.missingProperty("unreadMessagesCount", "unread_messages_count", reader),
        lastSessionId = lastSessionId,
        lastClientSideInteractionAtMs = lastClientSideInteractionAtMs,
        expert = expert ?: throw Util.missingProperty("expert", "expert", reader),
        lastMessage = lastMessage
    )
  }

  public override fun toJson(writer: JsonWriter, value: NetworkChat?) {
    // Only a null top-level value is refused here. Nullable fields inside are passed to their
    // nullable adapters.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written each time, in the same order as options, including the three optional
    // ones.
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value.id)
    writer.name("created_at_ms")
    this.longAdapter.toJson(writer, value.createdAtMs)
    writer.name("updated_at_ms")
    this.longAdapter.toJson(writer, value.updatedAtMs)
    writer.name("is_pinned_by_user")
    this.booleanAdapter.toJson(writer, value.isPinnedByUser)
    writer.name("is_pinned_by_user_at_ms")
    this.longAdapter.toJson(writer, value.isPinnedByUserAtMs)
    writer.name("is_archived_by_user")
    this.booleanAdapter.toJson(writer, value.isArchivedByUser)
    writer.name("is_archived_by_user_at_ms")
    this.longAdapter.toJson(writer, value.isArchivedByUserAtMs)
    writer.name("unread_messages_count")
    this.intAdapter.toJson(writer, value.unreadMessagesCount)
    writer.name("last_session_id")
    this.nullableStringAdapter.toJson(writer, value.lastSessionId)
    writer.name("last_client_side_interaction_at_ms")
    this.nullableLongAdapter.toJson(writer, value.lastClientSideInteractionAtMs)
    writer.name("expert")
    this.expertAdapter.toJson(writer, value.expert)
    writer.name("last_message")
    this.messageAdapter.toJson(writer, value.lastMessage)
    writer.endObject()
  }
}
