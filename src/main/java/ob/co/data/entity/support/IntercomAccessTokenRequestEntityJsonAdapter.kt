/*
 * Reads and writes IntercomAccessTokenRequestEntity as a flat JSON object with thirteen keys.
 * fromJson walks the object once and routes each known key, by its index in options, to a local
 * variable. It skips unknown keys, then builds the entity and fails if Power User or Platform is
 * absent or null. toJson writes all thirteen keys in the fixed options order.
 */
package ob.co.data.entity.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IntercomAccessTokenRequestEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IntercomAccessTokenRequestEntity>() {

    /**
     * The order matters because selectName returns the position in this list. The when branches 0
     * to 12 must keep the same order, and inserting a key shifts every later index.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("userId", "email", "name", "phone", "User Name",
            "Phone number", "Total Spend", "LTV Segment", "WTV Segment", "Power User",
            "Activity segment", "Platform", "Last contact date")

    /**
     * One nullable string adapter serves all ten string-or-null fields and passes a JSON null
     * through as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userId")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.java, emptySet(), "totalSpend")
    /**
     * This adapter is looked up for the primitive boolean type, so it has no null handling. Power
     * User must carry true or false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "powerUser")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "platform")

    override fun fromJson(reader: JsonReader): IntercomAccessTokenRequestEntity {
        // Every local starts as null. For the optional fields, a missing key and an explicit JSON
        // null both end as null and cannot be told apart.
        var userId: String? = null
        var email: String? = null

        var standardName: String? = null
        var standardPhone: String? = null

        var name: String? = null
        var phoneNumber: String? = null

        var totalSpend: Double? = null
        var ltvSegment: String? = null

        var wtvSegment: String? = null
        // Kept as Boolean? so that a key which never appeared can be reported as missing after the
        // loop.
        var powerUser: Boolean? = null

        var activitySegment: String? = null
        var platform: String? = null

        var lastContactDate: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> userId = this.nullableStringAdapter.fromJson(reader)

                1 -> email = this.nullableStringAdapter.fromJson(reader)

                2 -> standardName = this.nullableStringAdapter.fromJson(reader)

                3 -> standardPhone = this.nullableStringAdapter.fromJson(reader)

                4 -> name = this.nullableStringAdapter.fromJson(reader)

                5 -> phoneNumber = this.nullableStringAdapter.fromJson(reader)

                6 -> totalSpend = this.nullableDoubleAdapter.fromJson(reader)

                7 -> ltvSegment = this.nullableStringAdapter.fromJson(reader)

                8 -> wtvSegment = this.nullableStringAdapter.fromJson(reader)

                // A null here is reported as an unexpected null, while an absent key is reported
                // as missing at construction below. A repeated key overwrites the earlier value.
                9 -> powerUser = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("powerUser", "Power User", reader)

                10 -> activitySegment = this.nullableStringAdapter.fromJson(reader)

                11 -> platform = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "platform",
                    "Platform",
                    reader
                )

                12 -> lastContactDate = this.nullableDoubleAdapter.fromJson(reader)

                -1 -> {
                    // Consuming both name and value keeps the reader aligned on the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"Platform":"Android","Power User":false} yields an entity with those two
        // values and every other field null. Dropping "Platform" makes construction throw.
        return IntercomAccessTokenRequestEntity(
            userId = userId,
            email = email,
            standardName = standardName,
            standardPhone = standardPhone,
            name = name,
            phoneNumber = phoneNumber,
            totalSpend = totalSpend,
            ltvSegment = ltvSegment,
            wtvSegment = wtvSegment,
            powerUser = powerUser ?: throw Util.missingProperty("powerUser", "Power User", reader),
            activitySegment = activitySegment,
            platform = platform ?: throw Util.missingProperty("platform", "Platform", reader),
            lastContactDate = lastContactDate
        )
    }

    /**
     * Null optional fields are written through the writer's null value, so whether those keys
     * appear depends on its serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: IntercomAccessTokenRequestEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        this.nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("email")
        this.nullableStringAdapter.toJson(writer, value_.email)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.standardName)
        writer.name("phone")
        this.nullableStringAdapter.toJson(writer, value_.standardPhone)
        writer.name("User Name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("Phone number")
        this.nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("Total Spend")
        this.nullableDoubleAdapter.toJson(writer, value_.totalSpend)
        writer.name("LTV Segment")
        this.nullableStringAdapter.toJson(writer, value_.ltvSegment)
        writer.name("WTV Segment")
        this.nullableStringAdapter.toJson(writer, value_.wtvSegment)
        writer.name("Power User")
        this.booleanAdapter.toJson(writer, value_.powerUser)
        writer.name("Activity segment")
        this.nullableStringAdapter.toJson(writer, value_.activitySegment)
        writer.name("Platform")
        this.stringAdapter.toJson(writer, value_.platform)
        writer.name("Last contact date")
        this.nullableDoubleAdapter.toJson(writer, value_.lastContactDate)
        writer.endObject()
    }

    /**
     * 54 is the exact length: 21 for the prefix, 32 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("IntercomAccessTokenRequestEntity")
            .append(')')
    }
}
