/*
 * The numeric id selects an ExpertSupplyKind, falling back to NONE when no kind matches, and the
 * type text is copied unchanged. On the way back, an unmatched id is therefore written as NONE's
 * id.
 */
package genesis.nebula.data.entity.astrologer.expert

import unnamed.ExpertSupply
import unnamed.ExpertSupplyKind

fun ExpertSupplyTypeEntity.toDomain(): ExpertSupply =
    ExpertSupply(
        kind = ExpertSupplyKind.entries.find { it.id == id } ?: ExpertSupplyKind.NONE,
        type = type,
    )

fun ExpertSupply.toEntity(): ExpertSupplyTypeEntity =
    ExpertSupplyTypeEntity(
        type = type,
        id = kind.id,
    )
