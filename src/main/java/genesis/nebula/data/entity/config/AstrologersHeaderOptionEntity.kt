/*
 * Holds one header option name with its item types, which may be null.
 */
package genesis.nebula.data.entity.config

internal class AstrologersHeaderOptionEntity(
    val option: String,
    val items: List<AstrologerHeaderTypeEntity?>,
)
