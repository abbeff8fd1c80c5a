/*
 * Maps to a DTO, copying title and mapping info only when present.
 */
package genesis.nebula.data.entity.feed

import genesis.nebula.model.feed.ExtendedInfoDTO

fun ExtendedInfoEntity.map(): ExtendedInfoDTO = ExtendedInfoDTO(
    title = title,
    info = info?.map(),
)
