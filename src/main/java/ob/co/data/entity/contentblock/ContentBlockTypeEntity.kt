/*
 * Sealed root of block type identifiers; getKey returns the string each type is keyed by.
 */
package ob.co.data.entity.contentblock

sealed interface ContentBlockTypeEntity {
    fun getKey(): String
}
