/*
 * Holds one temporary token string, with no checks on its value.
 */
package genesis.nebula.shared.auth.entity

internal class TempTokenEntity(
    val token: String,
)
