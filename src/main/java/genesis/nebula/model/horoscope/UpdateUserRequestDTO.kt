/*
 * Bundles an id, user data, a locale, a Long date and a save flag into one request.
 */
package genesis.nebula.model.horoscope

import unnamed.UserDTO

class UpdateUserRequestDTO(
    val id: String,
    val user: UserDTO,
    val locale: String,
    val date: Long,
    val saveMainUserData: Boolean
)
