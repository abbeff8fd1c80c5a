/*
 * Defines a block type as anything exposing one string key.
 */
package genesis.nebula.model.contentblock

interface ContentBlockType {
    val key: String
}
