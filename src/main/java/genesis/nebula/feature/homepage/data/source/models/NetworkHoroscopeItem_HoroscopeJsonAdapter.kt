/*
 * Converts a horoscope JSON object with the keys period, locale and text_block to and from
 * NetworkHoroscopeItem.Horoscope. Each value is handed to a child adapter taken from the Moshi
 * instance at construction. fromJson walks the object once, stores each recognised value in a
 * local chosen by its index in the options table, and builds the object only after endObject, so
 * required fields are checked last. toJson writes the three keys back in a fixed order with the
 * same child adapters.
 */
package genesis.nebula.feature.homepage.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.Period

class NetworkHoroscopeItem_HoroscopeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkHoroscopeItem.Horoscope>() {
    /**
     * The index order here is what the when branches in fromJson rely on: 0 is period, 1 is locale
     * and 2 is text_block. Reordering or inserting a name shifts every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("period", "locale", "text_block")
    private val periodAdapter: JsonAdapter<Period> = moshi.adapter<Period>(
        Period::class.java, emptySet(), "period"
    )

    private val localeAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "locale"
    )

    private val textBlockAdapter: JsonAdapter<NetworkHoroscopeItem.Horoscope.TextBlock> =
        moshi.adapter<NetworkHoroscopeItem.Horoscope.TextBlock>(
            NetworkHoroscopeItem.Horoscope.TextBlock::class.java, emptySet(), "textBlock"
        )

    /**
     * The capacity of 52 is the exact length of the label: 21 characters before the type name, 30
     * for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(")
        append("NetworkHoroscopeItem.Horoscope")
        append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkHoroscopeItem.Horoscope {
        var _reader: JsonReader = reader
        var parameter0: Period? = null
        var parameter1: String? = null
        var parameter2: NetworkHoroscopeItem.Horoscope.TextBlock? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    // A key outside options gives -1. Both the name and its value, however deeply
                    // nested, must be skipped, or the next hasNext or selectName would read the
                    // wrong token.
                    _reader.skipName()
                    _reader.skipValue()
                }

                // An explicit JSON null for period fails here at once. A repeated period key just
                // overwrites the earlier value.
                0 -> parameter0 = periodAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                    "period",
                    "period",
                    _reader
                )

                // locale is optional, so an absent key and an explicit null both leave it null.
                1 -> parameter1 = localeAdapter.fromJson(_reader)
                2 -> parameter2 =
                    textBlockAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                        "textBlock",
                        "text_block",
                        _reader
                    )

            }
        }
        _reader.endObject()
        // Required fields that never appeared are reported here, in argument order. For example,
        // an object holding only locale fails on period, the first field checked.
        return NetworkHoroscopeItem.Horoscope(
            period = parameter0 ?: throw Util.missingProperty("period", "period", _reader),
            locale = parameter1,
            textBlock = parameter2 ?: throw Util.missingProperty("textBlock", "text_block", _reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkHoroscopeItem.Horoscope?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("period")
        periodAdapter.toJson(writer, value_.period)
        writer.name("locale")
        localeAdapter.toJson(writer, value_.locale)
        writer.name("text_block")
        textBlockAdapter.toJson(writer, value_.textBlock)
        writer.endObject()
    }
}
