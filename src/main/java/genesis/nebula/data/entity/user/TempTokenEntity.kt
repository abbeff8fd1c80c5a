/*
 * Carries a single token string and nothing else.
 */
package genesis.nebula.data.entity.user

class TempTokenEntity(
    val token: String
)
