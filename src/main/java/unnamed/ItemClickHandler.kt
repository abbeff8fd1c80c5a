/*
 * Binds one PostItem so that a one-argument call on a PostHolder forwards the holder and the
 * item's id to onResult.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ItemClickHandler(
    onResult: PostActionHandler,
    val item: PostItem
) : Lambda<Unit>(1), Function1<PostHolder, Unit> {

    val onResult: Function2<PostHolder, String, Unit> = onResult

    override fun invoke(p1: PostHolder) {
        onResult.invoke(p1, item.id)
    }
}
