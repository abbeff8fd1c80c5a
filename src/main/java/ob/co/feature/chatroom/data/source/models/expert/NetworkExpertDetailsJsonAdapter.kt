/*
 * Converts the expert-details JSON object to and from NetworkExpertDetails with Moshi. fromJson
 * matches keys against the options table and reads values through the shared adapters. It records
 * in a bit mask whether the one defaulted parameter was seen, then calls either the primary
 * constructor or the cached synthetic defaults constructor. toJson writes the keys back under the
 * same JSON names.
 */
package ob.co.feature.chatroom.data.source.models.expert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import ob.co.feature.chatroom.data.source.models.offer.NetworkExpertService

internal class NetworkExpertDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkExpertDetails>() {
  /**
   * The position of each name here is the index selectName returns, so the branches in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "image", "status",
      "is_audio_allowed", "is_active", "chat_offers", "is_ai_expert")

  /**
   * One String adapter serves all four string fields, and the Boolean adapter below serves all
   * three boolean fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isAudioAllowed")

  /**
   * Built for the parameterized type List<NetworkExpertService>, so each element is decoded by
   * that type's adapter.
   */
  private val chatServicesAdapter: JsonAdapter<List<NetworkExpertService>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NetworkExpertService::class.java),
      emptySet(), "chatServices")

  /**
   * Filled on first use of the defaults path; threads racing here may each look the constructor
   * up, which only repeats the work.
   */
  @Volatile
  private var constructorCache: Constructor<NetworkExpertDetails>? = null

  /**
   * A repeated key overwrites the earlier value; a JSON null for any key throws at once, while an
   * absent required key throws only after the whole object is read.
   */
  override fun fromJson(reader: JsonReader): NetworkExpertDetails {
    var id: String? = null
    var name: String? = null
    var avatar: String? = null
    var status: String? = null
    var isAudioAllowed: Boolean? = null
    var isActive: Boolean? = null
    var chatServices: List<NetworkExpertService>? = null
    // Starts as false, matching the constructor default, so it is non-null on both return paths.
    var isAiExpert: Boolean? = false
    // Each cleared bit marks a defaulted parameter that was read
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar", "image",
            reader)
        3 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        4 -> isAudioAllowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAudioAllowed",
            "is_audio_allowed", reader)
        5 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
            "is_active", reader)
        6 -> chatServices = chatServicesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatServices",
            "chat_offers", reader)
        7 -> {
          isAiExpert = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAiExpert",
              "is_ai_expert", reader)
          // Clears bit 7, the position of isAiExpert among the eight constructor parameters;
          // 0xffffff7f is -1 with 0x80 removed.
          mask = mask and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a payload without is_ai_expert leaves mask at -1, fails this test and takes the
    // reflective branch; with the key present, mask equals 0xffffff7f.
    return if (mask == 0xffffff7f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      NetworkExpertDetails(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          avatar = avatar ?: throw Util.missingProperty("avatar", "image", reader),
          status = status ?: throw Util.missingProperty("status", "status", reader),
          isAudioAllowed = isAudioAllowed ?: throw Util.missingProperty("isAudioAllowed",
              "is_audio_allowed", reader),
          isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
          chatServices = chatServices ?: throw Util.missingProperty("chatServices", "chat_offers",
              reader),
          isAiExpert = isAiExpert!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorCache ?:
          NetworkExpertDetails::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java,
              Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, List::class.java,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              DefaultConstructorMarker::class.java).also {
        this.constructorCache = it
      }
      // The set bit 7 in mask makes the synthetic constructor use the default for isAiExpert
      // instead of the passed value, and the trailing null fills the DefaultConstructorMarker
      // slot.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          avatar ?: throw Util.missingProperty("avatar", "image", reader),
          status ?: throw Util.missingProperty("status", "status", reader),
          isAudioAllowed ?: throw Util.missingProperty("isAudioAllowed", "is_audio_allowed",
              reader),
          isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
          chatServices ?: throw Util.missingProperty("chatServices", "chat_offers", reader),
          isAiExpert,
          mask,
          null
      )
    }
  }

  /**
   * Writes all eight keys in declaration order, including is_ai_expert when it is false, under the
   * same JSON names fromJson reads.
   */
  override fun toJson(writer: JsonWriter, value_: NetworkExpertDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("image")
    stringAdapter.toJson(writer, value_.avatar)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("is_audio_allowed")
    booleanAdapter.toJson(writer, value_.isAudioAllowed)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("chat_offers")
    chatServicesAdapter.toJson(writer, value_.chatServices)
    writer.name("is_ai_expert")
    booleanAdapter.toJson(writer, value_.isAiExpert)
    writer.endObject()
  }

  /**
   * The capacity 42 is the exact result length: 21 for the prefix, 20 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("NetworkExpertDetails").append(')') }
}
