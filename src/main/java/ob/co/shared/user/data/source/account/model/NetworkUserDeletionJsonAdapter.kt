/*
 * Reads and writes NetworkUserDeletion and applies the Kotlin default for result when the key is
 * absent. fromJson records which parameters were supplied in a bit mask. If all were supplied, it
 * calls the normal constructor. Otherwise it calls the default-arguments constructor, found by
 * reflection and cached in constructorRef.
 */
package ob.co.shared.user.data.source.account.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NetworkUserDeletionJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkUserDeletion>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "result")

  @Volatile
  private var constructorRef: Constructor<NetworkUserDeletion>? = null

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("NetworkUserDeletion").append(')') }

  public override fun fromJson(reader: JsonReader): NetworkUserDeletion {
    // Starts at false rather than null so the reflective constructor receives a valid primitive.
    // While bit 0 is set, that constructor ignores this value and uses the default.
    var result: Boolean? = false
    // -1 has every bit set, which marks every parameter as needing its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("result", "result", reader)
          // Clear bit 0: "result" was present, so its default is not needed.
          mask0 = -2
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"result":true} leaves mask0 at -2 and takes this direct path. {} leaves mask0
    // at -1 and falls through to the reflective call, which gives result = false.
    if (mask0 == -2) {
      return NetworkUserDeletion(result = result as Boolean)
    }
    // Missing fields: use the synthetic constructor that fills in default values.
    val localConstructor: Constructor<NetworkUserDeletion> = this.constructorRef
        ?: NetworkUserDeletion::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    return localConstructor.newInstance(result, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value: NetworkUserDeletion?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    booleanAdapter.toJson(writer, value.result)
    writer.endObject()
  }
}
