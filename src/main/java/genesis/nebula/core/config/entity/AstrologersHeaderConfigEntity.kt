/*
 * Pairs a selected option name with its header option configs, defaulting to empty.
 */
package genesis.nebula.core.config.entity

class AstrologersHeaderConfigEntity(
    val option: String,
    val configs: List<AstrologersHeaderOptionEntity> = mutableListOf(),
)
