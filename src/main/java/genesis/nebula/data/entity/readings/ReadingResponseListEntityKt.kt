/*
 * Converts reading entries and their media type between entity and domain form, copying the other
 * fields unchanged and leaving a null media type null.
 */
@file:JvmName("ReadingResponseListEntityKt")

package genesis.nebula.data.entity.readings

import unnamed.ReadingResponse
import unnamed.ReadingResponseMediaType

fun ReadingResponseEntity.toDomain(): ReadingResponse {
    return ReadingResponse(
        type = this.type,
        url = this.url,
        date = this.date,
        funnel = this.funnel,
        mediaType = this.mediaType?.toDomain(),
    )
}


fun ReadingResponse.toEntity(): ReadingResponseEntity {
    return ReadingResponseEntity(
        type = this.type,
        url = this.url,
        date = this.date,
        funnel = this.funnel,
        mediaType = this.mediaType?.toEntity(),
    )
}


/**
 * Matches by constant name through valueOf, so both enums need the same names; a name that exists
 * on only one side throws IllegalArgumentException.
 */
fun ReadingResponseMediaType.toEntity(): ReadingResponseEntity.MediaType {
    return ReadingResponseEntity.MediaType.valueOf(this.name)
}


fun ReadingResponseEntity.MediaType.toDomain(): ReadingResponseMediaType {
    return ReadingResponseMediaType.valueOf(this.name)
}
