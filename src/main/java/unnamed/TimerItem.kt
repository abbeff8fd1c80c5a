package unnamed

/**
 * The balance screen's row that counts down a dynamic offer.
 */
class TimerItem(val model: DynamicOfferState) : BalanceComponent
