package unnamed

/**
 * What an idea block of the feed is about; the domain's IdeaStrategyTypeDTO maps to it by name.
 */
enum class IdeaStrategy {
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
