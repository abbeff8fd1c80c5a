/*
 * Sharing setup that holds only a placement position.
 */
package genesis.nebula.data.entity.feed

class SharableStrategyEntity(
    val position: SharablePositionEntity,
)
