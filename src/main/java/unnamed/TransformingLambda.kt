package unnamed

import kotlin.jvm.internal.Lambda

// Converts a FriendEntry into a PartnerItem and passes it on to the wrapped function
class TransformingLambda(
    val function: (PartnerItem) -> Unit
) : Lambda<Unit>(1), (FriendEntry) -> Unit {
    override fun invoke(p1: FriendEntry) {
        // Each friend entry is converted with fixed arguments before reaching the wrapped
        // callback.
        function(AppHelpers2.toAstrologerCardWithDefaults(p1, false, 3))
    }
}
