/*
 * Header config entity: an option name with its list of header options.
 */
package genesis.nebula.data.entity.config

/**
 * configs is an empty ArrayList when the constructor is called without it.
 */
class AstrologersHeaderConfigEntity(
    val option: String,
    val configs: List<AstrologersHeaderOptionEntity> = ArrayList(),
)
