/*
 * Converts upload DTOs into entities, matching the type and category enums only by constant name.
 */
package ob.co.data.entity.files

import genesis.nebula.model.horoscope.UploadFileCategoryDTO
import genesis.nebula.model.horoscope.UploadFileDTO
import genesis.nebula.model.horoscope.UploadFileTypeDTO

/**
 * The name stays nullable here; UploadFileEntity substitutes the type's default name when it is
 * null.
 */
internal fun UploadFileDTO.toEntity(): UploadFileEntity {
    return UploadFileEntity(
        category = category.toEntity(),
        type = type.toEntity(),
        name = name,
        file = file
    )
}

/**
 * valueOf throws IllegalArgumentException when no entity constant has this name, so both sides
 * must keep matching names.
 */
internal fun UploadFileTypeDTO.toEntity(): UploadFileTypeEntity {
    return UploadFileTypeEntity.valueOf(name)
}

internal fun UploadFileCategoryDTO.toEntity(): UploadFileCategoryEntity {
    return UploadFileCategoryEntity.valueOf(name)
}
