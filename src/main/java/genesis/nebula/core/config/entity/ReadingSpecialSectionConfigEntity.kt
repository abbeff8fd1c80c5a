/*
 * Gson-deserialized settings for a special reading section. Each property is bound to its
 * snake_case JSON key through SerializedName, and the map extension copies it into the domain
 * type.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

data class ReadingSpecialSectionConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("special_day")
    val specialDay: Int,
    @SerializedName("special_section")
    val specialSection: Int,
    @SerializedName("special_text")
    val specialText: String,
    @SerializedName("badge_text")
    val badgeText: String,
    @SerializedName("progress_label")
    val progressLabel: String,
)
