/*
 * Reads and writes MembershipTaskEntity JSON by hand through Moshi's streaming reader and writer.
 * Field values go through a few shared delegate adapters taken from the Moshi instance, chosen by
 * type and nullability. fromJson gathers values into nullable locals while walking the object. It
 * then builds the entity, throwing if a required key was absent. toJson writes all twelve keys in
 * a fixed order.
 */
package genesis.nebula.data.entity.membership

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class MembershipTaskEntityJsonAdapter(moshi: Moshi) : JsonAdapter<MembershipTaskEntity>() {
    /**
     * The position of each name here is the index that selectName returns, so the order must match
     * the numbered branches in fromJson; inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "status",
        "title",
        "description",
        "image_url",
        "redirect",
        "redirect_title",
        "progress_line",
        "progress_title",
        "base_reward_usd",
        "reward_usd",
    )

    /**
     * One String adapter serves every required string field: id, type, title, description,
     * image_url and redirect_title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val nullableStatusAdapter: JsonAdapter<MembershipTaskEntity.Status?> =
        moshi.adapter(
            MembershipTaskEntity.Status::class.java,
            emptySet(),
            "status",
        )

    private val nullableRedirectAdapter: JsonAdapter<MembershipTaskEntity.Redirect?> =
        moshi.adapter(
            MembershipTaskEntity.Redirect::class.java,
            emptySet(),
            "redirect",
        )

    /**
     * The boxed Float type lets a JSON null come through as Kotlin null; progress_line and
     * base_reward_usd share it.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(),
        "progressLine",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "progressTitle",
    )

    /**
     * The primitive float type is used only for reward_usd, which must hold a number.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.javaPrimitiveType,
        emptySet(),
        "rewardUsd",
    )

    override fun fromJson(reader: JsonReader): MembershipTaskEntity {
        // Every local starts as null, so after the loop a null required local means its key never
        // appeared.
        var id: String? = null
        var type: String? = null
        var status: MembershipTaskEntity.Status? = null
        var title: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var redirect: MembershipTaskEntity.Redirect? = null
        var redirectTitle: String? = null
        var progressLine: Float? = null
        var progressTitle: String? = null
        var baseRewardUsd: Float? = null
        var rewardUsd: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched index in options, or -1 for any key not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, so extra server fields
                    // are ignored rather than failing the read.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null on a required key throws at once through unexpectedNull. A
                // repeated key simply overwrites the earlier value.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)

                1 -> type = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("type", "type", reader)

                // For nullable fields, an explicit null and a missing key give the same result:
                // null.
                2 -> status = nullableStatusAdapter.fromJson(reader)
                3 -> title = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("title", "title", reader)

                4 -> description = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("description", "description", reader)

                5 -> imageUrl = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("imageUrl", "image_url", reader)

                6 -> redirect = nullableRedirectAdapter.fromJson(reader)
                7 -> redirectTitle = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "redirectTitle",
                        "redirect_title",
                        reader,
                    )

                8 -> progressLine = nullableFloatAdapter.fromJson(reader)
                9 -> progressTitle = nullableStringAdapter.fromJson(reader)
                10 -> baseRewardUsd = nullableFloatAdapter.fromJson(reader)
                11 -> rewardUsd = floatAdapter.fromJson(reader)
                    ?: throw unexpectedNull("rewardUsd", "reward_usd", reader)

                else -> {}
            }
        }
        reader.endObject()
        // Any required local still null here means a missing key. For example, {"id":"a"} alone
        // fails on "type", the first required check in argument order.
        return MembershipTaskEntity(
            id = id ?: throw missingProperty("id", "id", reader),
            type = type ?: throw missingProperty("type", "type", reader),
            status = status,
            title = title ?: throw missingProperty("title", "title", reader),
            description = description ?: throw missingProperty(
                "description",
                "description",
                reader,
            ),
            imageUrl = imageUrl ?: throw missingProperty(
                "imageUrl",
                "image_url",
                reader,
            ),
            redirect = redirect,
            redirectTitle = redirectTitle ?: throw missingProperty(
                "redirectTitle",
                "redirect_title",
                reader,
            ),
            progressLine = progressLine,
            progressTitle = progressTitle,
            baseRewardUsd = baseRewardUsd,
            rewardUsd = rewardUsd ?: throw missingProperty(
                "rewardUsd",
                "reward_usd",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: MembershipTaskEntity?) {
        if (value_ == null) {
            // A null top-level value is rejected; callers that may pass null must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, including the nullable ones. Whether null
        // pairs actually appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("status")
        nullableStatusAdapter.toJson(writer, value_.status)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("redirect")
        nullableRedirectAdapter.toJson(writer, value_.redirect)
        writer.name("redirect_title")
        stringAdapter.toJson(writer, value_.redirectTitle)
        writer.name("progress_line")
        nullableFloatAdapter.toJson(writer, value_.progressLine)
        writer.name("progress_title")
        nullableStringAdapter.toJson(writer, value_.progressTitle)
        writer.name("base_reward_usd")
        nullableFloatAdapter.toJson(writer, value_.baseRewardUsd)
        writer.name("reward_usd")
        floatAdapter.toJson(writer, value_.rewardUsd)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("MembershipTaskEntity")
        append(')')
    }
}
