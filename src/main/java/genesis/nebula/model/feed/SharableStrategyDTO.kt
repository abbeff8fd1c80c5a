/*
 * Wraps a non-null SharablePositionDTO, so every instance must be given a position.
 */
package genesis.nebula.model.feed

class SharableStrategyDTO(
    val position: SharablePositionDTO
)
