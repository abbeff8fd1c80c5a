/*
 * Lists the thirteen idea strategies, one of which every IdeaDTO must carry.
 */
package genesis.nebula.model.feed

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
