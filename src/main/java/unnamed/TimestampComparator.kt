package unnamed

class TimestampComparator<T> : Comparator<T> {
    /**
     * The arguments are swapped, so newest timestamps sort first and null timestamps last. Both
     * values must be DirectChatListItem or the cast throws.
     */
    override fun compare(first: T, second: T): Int =
        compareValues((second as DirectChatListItem).badge?.timestamp, (first as DirectChatListItem).badge?.timestamp)
}
