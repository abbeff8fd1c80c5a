/*
 * Converts a yes-and-no item between JSON and NetworkHoroscopeItem.YesAndNo. period, yes_items and
 * no_items are required, while locale and the four title strings are optional. fromJson scans the
 * object once and stores each recognised value in a local chosen by option index. It then builds
 * the object and reports the first missing required field. toJson writes all eight keys in the
 * order of the options table.
 */
package genesis.nebula.feature.homepage.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import unnamed.Period

class NetworkHoroscopeItem_YesAndNoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkHoroscopeItem.YesAndNo>() {
    /**
     * Eight names, at indices 0 to 7. The when branches in fromJson depend on this exact order, so
     * 6 must stay yes_items and 7 must stay no_items.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "period",
        "locale",
        "yes_title",
        "yes_title_en",
        "no_title",
        "no_title_en",
        "yes_items",
        "no_items"
    )

    private val periodAdapter: JsonAdapter<Period> = moshi.adapter<Period>(
        Period::class.java, emptySet(), "period"
    )

    /**
     * This nullable String adapter is shared by locale and all four title fields, for both reading
     * and writing.
     */
    private val localeAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "locale"
    )

    /**
     * This adapter is reused for both yes_items and no_items. Each list must be non-null but may
     * be empty.
     */
    private val yesItemsAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        ), emptySet(), "yesItems"
    )

    /**
     * The label is 21 + 29 + 1 = 51 characters, which matches the capacity.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(")
        append("NetworkHoroscopeItem.YesAndNo")
        append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkHoroscopeItem.YesAndNo {
        var _reader: JsonReader = reader
        var parameter0: Period? = null
        var parameter1: String? = null
        var parameter2: String? = null
        var parameter3: String? = null
        var parameter4: String? = null
        var parameter5: String? = null
        var parameter6: List<String>? = null
        var parameter7: List<String>? = null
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

                // Indices 1 to 5 all use the same nullable adapter, so an absent key and an
                // explicit null give the same result for these fields.
                1 -> parameter1 = localeAdapter.fromJson(_reader)
                2 -> parameter2 = localeAdapter.fromJson(_reader)
                3 -> parameter3 = localeAdapter.fromJson(_reader)
                4 -> parameter4 = localeAdapter.fromJson(_reader)
                5 -> parameter5 = localeAdapter.fromJson(_reader)
                6 -> parameter6 =
                    yesItemsAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                        "yesItems",
                        "yes_items",
                        _reader
                    )

                // This uses the same adapter as yes_items, but the error names noItems and
                // no_items, so a null list is reported under its own key.
                7 -> parameter7 =
                    yesItemsAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                        "noItems",
                        "no_items",
                        _reader
                    )

            }
        }
        _reader.endObject()
        // For example, {"period": p, "yes_items": ["a"]} fails on noItems, because every title is
        // optional but both lists are required.
        return NetworkHoroscopeItem.YesAndNo(
            period = parameter0 ?: throw Util.missingProperty("period", "period", _reader),
            locale = parameter1,
            yesTitle = parameter2,
            yesTitleEn = parameter3,
            noTitle = parameter4,
            noTitleEn = parameter5,
            yesItems = parameter6 ?: throw Util.missingProperty("yesItems", "yes_items", _reader),
            noItems = parameter7 ?: throw Util.missingProperty("noItems", "no_items", _reader),
        )
    }

    /**
     * A null argument is refused. Callers with a nullable value wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: NetworkHoroscopeItem.YesAndNo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("period")
        periodAdapter.toJson(writer, value_.period)
        writer.name("locale")
        localeAdapter.toJson(writer, value_.locale)
        writer.name("yes_title")
        localeAdapter.toJson(writer, value_.yesTitle)
        writer.name("yes_title_en")
        localeAdapter.toJson(writer, value_.yesTitleEn)
        writer.name("no_title")
        localeAdapter.toJson(writer, value_.noTitle)
        writer.name("no_title_en")
        localeAdapter.toJson(writer, value_.noTitleEn)
        writer.name("yes_items")
        yesItemsAdapter.toJson(writer, value_.yesItems)
        // no_items is written with the same list adapter as yes_items.
        writer.name("no_items")
        yesItemsAdapter.toJson(writer, value_.noItems)
        writer.endObject()
    }
}
