/*
 * Reads and writes ReadingsDetailsBlockBodyRedesignEntity as a JSON object with Moshi. Strings and
 * nested lists go to adapters taken from the Moshi instance at construction, and field names are
 * matched by index against a fixed options table. fromJson records in a bit mask whether blockId
 * appeared. If it did not, fromJson builds the object through Kotlin's default-argument
 * constructor, found by reflection and cached in constructorRef. toJson writes each property under
 * the same names the reader accepts.
 */
package genesis.nebula.data.entity.contentblock

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReadingsDetailsBlockBodyRedesignEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReadingsDetailsBlockBodyRedesignEntity>() {

    @Volatile
    private var constructorRef: Constructor<ReadingsDetailsBlockBodyRedesignEntity>? = null

    /**
     * Order matters: selectName returns the index of the matched name, and the when in fromJson
     * relies on these positions, 0 for blockId up to 6 for sections.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "blockId", "image", "title", "titles_by_funnel", "tags", "description", "sections"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "blockId"
    )

    private val nullableListOfTitleByFunnelAdapter: JsonAdapter<List<ReadingsDetailsBlockBodyRedesignEntity.TitleByFunnel>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ReadingsDetailsBlockBodyRedesignEntity.TitleByFunnel::class.java
        ),
        emptySet(), "titlesByFunnel"
    )

    private val nullableListOfTagAdapter: JsonAdapter<List<ReadingsDetailsBlockBodyRedesignEntity.Tag>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ReadingsDetailsBlockBodyRedesignEntity.Tag::class.java
        ),
        emptySet(), "tags"
    )

    private val nullableListOfSectionAdapter: JsonAdapter<List<ReadingsDetailsBlockBodyRedesignEntity.Section>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ReadingsDetailsBlockBodyRedesignEntity.Section::class.java
        ),
        emptySet(), "sections"
    )

    override fun fromJson(reader: JsonReader): ReadingsDetailsBlockBodyRedesignEntity {
        reader.beginObject()

        // Bit 0 stays set while blockId is absent, so its constructor default is used
        var mask0 = -1
        var blockId: String? = null
        var image: String? = null
        var title: String? = null
        var titlesByFunnel: List<ReadingsDetailsBlockBodyRedesignEntity.TitleByFunnel>? = null
        var tags: List<ReadingsDetailsBlockBodyRedesignEntity.Tag>? = null
        var description: String? = null
        var sections: List<ReadingsDetailsBlockBodyRedesignEntity.Section>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    blockId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0: -1 and 0xfffffffe gives -2. This marks blockId as present even
                    // when its value was JSON null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> image = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> titlesByFunnel = nullableListOfTitleByFunnelAdapter.fromJson(reader)
                4 -> tags = nullableListOfTagAdapter.fromJson(reader)
                5 -> description = nullableStringAdapter.fromJson(reader)
                6 -> sections = nullableListOfSectionAdapter.fromJson(reader)
                -1 -> {
                    // Names not in options come back as -1 and are skipped together with their
                    // values, so unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -2 means the only tracked default was supplied, so the primary constructor is called
        // directly. With blockId absent, mask0 is still -1 and the reflective path below runs.
        // Both paths leave blockId null when it was missing.
        if (mask0 == -2) {
            return ReadingsDetailsBlockBodyRedesignEntity(
                blockId = blockId,
                image = image,
                title = title,
                titlesByFunnel = titlesByFunnel,
                tags = tags,
                description = description,
                sections = sections
            )
        }
        // The parameter types list the seven properties, then the Int mask and the marker type,
        // matching Kotlin's constructor for default arguments.
        val localConstructor: Constructor<ReadingsDetailsBlockBodyRedesignEntity> = this.constructorRef
            ?: ReadingsDetailsBlockBodyRedesignEntity::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, List::class.java, List::class.java,
                String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The set bit 0 in mask0 makes that constructor use the declared default for blockId, and
        // the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            blockId, image, title, titlesByFunnel, tags, description, sections, mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value: ReadingsDetailsBlockBodyRedesignEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written with the same spelling as the options table, so output read back
        // through fromJson maps each value to the same property.
        writer.beginObject()
        writer.name("blockId")
        nullableStringAdapter.toJson(writer, value.blockId)

        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("titles_by_funnel")
        nullableListOfTitleByFunnelAdapter.toJson(writer, value.titlesByFunnel)

        writer.name("tags")
        nullableListOfTagAdapter.toJson(writer, value.tags)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)

        writer.name("sections")
        nullableListOfSectionAdapter.toJson(writer, value.sections)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReadingsDetailsBlockBodyRedesignEntity)"
}
