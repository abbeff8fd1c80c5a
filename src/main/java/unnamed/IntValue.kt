/*
 * A payload that carries a single Int value.
 */
package unnamed

class IntValue(val value: Int) : ComponentPayload
