/*
 * Declares an empty marker interface that the block body types here implement.
 */
package genesis.nebula.model.contentblock

interface ContentBlockBody
