/*
 * Sealed marker for block type entities, which keeps type mapping exhaustive.
 */
package genesis.nebula.data.entity.horoscope

sealed interface ContentBlockTypeEntity
