package unnamed

class TimestampComparator<T> : Comparator<T> {
    /**
     * The arguments are swapped, so newest timestamps sort first and null timestamps last. Both
     * values must be ListItem2 or the cast throws.
     */
    override fun compare(first: T, second: T): Int =
        compareValues((second as ListItem2).badge?.timestamp, (first as ListItem2).badge?.timestamp)
}
