/*
 * Picks the active astrologer quiz variant from a segmented config. It reads the "option" name
 * first. Without an "options" array, Gson parses the whole element as a SegmentedConfigEntity.
 * Otherwise only the array entry whose "option_name" matches is parsed as the config, and the
 * result carries the option with an empty options map. A missing option is reported and yields
 * null.
 */
package genesis.nebula.data.source.config.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import genesis.nebula.data.entity.config.AstrologerQuizConfigEntity
import genesis.nebula.data.entity.config.SegmentedConfigEntity
import java.lang.reflect.Type
import unnamed.Reporter
import unnamed.getJsonArray
import unnamed.getString

class AstrologerQuizConfigDeserializer : JsonDeserializer<SegmentedConfigEntity<String, AstrologerQuizConfigEntity>?> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): SegmentedConfigEntity<String, AstrologerQuizConfigEntity>? {
        // asJsonObject throws IllegalStateException for a non-object element, so such input fails
        // here rather than returning null.
        val jsonObject = json.asJsonObject
        val option = jsonObject.getString("option") ?: run {
            Reporter.report("AstrologerQuizConfig option should not be null")
            return null
        }
        // Without an options list the element is parsed as a whole segmented config
        val options = jsonObject.getJsonArray("options")
            ?: return Gson().fromJson(
                json,
                object : TypeToken<SegmentedConfigEntity<String, AstrologerQuizConfigEntity>>() {}.type
            )
        // For option "b" and options [{"option_name":"a"},{"option_name":"b"}], the second entry
        // is chosen. When nothing matches, the all-null config below is used. Every entry that is
        // checked must be an object, because asJsonObject throws otherwise.
        val reasonsBodyElement = options.firstOrNull {
            it.asJsonObject.getString("option_name") == option
        }
        return SegmentedConfigEntity(
            option = option,
            options = emptyMap(),
            config = reasonsBodyElement?.let {
                Gson().fromJson(
                    it,
                    object : TypeToken<AstrologerQuizConfigEntity>() {}.type
                )
            } ?: AstrologerQuizConfigEntity(
                null, null, null, null, null, null, emptyList(), emptyList(), null, null, null, null
            )
        )
    }
}
