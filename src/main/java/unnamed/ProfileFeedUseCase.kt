/*
 * Holds a ProfileFeedRepository and exposes it as a public property.
 */
package unnamed

class ProfileFeedUseCase(
    val repository: ProfileFeedRepository
)
