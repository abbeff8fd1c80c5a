/*
 * Requests Zodiac-type compatibility for the given friend's userId through the controller's
 * compatibility use case and returns getCompatibility's result.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ZodiacSelectionHandler(val controller: CompatibilityFacade) : Lambda<Any>(1), (FriendEntry) -> Any {
    override fun invoke(friend: FriendEntry) = with(controller.compatibilityUseCase) {
        val request = AppHelpers2.mapAstrologerDto(CompatibilityParams(1, viewType = CompatibilityType.Zodiac))
        getCompatibility(friend.userId, request)
    }
}
