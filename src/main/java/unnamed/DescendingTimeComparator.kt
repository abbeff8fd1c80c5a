/*
 * Orders RoomListItem values newest first by swapping the arguments to compareNullable on message
 * createdAt.
 */
package unnamed

import java.util.Comparator

class DescendingTimeComparator<T> : Comparator<T> {
    override fun compare(model1: T, model2: T): Int =
        compareNullable((model2 as RoomListItem).message?.createdAt, (model1 as RoomListItem).message?.createdAt)
}
