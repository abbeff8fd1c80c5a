/*
 * Holds configured reading types, each a type string with a key that may be null.
 */
package genesis.nebula.data.entity.config

class ReadingTypesConfigEntity(
    val types: List<Type>
) {

    class Type(
        val type: String,
        val key: String?
    )
}
