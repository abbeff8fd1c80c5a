/*
 * Copies the domain request's `readingType` into its serializable entity.
 */
package genesis.nebula.data.entity.readings

import unnamed.PrepareReportTypeContentRequest

fun PrepareReportTypeContentRequest.toEntity(): PrepareReportTypeContentRequestEntity {
    return PrepareReportTypeContentRequestEntity(
        readingType = readingType,
    )
}
