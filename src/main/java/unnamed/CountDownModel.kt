package unnamed

/**
 * The count-down ring's model (CountDownDialog and the ring's animator listeners): the seconds it
 * counts and what runs when the count ends.
 */
class CountDownModel(val price: Int, val callback: () -> Unit)
