/*
 * Lists two group types, each carrying the string that names it.
 */
package genesis.nebula.model.remoteconfig

enum class DeepMonetizationGroupType(val type: String) {
    WkHoroscope("wkHoroscope"),
    Compatibility("compatibility")
}
