/*
 * A value holding a report level before and after a version. Equality compares all three fields.
 */
package unnamed

/**
 * When only the first level is given, reportLevelAfter copies it and sinceVersion is
 * AppVersion3(0, 0).
 */
class JavaNullabilityAnnotationsStatus(
    val reportLevelBefore: ReportLevel,
    val sinceVersion: AppVersion3? = AppVersion3(0, 0),
    val reportLevelAfter: ReportLevel = reportLevelBefore
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JavaNullabilityAnnotationsStatus) return false
        if (reportLevelBefore != other.reportLevelBefore) return false
        if (sinceVersion != other.sinceVersion) return false
        return reportLevelAfter == other.reportLevelAfter
    }

    override fun hashCode(): Int {
        var result = reportLevelBefore.hashCode()
        result = result * 31 + (sinceVersion?.version ?: 0)
        result = result * 31 + reportLevelAfter.hashCode()
        return result
    }

    override fun toString(): String {
        return "JavaNullabilityAnnotationsStatus(reportLevelBefore=" + reportLevelBefore + ", sinceVersion=" + sinceVersion +
                ", reportLevelAfter=" + reportLevelAfter + ")"
    }

    companion object {
        /**
         * Built from one argument, so it is STRICT on both sides with the (0, 0) version.
         */
        @JvmField
        val DEFAULT = JavaNullabilityAnnotationsStatus(ReportLevel.STRICT)
    }
}
