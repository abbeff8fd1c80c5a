package genesis.nebula.data.entity.contentblock

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import unnamed.AdapterSupport
import unnamed.TypeUtils

class ReadingsWebToAppFakeTimerScreenBlockBodyEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ReadingsWebToAppFakeTimerScreenBlockBodyEntity>() {
    /**
     * selectName returns an index into this list, so the order must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "section_title", "items")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "blockId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableListOfItemAdapter: JsonAdapter<List<ReadingsWebToAppFakeTimerScreenBlockBodyEntity.Item>?> = moshi.adapter(TypeUtils.parameterized(List::class.java, ReadingsWebToAppFakeTimerScreenBlockBodyEntity.Item::class.java), emptySet(), "items")

    /**
     * The reflective constructor lookup is cached. Volatile makes the cached value visible to
     * other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ReadingsWebToAppFakeTimerScreenBlockBodyEntity>? = null
    override fun fromJson(reader: JsonReader): ReadingsWebToAppFakeTimerScreenBlockBodyEntity {
        reader.beginObject()
        var blockId: String? = null
        var title: String? = null
        var sectionTitle: String? = null
        var items: List<ReadingsWebToAppFakeTimerScreenBlockBodyEntity.Item>? = null
        // All bits start set, meaning "use the default". Bit 0 stands for blockId.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null for "id" throws here instead of falling back to a
                    // default.
                    blockId = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("blockId", "id", reader)

                    // Clearing bit 0 turns -1 into -2 (0xfffffffe), which marks blockId as
                    // supplied.
                    mask0 = mask0 and -2
                }
                1 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    sectionTitle = this.nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    items = this.nullableListOfItemAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown names are skipped together with their values, so extra server fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 0 (blockId) is ever cleared, so the mask equals 0xfffffffe exactly when "id"
        // was read. Title, section title and items go in as read, or as null when absent.
        return if (mask0 == 0xfffffffe.toInt()) {
            ReadingsWebToAppFakeTimerScreenBlockBodyEntity(
                blockId!!,
                title,
                sectionTitle,
                items,
            )
        } else {
            // Fields left at their defaults are marked in mask0 for the synthetic constructor
            val localConstructor: Constructor<ReadingsWebToAppFakeTimerScreenBlockBodyEntity> = this.constructorRef ?: ReadingsWebToAppFakeTimerScreenBlockBodyEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, AdapterSupport.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                blockId,
                title,
                sectionTitle,
                items,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReadingsWebToAppFakeTimerScreenBlockBodyEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.blockId)

        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)

        writer.name("section_title")
        this.nullableStringAdapter.toJson(writer, value_.sectionTitle)

        writer.name("items")
        this.nullableListOfItemAdapter.toJson(writer, value_.items)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(68) {
            append("GeneratedJsonAdapter(").append("ReadingsWebToAppFakeTimerScreenBlockBodyEntity").append(')')
        }
    }
}
