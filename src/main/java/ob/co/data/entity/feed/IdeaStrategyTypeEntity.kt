/*
 * Idea strategy kinds; each name must exist in IdeaStrategyTypeDTO, since mapping uses valueOf.
 */
package ob.co.data.entity.feed

enum class IdeaStrategyTypeEntity {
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
