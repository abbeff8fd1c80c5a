/*
 * Orders objects by ascending getRank(); each argument must be a Rankable or the cast throws.
 */
package unnamed;

import java.util.Comparator;

public final class ByValueComparator
implements Comparator {
    @Override
    public int compare(Object first, Object second) {
        Rankable left = (Rankable) first;
        Rankable right = (Rankable) second;
        return left.getRank() - right.getRank();
    }
}
