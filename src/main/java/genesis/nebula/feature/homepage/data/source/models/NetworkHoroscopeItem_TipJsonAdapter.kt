/*
 * Converts a tip item JSON object, with the keys period, locale and tip, to and from
 * NetworkHoroscopeItem.Tip. period and tip are required and non-null, while locale is optional.
 * fromJson collects the values into locals while scanning the keys and builds the object after
 * endObject. toJson writes the three keys back in a fixed order.
 */
package genesis.nebula.feature.homepage.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.Period

class NetworkHoroscopeItem_TipJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkHoroscopeItem.Tip>() {
    /**
     * Index 0 is period, 1 is locale and 2 is tip; the when branches in fromJson match on these
     * numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("period", "locale", "tip")
    private val periodAdapter: JsonAdapter<Period> = moshi.adapter<Period>(
        Period::class.java, emptySet(), "period"
    )

    /**
     * This is kept separate from tipAdapter only because it is declared nullable; both are String
     * adapters.
     */
    private val localeAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "locale"
    )

    private val tipAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "tip"
    )

    /**
     * The label is 21 + 24 + 1 = 46 characters, which matches the capacity.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("NetworkHoroscopeItem.Tip")
        append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkHoroscopeItem.Tip {
        var _reader: JsonReader = reader
        var parameter0: Period? = null
        var parameter1: String? = null
        var parameter2: String? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }

                // An explicit null period fails here. A second period key overwrites the first.
                0 -> parameter0 = periodAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                    "period",
                    "period",
                    _reader
                )

                1 -> parameter1 = localeAdapter.fromJson(_reader)
                // tip goes through the non-null adapter, so {"tip": null} fails here. An absent
                // tip fails only after the whole object has been read.
                2 -> parameter2 = tipAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                    "tip",
                    "tip",
                    _reader
                )

            }
        }
        _reader.endObject()
        // For example, {"period": p, "tip": "x", "extra": 1} skips extra and yields a Tip whose
        // locale is null.
        return NetworkHoroscopeItem.Tip(
            period = parameter0 ?: throw Util.missingProperty("period", "period", _reader),
            locale = parameter1,
            tip = parameter2 ?: throw Util.missingProperty("tip", "tip", _reader),
        )
    }

    /**
     * A null argument is refused. Wrap this adapter with nullSafe() where the value may be null.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkHoroscopeItem.Tip?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("period")
        periodAdapter.toJson(writer, value_.period)
        writer.name("locale")
        localeAdapter.toJson(writer, value_.locale)
        writer.name("tip")
        tipAdapter.toJson(writer, value_.tip)
        writer.endObject()
    }
}
