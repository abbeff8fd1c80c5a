/*
 * Reads and writes BaseResponse<T> with Moshi. The JSON is an object whose only recognised key,
 * data, is handed to the adapter built for the single type argument. Other keys are skipped on
 * read, and data must be both present and non-null.
 */
package genesis.nebula.data.source.remote.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

public class BaseResponseJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<BaseResponse<T>>() {

  /**
   * selectName returns 0 for data and -1 for any other key, and the when below branches on that
   * result.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("data")

  init {
    // BaseResponse has one type variable, so exactly one Type must be given before types[0] is
    // read.
    require(types.size == 1) {
        "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
      }
  }

  private val tNullableAnyAdapter: JsonAdapter<T> =
      moshi.adapter(types[0], emptySet(), "data")

  public override fun fromJson(reader: JsonReader): BaseResponse<T> {
    var data_: T? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If data appears more than once in one object, the last value wins.
        0 -> data_ = tNullableAnyAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BaseResponse<T>(
      data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  /**
   * Only data is written, and a null response must be wrapped with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: BaseResponse<T>?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    tNullableAnyAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(BaseResponse)") }
}
