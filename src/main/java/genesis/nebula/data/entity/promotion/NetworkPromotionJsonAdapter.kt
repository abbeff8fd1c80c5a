/*
 * Converts a promotion record between JSON and NetworkPromotion, reading snake_case keys such as
 * user_id and expires_at alongside the camelCase key repeatDelay. fromJson collects nine values in
 * nullable locals while walking the object. After endObject it checks each required value and then
 * builds the result; repeatDelay and expiresAt are the only optional fields. Nested attributes go
 * to whichever adapter Moshi supplies for NetworkPromotionAttributes. toJson writes all nine keys
 * in the same order as the options table.
 */
package genesis.nebula.data.entity.promotion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.EntryListFactory

class NetworkPromotionJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkPromotion>() {

    /**
     * Positions 0 to 8 are the values the when branches in fromJson match on, so this list and
     * those branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "user_id", "name", "code", "attributes", "repeatDelay", "expires_at", "created_at",
        "updated_at",
    )

    /**
     * One instance serves every required string key. Its type is non-null, yet it still returns
     * null for a JSON null, which is why each use in fromJson is followed by a null check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val networkPromotionAttributesAdapter: JsonAdapter<NetworkPromotionAttributes> =
        moshi.adapter(NetworkPromotionAttributes::class.java, emptySet(), "attributes")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, 
        emptySet(), 
        "repeatDelay"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, 
        emptySet(), 
        "expiresAt"
    )

    /**
     * A key that is present with a null value fails at once through unexpectedNull, while a key
     * that never appears fails only after the loop through missingProperty. A repeated key keeps
     * its last value. For example, {"id": null} stops in the id branch, and {} passes the loop and
     * then stops at the first missing check, id.
     */
    override fun fromJson(reader: JsonReader): NetworkPromotion {
        reader.beginObject()

        var id: String? = null
        var userId: String? = null
        var name: String? = null
        var code: String? = null
        var attributes: NetworkPromotionAttributes? = null
        var repeatDelay: Long? = null
        var expiresAt: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    userId = stringAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "user_id", reader)
                    }
                }

                2 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                3 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }

                4 -> {
                    attributes = networkPromotionAttributesAdapter.fromJson(reader)
                    if (attributes == null) {
                        throw Util.unexpectedNull("attributes", "attributes", reader)
                    }
                }

                // No null check here: an absent or null repeatDelay is left as null, and expiresAt
                // below is handled the same way.
                5 -> repeatDelay = nullableLongAdapter.fromJson(reader)

                6 -> expiresAt = nullableStringAdapter.fromJson(reader)

                7 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "created_at", reader)
                    }
                }

                8 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    if (updatedAt == null) {
                        throw Util.unexpectedNull("updatedAt", "updated_at", reader)
                    }
                }
            }
        }
        reader.endObject()

        // Checked in declaration order, so when several required keys are missing, the error names
        // the first of id, user_id, name, code, attributes, created_at and updated_at.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (userId == null) {
            throw Util.missingProperty("userId", "user_id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (code == null) {
            throw Util.missingProperty("code", "code", reader)
        }
        if (attributes == null) {
            throw Util.missingProperty("attributes", "attributes", reader)
        }
        if (createdAt == null) {
            throw Util.missingProperty("createdAt", "created_at", reader)
        }
        if (updatedAt == null) {
            throw Util.missingProperty("updatedAt", "updated_at", reader)
        }

        // By now the seven required locals are smart-cast to non-null. For input holding those
        // seven keys plus one unknown key, the unknown key is skipped and repeatDelay and
        // expiresAt come out null.
        return NetworkPromotion(
            id = id,
            userId = userId,
            name = name,
            code = code,
            attributes = attributes,
            repeatDelay = repeatDelay,
            expiresAt = expiresAt,
            createdAt = createdAt,
            updatedAt = updatedAt,
        )
    }

    /**
     * Properties are written without further checks, with the non-null ones handed directly to
     * stringAdapter and the nested adapter. Only a null root value triggers the exception here.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkPromotion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userId)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("code")
        stringAdapter.toJson(writer, value_.code)

        writer.name("attributes")
        networkPromotionAttributesAdapter.toJson(writer, value_.attributes)

        writer.name("repeatDelay")
        nullableLongAdapter.toJson(writer, value_.repeatDelay)

        writer.name("expires_at")
        nullableStringAdapter.toJson(writer, value_.expiresAt)

        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)

        writer.name("updated_at")
        stringAdapter.toJson(writer, value_.updatedAt)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(38) { append("GeneratedJsonAdapter(NetworkPromotion)") }
    }
}
