package ob.co.data.entity.feed.compatibility

import ob.co.model.feed.compatibility.CompatibilityScoringDTO
import ob.co.model.feed.compatibility.ScoringAreasDTO

/**
 * Scalar fields are copied straight across, and each scoring area is mapped in order, so DTO areas
 * line up with the entity's.
 */
fun CompatibilityScoringEntity.map() = CompatibilityScoringDTO(
    scoreTitle = scoreTitle,
    scoreDescription = scoreDescription,
    score = score,
    areasTitle = areasTitle,
    areasDescription = areasDescription,
    footerText = footerText,
    areasData = areasData.map { area -> area.map() }
)

fun ScoringAreasEntity.map() = ScoringAreasDTO(
    type = type,
    title = title,
    value = value
)
