/*
 * Sealed parent of content block body entities, so mappers can match every kind exhaustively.
 */
package genesis.nebula.data.entity.contentblock

sealed interface ContentBlockBodyEntity
