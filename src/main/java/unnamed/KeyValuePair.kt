/*
 * Holds a read-only string key together with its PairValue.
 */
package unnamed

class KeyValuePair(
    val key: String,
    val value: PairValue
)
