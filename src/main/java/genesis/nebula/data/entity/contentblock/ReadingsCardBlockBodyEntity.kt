/*
 * Readings card block body parsed by Gson; archetype and archetypeLabel map from archetype_title
 * and archetype_subtitle and may be null.
 */
package genesis.nebula.data.entity.contentblock

import com.google.gson.annotations.SerializedName

class ReadingsCardBlockBodyEntity(
    val type: String,
    val title: String,
    val image: String,
    @SerializedName("archetype_title")
    val archetype: String?,
    @SerializedName("archetype_subtitle")
    val archetypeLabel: String?,
) : ContentBlockBodyEntity
