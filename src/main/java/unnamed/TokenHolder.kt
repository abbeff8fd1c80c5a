/*
 * Wraps a single string value as a BalanceComponent.
 */
package unnamed

class TokenHolder(val value: String) : BalanceComponent
