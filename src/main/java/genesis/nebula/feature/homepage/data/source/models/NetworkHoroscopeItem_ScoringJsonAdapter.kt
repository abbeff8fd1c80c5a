/*
 * Maps a scoring item JSON object to NetworkHoroscopeItem.Scoring and back. The keys period and
 * sphere_items are required, while locale, title, title_en and description are nullable strings.
 * fromJson gathers the values into locals and constructs the object once endObject has consumed
 * the closing brace. The sphere list is read by a List adapter from Moshi, which uses the adapter
 * Moshi holds for NetworkHoroscopeItem.Scoring.Sphere, so every element is checked by that
 * adapter.
 */
package genesis.nebula.feature.homepage.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import unnamed.Period

class NetworkHoroscopeItem_ScoringJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkHoroscopeItem.Scoring>() {
    /**
     * Positions 0 to 5 must stay aligned with the when branches in fromJson. toJson writes names
     * from its own literals, not from this table.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("period", "locale", "title", "title_en", "description", "sphere_items")

    private val periodAdapter: JsonAdapter<Period> = moshi.adapter<Period>(
        Period::class.java, emptySet(), "period"
    )

    /**
     * This adapter is shared by all four nullable string fields (locale, title, title_en and
     * description) in both directions. Despite its name, it has no logic specific to locale.
     */
    private val localeAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "locale"
    )

    /**
     * On the JVM, MutableList::class.java is java.util.List, so this requests an adapter for
     * List<Sphere>.
     */
    private val sphereItemsAdapter: JsonAdapter<List<NetworkHoroscopeItem.Scoring.Sphere>> =
        moshi.adapter<List<NetworkHoroscopeItem.Scoring.Sphere>>(
            Types.newParameterizedType(
                MutableList::class.java,
                NetworkHoroscopeItem.Scoring.Sphere::class.java
            ), emptySet(), "sphereItems"
        )

    /**
     * The label is 21 + 28 + 1 = 50 characters, which matches the capacity.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(")
        append("NetworkHoroscopeItem.Scoring")
        append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkHoroscopeItem.Scoring {
        var _reader: JsonReader = reader
        var parameter0: Period? = null
        var parameter1: String? = null
        var parameter2: String? = null
        var parameter3: String? = null
        var parameter4: String? = null
        var parameter5: List<NetworkHoroscopeItem.Scoring.Sphere>? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }

                0 -> parameter0 = periodAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                    "period",
                    "period",
                    _reader
                )

                1 -> parameter1 = localeAdapter.fromJson(_reader)
                // For example, {"period": p, "title": null, "sphere_items": []} yields a null
                // title, a null titleEn and an empty sphere list.
                2 -> parameter2 = localeAdapter.fromJson(_reader)
                3 -> parameter3 = localeAdapter.fromJson(_reader)
                4 -> parameter4 = localeAdapter.fromJson(_reader)
                // An explicit null list fails at once, and the message names the JSON key
                // sphere_items. An empty array is accepted.
                5 ->
                    parameter5 = sphereItemsAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                        "sphereItems",
                        "sphere_items",
                        _reader
                    )

            }
        }
        _reader.endObject()
        // title, titleEn and description stay null when their keys are absent. Only period and
        // sphereItems can fail here.
        return NetworkHoroscopeItem.Scoring(
            period = parameter0 ?: throw Util.missingProperty("period", "period", _reader),
            locale = parameter1,
            title = parameter2,
            titleEn = parameter3,
            description = parameter4,
            sphereItems = parameter5 ?: throw Util.missingProperty("sphereItems", "sphere_items", _reader),
        )
    }

    /**
     * Every key is written even when its value is null. Whether a null pair appears in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkHoroscopeItem.Scoring?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("period")
        periodAdapter.toJson(writer, value_.period)
        writer.name("locale")
        localeAdapter.toJson(writer, value_.locale)
        writer.name("title")
        localeAdapter.toJson(writer, value_.title)
        writer.name("title_en")
        localeAdapter.toJson(writer, value_.titleEn)
        writer.name("description")
        localeAdapter.toJson(writer, value_.description)
        writer.name("sphere_items")
        sphereItemsAdapter.toJson(writer, value_.sphereItems)
        writer.endObject()
    }
}
