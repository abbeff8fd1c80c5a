/*
 * Turns an astrologer quiz config JSON object into a segmented config entity. It first needs a
 * value under "option" and returns null without one. If there is no options array, Gson parses the
 * whole object as the segmented config. Otherwise the options entry whose option_name matches
 * becomes the single segment.
 */
package genesis.nebula.core.config.source.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import genesis.nebula.core.config.entity.AstrologerQuizConfigEntity
import genesis.nebula.core.config.entity.SegmentedConfigEntity

import java.lang.reflect.Type

import unnamed.rz
import unnamed.sna

class AstrologerQuizConfigDeserializer : JsonDeserializer<SegmentedConfigEntity<String, AstrologerQuizConfigEntity>> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?,
    ): SegmentedConfigEntity<String, AstrologerQuizConfigEntity>? {
        val seed = json.asJsonObject
        // If sna.N gives no value for "option", the rz.q call runs and the method returns null.
        val option = sna.N(seed, "option") ?: return rz.q("AstrologerQuizConfig option should not be null").let { null }
        // Without an options list the whole object is parsed as a segmented config
        val list = sna.L(seed, "options")
            ?: return Gson().fromJson<SegmentedConfigEntity<String, AstrologerQuizConfigEntity>>(
                json,
                object : TypeToken<SegmentedConfigEntity<String, AstrologerQuizConfigEntity>>() {}.type,
            )
        // The first entry whose option_name equals the option wins, so later duplicates are
        // ignored.
        val item = list.firstOrNull { sna.N((it as JsonElement).asJsonObject, "option_name") == option } as JsonElement?
        val segment = item?.let {
            Gson().fromJson<AstrologerQuizConfigEntity>(it, object : TypeToken<AstrologerQuizConfigEntity>() {}.type)
        }
            ?: AstrologerQuizConfigEntity(
                null,
                null,
                null,
                null,
                null,
                null,
                emptyList(),
                emptyList(),
                null,
                null,
                null,
                null,
            )
        // The segment map is always empty on this path; only the option and the chosen segment
        // carry data.
        return SegmentedConfigEntity(option, emptyMap(), segment)
    }
}
