/*
 * Sealed marker for content block bodies, which keeps `when` mappings over it exhaustive.
 */
package genesis.nebula.data.entity.horoscope

sealed interface ContentBlockBodyEntity
