/*
 * Holds one mutable, initially empty string hash set that callers change directly.
 */
package unnamed

class StringSetHolder {
    public val values: HashSet<String> = hashSetOf()
}
