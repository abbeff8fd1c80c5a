/*
 * Holds the report levels: a global level, an optional migration level and per-annotation
 * overrides, with value equality over all three.
 */
package unnamed

internal class JsrSettings(
    val globalLevel: ReportLevel,
    val migrationLevel: ReportLevel?,
    val userDefinedLevelForSpecificAnnotation: Map<AnnotationFqName, ReportLevel?> = emptyMap()
) {
    /**
     * JsrSettingsFlags is built from this instance on first access and then reused; Kotlin's
     * default lazy is synchronized.
     */
    val lazyFlags = lazy {
        JsrSettingsFlags(this)
    }

    /**
     * True only when both levels are IGNORE, so a null migration level gives false. Per-annotation
     * overrides are not consulted.
     */
    val ignoresAll = globalLevel == ReportLevel.IGNORE && migrationLevel == ReportLevel.IGNORE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JsrSettings) return false

        if (globalLevel != other.globalLevel) return false
        if (migrationLevel != other.migrationLevel) return false
        if (userDefinedLevelForSpecificAnnotation != other.userDefinedLevelForSpecificAnnotation) return false

        return true
    }

    /**
     * Combines the same three fields that equals compares, with multiplier 31; a null migration
     * level hashes as 0.
     */
    override fun hashCode(): Int {
        var result = globalLevel.hashCode()
        result = 31 * result + (migrationLevel?.hashCode() ?: 0)
        result = 31 * result + userDefinedLevelForSpecificAnnotation.hashCode()
        return result
    }

    override fun toString() = "Jsr305Settings(" +
            "globalLevel=$globalLevel, " +
            "migrationLevel=$migrationLevel, " +
            "userDefinedLevelForSpecificAnnotation=$userDefinedLevelForSpecificAnnotation)"
}
