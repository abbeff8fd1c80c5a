/*
 * A nullable header type and a url that defaults to null.
 */
package genesis.nebula.core.config.entity

class HeaderConfigEntity(
    val type: HeaderTypeEntity?,
    val url: String? = null,
)
