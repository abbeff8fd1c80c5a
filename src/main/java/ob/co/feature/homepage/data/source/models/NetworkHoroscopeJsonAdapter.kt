/*
 * Converts NetworkHoroscope to and from a JSON object with Moshi. Keys are matched through a
 * prebuilt options table, and each list is handed to its own adapter, built once from the Moshi
 * instance. Reading requires components but accepts missing or null calendars and events, while
 * writing always emits all three keys.
 */
package ob.co.feature.homepage.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import unnamed.NetworkComponent

internal class NetworkHoroscopeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkHoroscope>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is components, 1 is
     * lunar_calendars and 2 is key_astrology_events.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of("components", "lunar_calendars", "key_astrology_events")

    val componentsAdapter: JsonAdapter<List<NetworkComponent>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NetworkComponent::class.java), emptySet(), "components")

    val lunarCalendarsAdapter: JsonAdapter<List<NetworkCalendar>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NetworkCalendar::class.java), emptySet(), "lunarCalendars")

    val keyAstrologyEventsAdapter: JsonAdapter<List<NetworkAstrologyEvent>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NetworkAstrologyEvent::class.java), emptySet(), "keyAstrologyEvents")

    override fun fromJson(reader: JsonReader): NetworkHoroscope {
        var components: List<NetworkComponent>? = null
        var lunarCalendars: List<NetworkCalendar>? = null
        var keyAstrologyEvents: List<NetworkAstrologyEvent>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key that is not in options, so extra fields are
            // skipped instead of failing, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    components = componentsAdapter.fromJson(reader)
                    // An explicit JSON null for components fails at once, while a key that is
                    // absent is caught after the loop.
                    if (components == null) {
                        throw Util.unexpectedNull("components", "components", reader)
                    }
                }
                1 -> {
                    lunarCalendars = lunarCalendarsAdapter.fromJson(reader)
                }
                2 -> {
                    keyAstrologyEvents = keyAstrologyEventsAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"components": []} yields an empty components list with null calendars and
        // events, while {} throws missingProperty.
        return NetworkHoroscope(
            components = components ?: throw Util.missingProperty("components", "components", reader),
            lunarCalendars = lunarCalendars,
            keyAstrologyEvents = keyAstrologyEvents
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkHoroscope?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("components")
        // All three keys are written even when calendars or events are null, so the output shape
        // never varies.
        componentsAdapter.toJson(writer, value_.components)
        writer.name("lunar_calendars")
        lunarCalendarsAdapter.toJson(writer, value_.lunarCalendars)
        writer.name("key_astrology_events")
        keyAstrologyEventsAdapter.toJson(writer, value_.keyAstrologyEvents)
        writer.endObject()
    }

    /**
     * Used only as a diagnostic label; 38 is just the initial StringBuilder capacity.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("NetworkHoroscope")
        append(')')
    }
}
