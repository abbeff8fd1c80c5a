/*
 * Lists the thirteen idea categories that an IdeaDTO's strategy field can take.
 */
package ob.co.model.feed

enum class IdeaStrategyTypeDTO {
    Stylish,
    Hairstyle,
    Fashion,
    FashionableShoe,
    Shopping,
    Flower,
    Birthstone,
    HomeDesign,
    Dating,
    Leisure,
    Message,
    Gift,
    Surprises
}
