/*
 * Header config with a nullable type and an optional url.
 */
package ob.co.core.config.data.entity

class HeaderConfigEntity(
    val type: HeaderTypeEntity?,
    val url: String? = null,
)
