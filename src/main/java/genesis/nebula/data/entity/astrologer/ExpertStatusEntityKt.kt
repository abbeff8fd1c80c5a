/*
 * Translates expert status between this enum and the domain ChatStatus and ExpertAvailability
 * types by matching constant names. Each mapping calls valueOf with the source constant's name, so
 * a name missing on the target enum throws IllegalArgumentException.
 */
package genesis.nebula.data.entity.astrologer

import unnamed.ChatStatus
import unnamed.ExpertAvailability

fun ExpertStatusEntity.mapExpertStatus(): ExpertAvailability {
    return ExpertAvailability.valueOf(this.name)
}

fun ExpertStatusEntity.toDomain(): ChatStatus {
    return ChatStatus.valueOf(this.name)
}

fun ChatStatus.toEntity(): ExpertStatusEntity {
    return ExpertStatusEntity.valueOf(this.name)
}

fun ExpertAvailability.toEntity(): ExpertStatusEntity {
    return ExpertStatusEntity.valueOf(this.name)
}
