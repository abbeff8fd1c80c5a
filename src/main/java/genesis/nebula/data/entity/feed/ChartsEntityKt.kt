/*
 * Converts a chart feed item and everything nested inside it (configs, series and points) into
 * domain DTOs. Each IChartEntity is converted according to its runtime type, and any entry that
 * cannot be classified is dropped from the resulting list.
 */
package genesis.nebula.data.entity.feed

import genesis.nebula.model.feed.ChartConfigDTO
import genesis.nebula.model.feed.ChartConfigItemDTO
import genesis.nebula.model.feed.ChartElementDTO
import genesis.nebula.model.feed.ChartElementItemDTO
import genesis.nebula.model.feed.ChartPointDTO
import genesis.nebula.model.feed.ChartTypeDTO
import genesis.nebula.model.feed.ChartsDTO
import genesis.nebula.model.feed.IChartDTO

fun ChartsEntity.map() = ChartsDTO(
    title = title,
    data = data.mapNotNull { it.map() }
)

/**
 * Only the element and config subtypes convert; any other IChartEntity becomes null.
 */
fun IChartEntity.map(): IChartDTO? = when (this) {
    is ChartElementEntity -> this.map()
    is ChartConfigEntity -> this.map()
    else -> null
}

fun ChartElementEntity.map() = ChartElementDTO(
    list = list.map { it.map() },
)

fun ChartElementItemEntity.map() = ChartElementItemDTO(
    label = label,
    points = points.map { it.map() }
)

fun ChartPointEntity.map() = ChartPointDTO(
    type = type.map(),
    value = value
)

fun ChartConfigEntity.map() = ChartConfigDTO(
    list = list.map { it.map() },
)

/**
 * A null type stays null because of the safe call.
 */
fun ChartConfigItemEntity.map() = ChartConfigItemDTO(
    title = title,
    color = color,
    type = type?.map()
)

/**
 * Converts by constant name, so Physical becomes ChartTypeDTO.Physical. valueOf throws
 * IllegalArgumentException if the DTO enum has no constant with that name.
 */
fun ChartTypeEntity.map() = ChartTypeDTO.valueOf(name)
