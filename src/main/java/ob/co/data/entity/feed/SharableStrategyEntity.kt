/*
 * Holds the required position used by a sharable strategy.
 */
package ob.co.data.entity.feed

class SharableStrategyEntity(
	val position: SharablePositionEntity
)
