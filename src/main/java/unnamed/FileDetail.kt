package unnamed

/**
 * Domain model that the mappers build from FileDetailEntity.
 */
class FileDetail(
    val id: String,
    val flowStatus: String,
    val userId: String,
    val autoModerationNsfwStatus: String,
    val autoModerationTextContentStatus: String,
    val manualModerationStatus: String?,
    val versions: FileVersions,
    val createdAt: String,
    val updatedAt: String,
)
