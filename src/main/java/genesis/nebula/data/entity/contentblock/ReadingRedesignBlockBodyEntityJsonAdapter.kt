/*
 * Reads and writes ReadingRedesignBlockBodyEntity as a JSON object with the keys "id", "web2app"
 * and "block_name". Field values go through Moshi adapters fetched once in the constructor; the
 * nested object uses whatever adapter Moshi supplies for WebToAppReadingData. While reading, a bit
 * mask records whether "id" was seen, and that mask decides how the object is built. When "id" is
 * missing, the Kotlin default for blockId is applied through a reflective constructor that is
 * looked up once and then cached.
 */
package genesis.nebula.data.entity.contentblock

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReadingRedesignBlockBodyEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReadingRedesignBlockBodyEntity>() {
    /**
     * The order of these names fixes the indices 0, 1 and 2 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "web2app",
            "block_name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "blockId")

    private val nullableWebToAppReadingDataAdapter:
            JsonAdapter<ReadingRedesignBlockBodyEntity.WebToAppReadingData?> =
            moshi.adapter(ReadingRedesignBlockBodyEntity.WebToAppReadingData::class.java,
            emptySet(), "web2app")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "blockName")

    /**
     * Volatile so that a constructor cached by one thread is seen by others; if two threads race,
     * both look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ReadingRedesignBlockBodyEntity>? = null

    override fun fromJson(reader: JsonReader): ReadingRedesignBlockBodyEntity {
        var blockId: String? = null
        var web2app: ReadingRedesignBlockBodyEntity.WebToAppReadingData? = null
        var blockName: String? = null
        // All bits set means no defaulted parameter has been supplied yet; bit 0 stands for
        // blockId, the only parameter with a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for "id" throws, because blockId is non-null; only a missing key
                    // falls back to the default.
                    blockId = stringAdapter.fromJson(reader)
                    if (blockId == null) {
                        throw Util.unexpectedNull("blockId", "id", reader)
                    }
                    // Clears bit 0, turning -1 into 0xfffffffe, to record that blockId was given.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> web2app = nullableWebToAppReadingDataAdapter.fromJson(reader)
                2 -> blockName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "id" was read, the plain constructor is used; for example {"id":"a"} leaves the mask
        // at 0xfffffffe and builds the object directly.
        return if (mask0 == 0xfffffffe.toInt()) {
            ReadingRedesignBlockBodyEntity(
                blockId!!,
                web2app,
                blockName
            )
        } else {
            // For {"block_name":"x"} the mask stays -1, so the default-argument constructor is
            // called, which sets blockId to the empty string and keeps web2app null.
            val localConstructor: Constructor<ReadingRedesignBlockBodyEntity> =
                this.constructorRef ?:
                    ReadingRedesignBlockBodyEntity::class.java.getDeclaredConstructor(String::class.java, ReadingRedesignBlockBodyEntity.WebToAppReadingData::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The trailing null fills the marker parameter that Kotlin's default-argument
            // constructor requires.
            localConstructor.newInstance(
                blockId,
                web2app,
                blockName,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all three keys in a fixed order; a null entity throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ReadingRedesignBlockBodyEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.blockId)
        writer.name("web2app")
        nullableWebToAppReadingDataAdapter.toJson(writer, value_.web2app)
        writer.name("block_name")
        nullableStringAdapter.toJson(writer, value_.blockName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReadingRedesignBlockBodyEntity)"
}
