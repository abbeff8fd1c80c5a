/*
 * Predicate that is true only for the ContentSection.Rooms value.
 */
package unnamed

import kotlin.jvm.internal.Lambda

private object IsRoomsTabCheck : Lambda<Boolean>(1), (ContentSection) -> Boolean {
    override fun invoke(p0: ContentSection): Boolean = p0 == ContentSection.Rooms
}
