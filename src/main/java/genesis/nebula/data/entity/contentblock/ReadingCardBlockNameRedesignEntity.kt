/*
 * A content block type entity whose key is its type string.
 */
package genesis.nebula.data.entity.contentblock

class ReadingCardBlockNameRedesignEntity(
    val type: String,
) : ContentBlockTypeEntity {
    override val key: String
        get() = type
}
