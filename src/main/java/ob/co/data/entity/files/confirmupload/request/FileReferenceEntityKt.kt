/*
 * Copies a file reference DTO's id into the Gson-serialized request entity.
 */
package ob.co.data.entity.files.confirmupload.request

import unnamed.FileReferenceDTO

fun FileReferenceDTO.toEntity(): FileReferenceEntity =
    FileReferenceEntity(
        id = id
    )
