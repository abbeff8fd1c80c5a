/*
 * Fixed set of thirteen service categories; their ordinals follow declaration order.
 */
package unnamed

enum class ServiceCategory {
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
