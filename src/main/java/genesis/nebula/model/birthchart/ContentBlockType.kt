/*
 * Marker interface with no members, implemented by the block-type enums.
 */
package genesis.nebula.model.birthchart

interface ContentBlockType
