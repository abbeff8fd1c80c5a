/*
 * Pairs an option name with its list of header type entries.
 */
package genesis.nebula.core.config.entity

class AstrologersHeaderOptionEntity(
    val option: String,
    val items: List<AstrologerHeaderTypeEntity>,
)
