/*
 * Converts one sphere entry of a scoring item between JSON and
 * NetworkHoroscopeItem.Scoring.Sphere. Six of its seven fields (type, title, image, description,
 * percentage and progress_colors) are required and non-null; only title_en may be absent or null.
 * fromJson gathers values by option index and skips unknown keys. Only after the object closes
 * does it check for missing required fields, in argument order. toJson emits all seven keys in the
 * same order as the options table.
 */
package genesis.nebula.feature.homepage.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NetworkHoroscopeItem_Scoring_SphereJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkHoroscopeItem.Scoring.Sphere>() {
    /**
     * Positions 0 to 6 feed the when branches below. These are JSON names, so title_en fills
     * titleEn and progress_colors fills progressColors.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "title", "title_en", "image", "description", "percentage", "progress_colors")

    /**
     * This non-null String adapter is reused for type, title, image and description, so any of
     * them given as JSON null fails.
     */
    private val typeAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "type"
    )

    /**
     * It has the same String type as typeAdapter but is declared nullable. It is used only for
     * title_en, so that field accepts null.
     */
    private val titleEnAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "titleEn"
    )

    /**
     * This requests the primitive int adapter. A fractional value such as 1.5, or a number beyond
     * the Int range, is rejected while reading.
     */
    private val percentageAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType, emptySet(), "percentage"
    )

    /**
     * The elements are Strings, and the list itself must be non-null, although it may be empty.
     */
    private val progressColorsAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        ), emptySet(), "progressColors"
    )

    /**
     * The label is 21 + 35 + 1 = 57 characters, which matches the capacity.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(")
        append("NetworkHoroscopeItem.Scoring.Sphere")
        append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkHoroscopeItem.Scoring.Sphere {
        var _reader: JsonReader = reader
        var parameter0: String? = null
        var parameter1: String? = null
        var parameter2: String? = null
        var parameter3: String? = null
        var parameter4: String? = null
        var parameter5: Int? = null
        var parameter6: List<String>? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }

                0 -> parameter0 =
                    typeAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("type", "type", _reader)

                // title is read with the non-null adapter, unlike title_en in the next branch, so
                // a null title fails under the name title.
                1 -> parameter1 =
                    typeAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("title", "title", _reader)

                2 -> parameter2 = titleEnAdapter.fromJson(_reader)
                3 -> parameter3 =
                    typeAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("image", "image", _reader)

                4 -> parameter4 =
                    typeAdapter.fromJson(_reader)
                        ?: throw Util.unexpectedNull("description", "description", _reader)

                // The local is a boxed Int, which lets a missing percentage be told apart from
                // zero. {"percentage": 0} stores 0, whereas leaving the key out keeps null and
                // fails below.
                5 -> parameter5 =
                    percentageAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                        "percentage",
                        "percentage",
                        _reader
                    )

                6 -> parameter6 =
                    progressColorsAdapter.fromJson(_reader)
                        ?: throw Util.unexpectedNull(
                            "progressColors",
                            "progress_colors",
                            _reader
                        )

            }
        }
        _reader.endObject()
        // Missing fields are checked in argument order, so an object lacking both image and
        // percentage reports image.
        return NetworkHoroscopeItem.Scoring.Sphere(
            type = parameter0 ?: throw Util.missingProperty("type", "type", _reader),
            title = parameter1 ?: throw Util.missingProperty("title", "title", _reader),
            titleEn = parameter2,
            image = parameter3 ?: throw Util.missingProperty("image", "image", _reader),
            description = parameter4 ?: throw Util.missingProperty("description", "description", _reader),
            percentage = parameter5 ?: throw Util.missingProperty("percentage", "percentage", _reader),
            progressColors = parameter6 ?: throw Util.missingProperty("progressColors", "progress_colors", _reader),
        )
    }

    /**
     * A null argument is refused here. Callers with a nullable value wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: NetworkHoroscopeItem.Scoring.Sphere?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("title")
        typeAdapter.toJson(writer, value_.title)
        writer.name("title_en")
        titleEnAdapter.toJson(writer, value_.titleEn)
        writer.name("image")
        typeAdapter.toJson(writer, value_.image)
        writer.name("description")
        typeAdapter.toJson(writer, value_.description)
        writer.name("percentage")
        percentageAdapter.toJson(writer, value_.percentage)
        writer.name("progress_colors")
        progressColorsAdapter.toJson(writer, value_.progressColors)
        writer.endObject()
    }
}
