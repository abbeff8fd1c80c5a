/*
 * Maps compatibility scoring entities to DTOs, copying the scalar fields across and converting
 * each scoring area in order with the area mapper below.
 */
package genesis.nebula.data.entity.feed.compatibility

import genesis.nebula.model.feed.compatibility.CompatibilityScoringDTO
import genesis.nebula.model.feed.compatibility.ScoringAreasDTO

internal fun CompatibilityScoringEntity.map() = CompatibilityScoringDTO(
    scoreTitle = scoreTitle,
    scoreDescription = scoreDescription,
    score = score,
    areasTitle = areasTitle,
    areasDescription = areasDescription,
    footerText = footerText,
    areasData = areasData.map { area -> area.map() }
)

/**
 * Copies type, title and value unchanged.
 */
internal fun ScoringAreasEntity.map() = ScoringAreasDTO(
    type = type,
    title = title,
    value = value
)
