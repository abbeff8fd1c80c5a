/*
 * Idea strategy values. Each constant name must also exist in IdeaStrategyTypeDTO, since mapping
 * uses valueOf.
 */
package genesis.nebula.data.entity.feed

@Suppress("EnumEntryName")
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
    Surprises,
}
