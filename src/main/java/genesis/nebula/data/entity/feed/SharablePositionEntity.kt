/*
 * Positions where a shareable element can be placed.
 */
package genesis.nebula.data.entity.feed

enum class SharablePositionEntity {
    TopRight,
}
