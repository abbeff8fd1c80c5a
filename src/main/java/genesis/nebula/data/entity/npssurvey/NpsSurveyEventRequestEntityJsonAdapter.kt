/*
 * Converts NpsSurveyEventRequestEntity to and from JSON with Moshi, nesting the properties object
 * through the adapter Moshi supplies for that class. fromJson records in mask0 whether the
 * defaulted properties key was seen. If it was, the adapter calls the constructor directly. If
 * not, it calls the defaults-filling constructor by reflection, caching that lookup in
 * constructorRef. eventName and eventTime are required and fail on null or absence; toJson writes
 * the three keys in a fixed order.
 */
package genesis.nebula.data.entity.npssurvey

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NpsSurveyEventRequestEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NpsSurveyEventRequestEntity>() {
    @Volatile
    private var constructorRef: Constructor<NpsSurveyEventRequestEntity>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("event_name", "event_time",
        "properties")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "eventName")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "eventTime")

    /**
     * Built once from Moshi, so the nested object is parsed and written by whatever adapter that
     * Moshi instance returns for NpsSurveyEventPropertiesEntity.
     */
    private val nullableNpsSurveyEventPropertiesEntityAdapter:
            JsonAdapter<NpsSurveyEventPropertiesEntity?> =
        moshi.adapter(NpsSurveyEventPropertiesEntity::class.java, emptySet(), "properties")

    override fun fromJson(reader: JsonReader): NpsSurveyEventRequestEntity {
        var eventName: String? = null
        var eventTime: Long? = null
        var properties: NpsSurveyEventPropertiesEntity? = null
        // Bit i set means parameter i should take its default; -1 has every bit set, so all
        // defaults are requested until a key clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> eventName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("eventName", "event_name", reader)
                1 -> eventTime = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("eventTime", "event_time", reader)
                2 -> {
                    properties = nullableNpsSurveyEventPropertiesEntityAdapter.fromJson(reader)
                    // -5 is -1 with bit 2 cleared (binary ...11111011), marking properties as
                    // supplied; this also happens for an explicit JSON null, which is then kept as
                    // null.
                    mask0 = -5
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted parameters were read: call the constructor directly.
        if (mask0 == -5) {
            // Example: {"event_name":"a","event_time":1,"properties":null} takes this branch with
            // properties set to null.
            return NpsSurveyEventRequestEntity(
                eventName = eventName ?: throw Util.missingProperty("eventName", "event_name", reader),
                eventTime = eventTime ?: throw Util.missingProperty("eventTime", "event_time", reader),
                properties = properties
            )
        }
        // Otherwise let the synthetic defaults constructor fill in the missing parameters.
        val localConstructor: Constructor<NpsSurveyEventRequestEntity> = this.constructorRef
            ?: NpsSurveyEventRequestEntity::class.java.getDeclaredConstructor(
                String::class.java,
                Long::class.javaPrimitiveType,
                NpsSurveyEventPropertiesEntity::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the looked-up signature: the three fields, the mask, then null for the
        // marker slot; the required fields are still checked before the instance is created.
        return localConstructor.newInstance(
            eventName ?: throw Util.missingProperty("eventName", "event_name", reader),
            eventTime ?: throw Util.missingProperty("eventTime", "event_time", reader),
            properties,
            mask0,
            null
        )
    }

    /**
     * The nested properties value is written through its own adapter, so its keys appear inside a
     * properties object.
     */
    override fun toJson(writer: JsonWriter, value_: NpsSurveyEventRequestEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event_name")
        stringAdapter.toJson(writer, value_.eventName)
        writer.name("event_time")
        longAdapter.toJson(writer, value_.eventTime)
        writer.name("properties")
        nullableNpsSurveyEventPropertiesEntityAdapter.toJson(writer, value_.properties)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NpsSurveyEventRequestEntity)"
    }
}
