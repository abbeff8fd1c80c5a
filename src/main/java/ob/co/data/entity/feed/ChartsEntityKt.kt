/*
 * Converts chart entities into DTOs through nested extension functions: a charts entity sends its
 * data through the polymorphic chart mapper, which dispatches to the config or element mappers,
 * and these descend to items and points.
 */
package ob.co.data.entity.feed

import ob.co.model.feed.ChartConfigDTO
import ob.co.model.feed.ChartConfigItemDTO
import ob.co.model.feed.ChartElementDTO
import ob.co.model.feed.ChartElementItemDTO
import ob.co.model.feed.ChartPointDTO
import ob.co.model.feed.ChartTypeDTO
import ob.co.model.feed.ChartsDTO
import ob.co.model.feed.IChartDTO

fun ChartElementItemEntity.map() = ChartElementItemDTO(
    this.label,
    this.points.map {
        it.map()
    }
)

/**
 * Each branch smart-casts this, so the call picks the subtype's own map instead of recursing here;
 * any other implementation gives null.
 */
fun IChartEntity.map(): IChartDTO? = when (this) {
    is ChartConfigEntity -> this.map()
    is ChartElementEntity -> this.map()
    else -> null
}

fun ChartConfigEntity.map() = ChartConfigDTO(
    this.list.map {
        it.map()
    }
)

fun ChartConfigItemEntity.map() = ChartConfigItemDTO(
    this.title,
    this.color,
    this.type?.map()
)

fun ChartsEntity.map() = ChartsDTO(
    this.title,
    this.data.mapNotNull {
        it.map()
    }
)

fun ChartPointEntity.map() = ChartPointDTO(
    this.type.map(),
    this.value
)

fun ChartElementEntity.map() = ChartElementDTO(
    this.list.map {
        it.map()
    }
)

/**
 * valueOf throws IllegalArgumentException if ChartTypeDTO has no constant with this name.
 */
fun ChartTypeEntity.map() = ChartTypeDTO.valueOf(this.name)
