/*
 * Reads and writes the Scoring item: a required period, the optional strings locale, title,
 * title_en and description, and a required sphere_items list. One nullable string adapter serves
 * all four optional strings. Each list element is handed to whatever adapter the Moshi instance
 * supplies for Scoring.Sphere. Fields are collected in any order, and required ones are enforced
 * only after the object closes.
 */
package ob.co.feature.homepage.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ob.co.feature.homepage.data.source.models.NetworkHoroscopeItem.Scoring
import unnamed.Period

class NetworkHoroscopeItem_ScoringJsonAdapter(moshi: Moshi) : JsonAdapter<Scoring>() {

    /**
     * Positions 0 to 5 here are the branch numbers in fromJson, so both must change together.
     */
    private val options = JsonReader.Options.of(
        "period",
        "locale",
        "title",
        "title_en",
        "description",
        "sphere_items"
    )

    private val periodJsonAdapter = moshi.adapter<Period>(Period::class.java, emptySet(), "period")
    /**
     * Shared by locale, title, title_en and description, so each of them may be null or absent
     * without error.
     */
    private val stringJsonAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "locale")
    /**
     * Built from a parameterized List<Scoring.Sphere> type so that Moshi can resolve the element
     * adapter; a failure inside any element aborts the whole Scoring.
     */
    private val listOfSphereJsonAdapter = moshi.adapter<List<Scoring.Sphere>>(
        Types.newParameterizedType(
            List::class.java,
            Scoring.Sphere::class.java
        ),
        emptySet(),
        "sphereItems",
    )

    override fun fromJson(reader: JsonReader): Scoring {
        var period: Period? = null
        var locale: String? = null
        var title: String? = null
        var titleEn: String? = null
        var description: String? = null
        var sphereItems: List<Scoring.Sphere>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null period throws unexpectedNull immediately, while a missing one is caught
                // after the loop.
                0 -> period = periodJsonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("period", "period", reader)
                1 -> locale = stringJsonAdapter.fromJson(reader)
                2 -> title = stringJsonAdapter.fromJson(reader)
                3 -> titleEn = stringJsonAdapter.fromJson(reader)
                4 -> description = stringJsonAdapter.fromJson(reader)
                // A null list is rejected, but an empty array [] is accepted and yields an empty
                // sphereItems.
                5 -> sphereItems = listOfSphereJsonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sphereItems", "sphere_items", reader)

                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return Scoring(
            period = (period
                ?: throw Util.missingProperty("period", "period", reader)),
            locale = locale,
            title = title,
            titleEn = titleEn,
            description = description,
            sphereItems = (sphereItems
                ?: throw Util.missingProperty("sphereItems", "sphere_items", reader))
        )
    }

    /**
     * Writes every field in a fixed order, the same order as options, whatever order it was read
     * in.
     */
    override fun toJson(writer: JsonWriter, value: Scoring?) {
        when (value) {
            null -> error("value_ was null! Wrap in .nullSafe() to write nullable values.")
            else -> {
                writer.beginObject()
                writer.name("period")
                periodJsonAdapter.toJson(writer, value.period)
                writer.name("locale")
                stringJsonAdapter.toJson(writer, value.locale)
                writer.name("title")
                stringJsonAdapter.toJson(writer, value.title)
                writer.name("title_en")
                stringJsonAdapter.toJson(writer, value.titleEn)
                writer.name("description")
                stringJsonAdapter.toJson(writer, value.description)
                writer.name("sphere_items")
                listOfSphereJsonAdapter.toJson(writer, value.sphereItems)
                writer.endObject()
            }
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkHoroscopeItem.Scoring)"
}
