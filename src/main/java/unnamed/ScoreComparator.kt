/*
 * Compares two HomeCardWrapper model scores with the arguments swapped, which reverses
 * compareNullable's order; items of any other type throw ClassCastException.
 */
package unnamed

import java.util.Comparator

class ScoreComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareNullable(
            (o2 as HomeCardWrapper).model.score,
            (o1 as HomeCardWrapper).model.score
        )
    }
}
