/*
 * Profile data holding user info and zodiac profiles, both empty by default.
 */
package unnamed

data class UserProfileData(
    val userInfo: List<ItemsContainer> = emptyList(),
    val zodiacInfo: List<ZodiacSignProfile> = emptyList(),
)
