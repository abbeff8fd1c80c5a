/*
 * Holds a readings card's type, title and image, plus two nullable archetype fields.
 */
package genesis.nebula.model.horoscope

class ReadingsCardBlockBody(
    val type: String,
    val title: String,
    val image: String,
    val archetype: String?,
    val archetypeLabel: String?
) : ContentBlockBody
