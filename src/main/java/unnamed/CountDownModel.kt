package unnamed

/**
 * The count-down ring's model (not in the tree; written from its callers, CountDownDialog and the
 * ring's animator listeners): the seconds it counts and what runs when the count ends.
 */
class CountDownModel(val price: Int, val callback: () -> Unit)
