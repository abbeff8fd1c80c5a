/*
 * Reads and writes one Scoring.Sphere, the element type of the Scoring sphere_items list. Six of
 * its seven fields are required and non-null, and only title_en is optional. Three kinds of field
 * adapter cover the strings, the integer percentage and the progress_colors string list, and the
 * non-null string adapter is reused for type, title, image and description. As in the sibling
 * adapters, fields may arrive in any order, unknown keys are skipped, and presence is checked once
 * the object is closed.
 */
package ob.co.feature.homepage.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ob.co.feature.homepage.data.source.models.NetworkHoroscopeItem.Scoring

class NetworkHoroscopeItem_Scoring_SphereJsonAdapter(moshi: Moshi) :
    JsonAdapter<Scoring.Sphere>() {

    /**
     * Indexes 0 to 6 follow this order and are matched in the when below.
     */
    private val options = JsonReader.Options.of(
        "type",
        "title",
        "title_en",
        "image",
        "description",
        "percentage",
        "progress_colors"
    )

    /**
     * This non-null string adapter is reused for four fields, and each use adds its own null check
     * with that field's name for the error.
     */
    private val stringJsonAdapter = moshi.adapter<String>(String::class.java, emptySet(), "type")
    private val nullableStringJsonAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "titleEn")
    /**
     * Uses the primitive Int class, so the value must be a JSON number that fits an integer: 75
     * decodes, while a fraction such as 75.5 makes the reader throw.
     */
    private val intJsonAdapter =
        moshi.adapter<Int>(Int::class.java, emptySet(), "percentage")
    private val listOfStringsJsonAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(),
        "progressColors"
    )

    override fun fromJson(reader: JsonReader): Scoring.Sphere {
        var type: String? = null
        var title: String? = null
        var titleEn: String? = null
        var image: String? = null
        var description: String? = null
        var percentage: Int? = null
        var progressColors: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringJsonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> title = stringJsonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                // title_en is the only field allowed to be null or absent, and it uses the
                // nullable adapter.
                2 -> titleEn = nullableStringJsonAdapter.fromJson(reader)
                3 -> image = stringJsonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("image", "image", reader)
                4 -> description = stringJsonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                5 -> percentage = intJsonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("percentage", "percentage", reader)
                // Null elements inside the array are left to the list adapter; only a null for the
                // whole array is rejected here.
                6 -> progressColors = listOfStringsJsonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("progressColors", "progress_colors", reader)

                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Required fields are checked in the order of this call, so if both type and title are
        // missing, the error names type.
        return Scoring.Sphere(
            type = (type
                ?: throw Util.missingProperty("type", "type", reader)),
            title = (title
                ?: throw Util.missingProperty("title", "title", reader)),
            titleEn = titleEn,
            image = (image
                ?: throw Util.missingProperty("image", "image", reader)),
            description = (description
                ?: throw Util.missingProperty("description", "description", reader)),
            percentage = (percentage
                ?: throw Util.missingProperty("percentage", "percentage", reader)),
            progressColors = (progressColors
                ?: throw Util.missingProperty("progressColors", "progress_colors", reader))
        )
    }

    /**
     * Output keys follow the options order, and title_en is written through the nullable adapter
     * so that a null value passes.
     */
    override fun toJson(writer: JsonWriter, value: Scoring.Sphere?) {
        when (value) {
            null -> error("value_ was null! Wrap in .nullSafe() to write nullable values.")
            else -> {
                writer.beginObject()
                writer.name("type")
                stringJsonAdapter.toJson(writer, value.type)
                writer.name("title")
                stringJsonAdapter.toJson(writer, value.title)
                writer.name("title_en")
                nullableStringJsonAdapter.toJson(writer, value.titleEn)
                writer.name("image")
                stringJsonAdapter.toJson(writer, value.image)
                writer.name("description")
                stringJsonAdapter.toJson(writer, value.description)
                writer.name("percentage")
                intJsonAdapter.toJson(writer, value.percentage)
                writer.name("progress_colors")
                listOfStringsJsonAdapter.toJson(writer, value.progressColors)
                writer.endObject()
            }
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkHoroscopeItem.Scoring.Sphere)"
}
