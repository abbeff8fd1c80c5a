package unnamed

/**
 * A row of the balance screen's list: a credits pack, its header image or the offer's timer.
 */
interface BalanceComponent
