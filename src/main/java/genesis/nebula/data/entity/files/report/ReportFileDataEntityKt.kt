package genesis.nebula.data.entity.files.report

import unnamed.ReportFileData

fun ReportFileDataEntity.toDomain(): ReportFileData {
    report
    // This conversion always fails with a NullPointerException.
    throw NullPointerException()
}
