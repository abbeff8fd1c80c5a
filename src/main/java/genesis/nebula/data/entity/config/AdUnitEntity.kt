/*
 * Sealed common type for the ad-unit enums, each exposing a settable AdTypeEntity.
 */
package genesis.nebula.data.entity.config

sealed interface AdUnitEntity {
    var type: AdTypeEntity
}
