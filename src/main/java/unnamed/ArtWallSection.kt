/*
 * Pairs an ArtWallType with its BoundedValue items, exposed through the List interface.
 */
package unnamed

class ArtWallSection(val type: ArtWallType, items: ArrayList<BoundedValue>) {
    val items: List<BoundedValue> = items

    enum class ArtWallType {
        ArtWall
    }
}
