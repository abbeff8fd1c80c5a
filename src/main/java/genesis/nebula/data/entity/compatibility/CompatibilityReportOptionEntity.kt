/*
 * Report option matched by name from CompatibilityOption, so renaming a constant breaks that
 * mapping.
 */
package genesis.nebula.data.entity.compatibility

enum class CompatibilityReportOptionEntity {
    Advanced,
    Zodiac
}
