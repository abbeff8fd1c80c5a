/*
 * Converts the top-level horoscope response, with the keys components, lunar_calendars and
 * key_astrology_events, to and from NetworkHoroscope. Each value is a list whose elements are read
 * by the adapter Moshi holds for the element type: NetworkComponent, NetworkCalendar or
 * NetworkAstrologyEvent. Only components is required; the other two lists are nullable and stay
 * null when absent or null. fromJson scans the keys once into locals and builds the object after
 * endObject. toJson writes the three keys in a fixed order.
 */
package genesis.nebula.feature.homepage.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import unnamed.NetworkComponent

class NetworkHoroscopeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkHoroscope>() {
    /**
     * Index 0 is components, 1 is lunar_calendars and 2 is key_astrology_events, matched by the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("components", "lunar_calendars", "key_astrology_events")
    private val componentsAdapter: JsonAdapter<List<NetworkComponent>> =
        moshi.adapter<List<NetworkComponent>>(
            Types.newParameterizedType(
                MutableList::class.java,
                NetworkComponent::class.java
            ), emptySet(), "components"
        )
    /**
     * This is declared with a nullable list type, so fromJson applies no null check to the value
     * it returns. The same holds for keyAstrologyEventsAdapter.
     */
    private val lunarCalendarsAdapter: JsonAdapter<List<NetworkCalendar>?> =
        moshi.adapter<List<NetworkCalendar>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                NetworkCalendar::class.java
            ), emptySet(), "lunarCalendars"
        )
    private val keyAstrologyEventsAdapter: JsonAdapter<List<NetworkAstrologyEvent>?> =
        moshi.adapter<List<NetworkAstrologyEvent>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                NetworkAstrologyEvent::class.java
            ), emptySet(), "keyAstrologyEvents"
        )

    /**
     * The label is 21 + 16 + 1 = 38 characters, which matches the capacity.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("NetworkHoroscope")
        append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkHoroscope {
        var _reader: JsonReader = reader
        var parameter0: List<NetworkComponent>? = null
        var parameter1: List<NetworkCalendar>? = null
        var parameter2: List<NetworkAstrologyEvent>? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }

                // A null components value fails at once. An empty array is accepted and gives an
                // empty list.
                0 -> parameter0 =
                    componentsAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                        "components",
                        "components",
                        _reader
                    )

                // lunar_calendars and key_astrology_events take whatever their list adapters
                // return, including null. A repeated key keeps the last value.
                1 -> parameter1 = lunarCalendarsAdapter.fromJson(_reader)
                2 -> parameter2 = keyAstrologyEventsAdapter.fromJson(_reader)
            }
        }
        _reader.endObject()
        // For example, {"components": []} yields an object with an empty component list and both
        // other lists null. Omitting components fails here.
        return NetworkHoroscope(
            components = parameter0 ?: throw Util.missingProperty("components", "components", _reader),
            lunarCalendars = parameter1,
            keyAstrologyEvents = parameter2,
        )
    }

    /**
     * A null argument is refused. Where the response may be null, wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: NetworkHoroscope?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("components")
        componentsAdapter.toJson(writer, value_.components)
        writer.name("lunar_calendars")
        lunarCalendarsAdapter.toJson(writer, value_.lunarCalendars)
        writer.name("key_astrology_events")
        keyAstrologyEventsAdapter.toJson(writer, value_.keyAstrologyEvents)
        writer.endObject()
    }
}
