/*
 * Reads and writes NpsSurveyEventPropertiesEntity as a JSON object with snake_case keys through
 * Moshi. fromJson walks the object once, storing each recognised field in a nullable local and
 * skipping unknown keys. It then builds the entity, throwing when any of the three required fields
 * is absent. toJson writes all six keys in a fixed order. The delegate adapters are resolved from
 * Moshi once, at construction, and both directions share them.
 */
package genesis.nebula.data.entity.npssurvey

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NpsSurveyEventPropertiesEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NpsSurveyEventPropertiesEntity>() {
    /**
     * The position of each name here is the number selectName returns in fromJson, so reordering
     * this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("response_id", "rating",
        "main_theme", "sub_theme_1", "sub_theme_2", "text_feedback")

    /**
     * Shared by responseId and mainTheme in both directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "responseId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "rating")

    /**
     * Serves both sub-theme lists; nothing in fromJson rejects a null result from it, so either
     * list may end up null.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "subTheme1")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "textFeedback")

    /**
     * A key that appears twice keeps its last value, because each branch simply overwrites its
     * local.
     */
    override fun fromJson(reader: JsonReader): NpsSurveyEventPropertiesEntity {
        var responseId: String? = null
        var rating: Int? = null
        var mainTheme: String? = null
        var subTheme1: List<String>? = null
        var subTheme2: List<String>? = null
        var textFeedback: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required fields reject an explicit JSON null at once; a key that is missing
                // altogether is caught only after the loop, when the entity is built.
                0 -> responseId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("responseId", "response_id", reader)
                1 -> rating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating", reader)
                2 -> mainTheme = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mainTheme", "main_theme", reader)
                // Nullable fields treat a JSON null and an absent key alike: both leave null in
                // the entity.
                3 -> subTheme1 = nullableListOfStringAdapter.fromJson(reader)
                4 -> subTheme2 = nullableListOfStringAdapter.fromJson(reader)
                5 -> textFeedback = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"rating":5,"main_theme":"x"} passes the loop but throws missingProperty for
        // responseId here.
        return NpsSurveyEventPropertiesEntity(
            responseId = responseId ?: throw Util.missingProperty("responseId", "response_id", reader),
            rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
            mainTheme = mainTheme ?: throw Util.missingProperty("mainTheme", "main_theme", reader),
            subTheme1 = subTheme1,
            subTheme2 = subTheme2,
            textFeedback = textFeedback,
        )
    }

    override fun toJson(writer: JsonWriter, value_: NpsSurveyEventPropertiesEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always emitted in this order; whether the null-valued optional fields appear
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("response_id")
        stringAdapter.toJson(writer, value_.responseId)
        writer.name("rating")
        intAdapter.toJson(writer, value_.rating)
        writer.name("main_theme")
        stringAdapter.toJson(writer, value_.mainTheme)
        writer.name("sub_theme_1")
        nullableListOfStringAdapter.toJson(writer, value_.subTheme1)
        writer.name("sub_theme_2")
        nullableListOfStringAdapter.toJson(writer, value_.subTheme2)
        writer.name("text_feedback")
        nullableStringAdapter.toJson(writer, value_.textFeedback)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NpsSurveyEventPropertiesEntity)"
    }
}
