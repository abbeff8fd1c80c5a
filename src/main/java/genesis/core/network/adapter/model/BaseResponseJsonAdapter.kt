package genesis.core.network.adapter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class BaseResponseJsonAdapter<T>(moshi: Moshi,
    types: Array<Type>) : JsonAdapter<BaseResponse<T>>() {
  /**
   * Exactly one type argument, the one for T, must be passed. Any other count fails when the
   * adapter is built.
   */
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * The payload adapter is looked up once for the concrete T and reused on every read and write.
   */
  private val dataAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "data")


  override fun fromJson(reader: JsonReader): BaseResponse<T> {
    reader.beginObject()

    var data: T? = null
     // Keys may come in any order. A repeated "data" key overwrites the earlier value.
     while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {

          // Unknown keys are skipped together with their values so the reader stays on the next
          // name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // An absent key fails only here, after the object is closed. An explicit null fails earlier,
    // when it is read.
    return BaseResponse<T>(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }


  /**
   * Null input throws. Callers wanting null output must wrap the adapter in nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: BaseResponse<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }


  /**
   * 34 is the length of the returned text.
   */
  override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(BaseResponse)") }
}
