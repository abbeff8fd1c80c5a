/*
 * Pairs an optional header style with an optional URL, both nullable.
 */
package genesis.nebula.data.entity.config

class HeaderConfigEntity(
    val type: HeaderTypeEntity?,
    val url: String? = null,
)
