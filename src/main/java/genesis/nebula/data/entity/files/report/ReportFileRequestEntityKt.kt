/*
 * Converts a report request between its domain form and Gson entity, copying the reason unchanged
 * both ways.
 */
package genesis.nebula.data.entity.files.report

import unnamed.ReportFileRequest

fun ReportFileRequest.toEntity(): ReportFileRequestEntity {
    return ReportFileRequestEntity(
        reason = reason
    )
}

fun ReportFileRequestEntity.toDomain(): ReportFileRequest {
    return ReportFileRequest(
        reason = reason
    )
}
