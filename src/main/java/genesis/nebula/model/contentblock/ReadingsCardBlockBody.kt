/*
 * Model-layer readings card body whose nullable archetype fields mirror the entity.
 */
package genesis.nebula.model.contentblock

class ReadingsCardBlockBody(
    val type: String,
    val title: String,
    val image: String,
    val archetype: String?,
    val archetypeLabel: String?,
) : ContentBlockBody
