/*
 * Maps the expert status strings online, offline and busy to enum constants through Gson, and
 * converts between this enum and two domain enums by constant name.
 */
package ob.co.data.entity.astrologer

import com.google.gson.annotations.SerializedName
import unnamed.ExpertStatus
import unnamed.MappedExpertStatus

public enum class ExpertStatusEntity {
    @SerializedName("online")
    ONLINE,
    @SerializedName("offline")
    OFFLINE,
    @SerializedName("busy")
    BUSY
}

/**
 * valueOf throws IllegalArgumentException if the target enum has no constant with the same name.
 */
internal fun ExpertStatusEntity.mapExpertStatus(): MappedExpertStatus = MappedExpertStatus.valueOf(name)

public fun ExpertStatusEntity.toDomain(): ExpertStatus = ExpertStatus.valueOf(name)

public fun ExpertStatus.toEntity(): ExpertStatusEntity = ExpertStatusEntity.valueOf(name)

public fun MappedExpertStatus.toEntity(): ExpertStatusEntity = ExpertStatusEntity.valueOf(name)
