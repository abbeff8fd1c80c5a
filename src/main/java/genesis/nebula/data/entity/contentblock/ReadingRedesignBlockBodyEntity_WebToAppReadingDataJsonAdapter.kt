/*
 * Reads and writes WebToAppReadingData as a JSON object with the keys "title", "title_en",
 * "titles_by_funnel" and "image_url". Of these, only "title" must be present and non-null; the
 * other three fields take JSON null or may be left out. The funnel list is handled through a Moshi
 * adapter for List<TitleByFunnel>, so each list element goes through whatever adapter Moshi
 * supplies for TitleByFunnel. Fields are gathered in locals while reading, and the object is built
 * after endObject.
 */
package genesis.nebula.data.entity.contentblock

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReadingRedesignBlockBodyEntity_WebToAppReadingDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReadingRedesignBlockBodyEntity.WebToAppReadingData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "title_en",
            "titles_by_funnel", "image_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * Shared by the two optional strings, titleEn and imageUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "titleEn")

    /**
     * The parameterized List type is needed because a plain List class would lose the element
     * type, which selects the adapter for each entry.
     */
    private val nullableListOfTitleByFunnelAdapter: JsonAdapter<List<ReadingRedesignBlockBodyEntity.TitleByFunnel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ReadingRedesignBlockBodyEntity.TitleByFunnel::class.java), emptySet(),
            "titlesByFunnel")

    override fun fromJson(reader: JsonReader): ReadingRedesignBlockBodyEntity.WebToAppReadingData {
        var title: String? = null
        var titleEn: String? = null
        var titlesByFunnel: List<ReadingRedesignBlockBodyEntity.TitleByFunnel>? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // A "title" key that holds JSON null fails here, while a missing "title" fails
                    // later, after the object ends.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> titleEn = nullableStringAdapter.fromJson(reader)
                // JSON null gives a null list, an empty array gives an empty list, and a bad
                // element makes the whole read fail.
                2 -> titlesByFunnel = nullableListOfTitleByFunnelAdapter.fromJson(reader)
                3 -> imageUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"image_url":"u"} the loop finishes with title still null, so building the object
        // throws a missing-property error.
        return ReadingRedesignBlockBodyEntity.WebToAppReadingData(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            titleEn = titleEn,
            titlesByFunnel = titlesByFunnel,
            imageUrl = imageUrl
        )
    }

    /**
     * Writes all four keys in the order of the options, passing nulls on to the nullable adapters.
     */
    override fun toJson(writer: JsonWriter,
            value_: ReadingRedesignBlockBodyEntity.WebToAppReadingData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("title_en")
        nullableStringAdapter.toJson(writer, value_.titleEn)
        writer.name("titles_by_funnel")
        nullableListOfTitleByFunnelAdapter.toJson(writer, value_.titlesByFunnel)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(ReadingRedesignBlockBodyEntity.WebToAppReadingData)"
}
