/*
 * Reads and writes the YesAndNo item: two string lists under yes_items and no_items, each with a
 * title and an English title, plus a period and a locale. Only period and the two lists are
 * required; the four titles and locale may be null or absent. One nullable string adapter serves
 * all five optional strings, and one list adapter serves both lists, so changing either adapter
 * affects every field that shares it.
 */
package ob.co.feature.homepage.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ob.co.feature.homepage.data.source.models.NetworkHoroscopeItem.YesAndNo
import unnamed.Period

class NetworkHoroscopeItem_YesAndNoJsonAdapter(moshi: Moshi) : JsonAdapter<YesAndNo>() {

    /**
     * Eight names, with indexes 0 to 7, which must keep matching the branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "period",
        "locale",
        "yes_title",
        "yes_title_en",
        "no_title",
        "no_title_en",
        "yes_items",
        "no_items"
    )

    private val periodJsonAdapter = moshi.adapter<Period>(Period::class.java, emptySet(), "period")
    private val stringJsonAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "locale")
    /**
     * Shared by yes_items and no_items; the "yesItems" argument does not restrict it to that
     * field.
     */
    private val listOfStringsJsonAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(),
        "yesItems"
    )

    override fun fromJson(reader: JsonReader): YesAndNo {
        var period: Period? = null
        var locale: String? = null
        var yesTitle: String? = null
        var yesTitleEn: String? = null
        var noTitle: String? = null
        var noTitleEn: String? = null
        var yesItems: List<String>? = null
        var noItems: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> period = periodJsonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("period", "period", reader)
                1 -> locale = stringJsonAdapter.fromJson(reader)
                // The titles have no null check, so "yes_title": null and a missing key both leave
                // the field null.
                2 -> yesTitle = stringJsonAdapter.fromJson(reader)
                3 -> yesTitleEn = stringJsonAdapter.fromJson(reader)
                4 -> noTitle = stringJsonAdapter.fromJson(reader)
                5 -> noTitleEn = stringJsonAdapter.fromJson(reader)
                // Each list rejects an explicit null but accepts an empty array, and yes_items and
                // no_items are independent, so their sizes may differ.
                6 -> yesItems = listOfStringsJsonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("yesItems", "yes_items", reader)

                7 -> noItems = listOfStringsJsonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("noItems", "no_items", reader)

                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Required checks run in argument order (period, then yesItems, then noItems), so an
        // object missing all three reports period.
        return YesAndNo(
            period = (period
                ?: throw Util.missingProperty("period", "period", reader)),
            locale = locale,
            yesTitle = yesTitle,
            yesTitleEn = yesTitleEn,
            noTitle = noTitle,
            noTitleEn = noTitleEn,
            yesItems = (yesItems
                ?: throw Util.missingProperty("yesItems", "yes_items", reader)),
            noItems = (noItems
                ?: throw Util.missingProperty("noItems", "no_items", reader))
        )
    }

    override fun toJson(writer: JsonWriter, value: YesAndNo?) {
        when (value) {
            null -> error("value_ was null! Wrap in .nullSafe() to write nullable values.")
            else -> {
                // Keys are written in options order, so decoding and then encoding keeps the same
                // names.
                writer.beginObject()
                writer.name("period")
                periodJsonAdapter.toJson(writer, value.period)
                writer.name("locale")
                stringJsonAdapter.toJson(writer, value.locale)
                writer.name("yes_title")
                stringJsonAdapter.toJson(writer, value.yesTitle)
                writer.name("yes_title_en")
                stringJsonAdapter.toJson(writer, value.yesTitleEn)
                writer.name("no_title")
                stringJsonAdapter.toJson(writer, value.noTitle)
                writer.name("no_title_en")
                stringJsonAdapter.toJson(writer, value.noTitleEn)
                writer.name("yes_items")
                listOfStringsJsonAdapter.toJson(writer, value.yesItems)
                writer.name("no_items")
                listOfStringsJsonAdapter.toJson(writer, value.noItems)
                writer.endObject()
            }
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkHoroscopeItem.YesAndNo)"
}
