/*
 * Reads and writes CreateSessionCustomConfig as a JSON object for Moshi. fromJson matches each key
 * to its index in options, reads the value with that key's adapter into a nullable local, and
 * builds the object only once the whole JSON object is consumed. This means the key order in the
 * input does not matter. toJson writes all five keys in one fixed order.
 */
package ob.co.data.entity.astrologer.chat.session.create

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CreateSessionCustomConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateSessionCustomConfig>() {
    /**
     * The positions here must match the when branches in fromJson, from 0 for
     * is_new_timing_enabled to 4 for is_trial.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_new_timing_enabled", "is_copycat_india", "extended_push_notification",
        "promotions", "is_trial"
    )

    /**
     * This one primitive adapter reads and writes all three required flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(),
        "isNewTimingEnabled"
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "promotions"
    )

    /**
     * It uses the boxed Boolean type, so is_trial can hold null, unlike the three flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isTrial"
    )

    @Suppress("LocalVariableName")
    override fun fromJson(reader: JsonReader): CreateSessionCustomConfig {
        // Each local stays null until its key is seen. A repeated key overwrites the earlier
        // value, so {"is_trial":true,"is_trial":false} yields false.
        var _isNewTimingEnabled: Boolean? = null
        var _isCopycatIndia: Boolean? = null
        var _extendedPushNotification: Boolean? = null
        var _promotions: List<String>? = null
        var _isTrial: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required flag that reads as null fails at once, naming both the property and
                // the JSON key.
                0 -> _isNewTimingEnabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isNewTimingEnabled", "is_new_timing_enabled",
                        reader
                    )

                1 -> _isCopycatIndia = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isCopycatIndia", "is_copycat_india",
                        reader
                    )

                2 -> _extendedPushNotification = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "extendedPushNotification",
                        "extended_push_notification", reader
                    )

                // Neither promotions nor is_trial gets a null check, so a missing key leaves the
                // field null.
                3 -> _promotions = nullableListOfStringAdapter.fromJson(reader)
                4 -> _isTrial = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unknown name, so both the name and its value
                    // must be skipped. For example, an extra "foo":[1,2] is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are only caught here, after endObject. For example,
        // {"is_copycat_india":true,"extended_push_notification":false} throws missingProperty for
        // isNewTimingEnabled.
        return CreateSessionCustomConfig(
            isNewTimingEnabled = _isNewTimingEnabled ?: throw Util.missingProperty(
                "isNewTimingEnabled", "is_new_timing_enabled", reader
            ),
            isCopycatIndia = _isCopycatIndia ?: throw Util.missingProperty(
                "isCopycatIndia", "is_copycat_india", reader
            ),
            extendedPushNotification = _extendedPushNotification ?: throw Util.missingProperty(
                "extendedPushNotification", "extended_push_notification", reader
            ),
            promotions = _promotions,
            isTrial = _isTrial
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateSessionCustomConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_new_timing_enabled")
        booleanAdapter.toJson(writer, value_.isNewTimingEnabled)
        writer.name("is_copycat_india")
        booleanAdapter.toJson(writer, value_.isCopycatIndia)
        writer.name("extended_push_notification")
        booleanAdapter.toJson(writer, value_.extendedPushNotification)
        // Null promotions or isTrial are passed on as null. Whether the key then appears follows
        // the writer's serializeNulls setting.
        writer.name("promotions")
        nullableListOfStringAdapter.toJson(writer, value_.promotions)
        writer.name("is_trial")
        nullableBooleanAdapter.toJson(writer, value_.isTrial)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(CreateSessionCustomConfig)") }
}
