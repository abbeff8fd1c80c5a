/*
 * Reads and writes IntercomAccessTokenRequestEntity as a JSON object with eleven keys. fromJson
 * walks the object once, matches each key by its position in options and keeps values in nullable
 * locals. After endObject it checks the two required fields and builds the entity. toJson writes
 * all eleven keys in one fixed order, whatever order they were read in.
 */
package genesis.nebula.data.entity.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IntercomAccessTokenRequestEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<IntercomAccessTokenRequestEntity>() {

    override fun toString(): String = "GeneratedJsonAdapter(${"IntercomAccessTokenRequestEntity"})"

    /**
     * Order matters: selectName returns the matched key's position, so index 4 means "Total
     * Spend". Reordering this list means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "userId",
        "email",
        "User Name",
        "Phone number",
        "Total Spend",
        "LTV Segment",
        "WTV Segment",
        "Power User",
        "Activity segment",
        "Platform",
        "Last contact date"
    )

    /**
     * Shared by all seven optional string fields. The last argument only names the property in
     * error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    /**
     * javaObjectType selects the boxed Double, so a JSON null decodes to null. This adapter serves
     * both totalSpend and lastContactDate.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "totalSpend")

    /**
     * Backs the required powerUser field, which has no null form in the entity.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "powerUser")

    /**
     * Used only for platform, the one required string.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "platform")

    override fun fromJson(reader: JsonReader): IntercomAccessTokenRequestEntity {
        var userId: String? = null
        var email: String? = null
        var name: String? = null
        var phoneNumber: String? = null
        var totalSpend: Double? = null
        var ltvSegment: String? = null
        var wtvSegment: String? = null
        // powerUser and platform start as null so that the end of fromJson can tell a missing key
        // from a present one.
        var powerUser: Boolean? = null
        var activitySegment: String? = null
        var platform: String? = null
        var lastContactDate: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate keys are not rejected: a later occurrence silently overwrites the earlier
            // value.
            when (reader.selectName(this.options)) {
                0 -> userId = this.nullableStringAdapter.fromJson(reader)
                1 -> email = this.nullableStringAdapter.fromJson(reader)
                2 -> name = this.nullableStringAdapter.fromJson(reader)
                3 -> phoneNumber = this.nullableStringAdapter.fromJson(reader)
                4 -> totalSpend = this.nullableDoubleAdapter.fromJson(reader)
                5 -> ltvSegment = this.nullableStringAdapter.fromJson(reader)
                6 -> wtvSegment = this.nullableStringAdapter.fromJson(reader)
                // A JSON null for a required field fails at once, and the error names both the
                // property and its JSON key.
                7 -> powerUser = this.booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("powerUser", "Power User", reader)

                8 -> activitySegment = this.nullableStringAdapter.fromJson(reader)
                9 -> platform = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("platform", "Platform", reader)

                10 -> lastContactDate = this.nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Optional fields pass through as read and stay null when their key is missing. A missing
        // "Power User" or "Platform" key throws. For example, {"Platform":"Android"} fails on
        // powerUser, while {"Power User":false,"Platform":"Android"} yields an entity with every
        // other field null.
        return IntercomAccessTokenRequestEntity(
            userId = userId,
            email = email,
            name = name,
            phoneNumber = phoneNumber,
            totalSpend = totalSpend,
            ltvSegment = ltvSegment,
            wtvSegment = wtvSegment,
            powerUser = powerUser ?: throw Util.missingProperty(
                "powerUser",
                "Power User",
                reader
            ),
            activitySegment = activitySegment,
            platform = platform ?: throw Util.missingProperty("platform", "Platform", reader),
            lastContactDate = lastContactDate
        )
    }

    /**
     * A null entity throws. Wrapping the adapter with nullSafe() is needed to accept one.
     */
    override fun toJson(writer: JsonWriter, value_: IntercomAccessTokenRequestEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in declaration order, and optional values are handed to the nullable
        // adapters even when null.
        writer.beginObject()
        writer.name("userId")
        this.nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("email")
        this.nullableStringAdapter.toJson(writer, value_.email)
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
}
