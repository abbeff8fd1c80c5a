/*
 * Reads and writes BaseResponse with Moshi, handing the single "data" field to an adapter for the
 * concrete type argument. The constructor receives the resolved type arguments, and the first one
 * picks that delegate adapter. Reading walks the object's names, decodes "data", skips everything
 * else, then builds the wrapper. Writing emits one object that holds only "data".
 */
package ob.co.core.network.adapter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

internal class BaseResponseJsonAdapter<T : Any>(moshi: Moshi, types: Array<Type>) : JsonAdapter<BaseResponse<T>>() {
    init {
        // BaseResponse has exactly one type parameter, so exactly one type is accepted; types[0]
        // below depends on this.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(BaseResponse)"

    override fun fromJson(reader: JsonReader): BaseResponse<T> {
        var data_: T? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for data throws at once instead of building a wrapper around null;
                // if the key repeats, the last value wins.
                0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data_",
                    "data",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this point without a "data" key throws a missing-property error, so an empty
        // object {} fails.
        return BaseResponse<T>(
            data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BaseResponse<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
