/*
 * Value type pairing a name with a boolean flag; two instances are equal only when both fields
 * match.
 */
package unnamed

class GateKeeper(private val name: String,
                 private val value: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GateKeeper) return false

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // The flag adds 1 or 0, so ("a", true) hashes to 31 times "a".hashCode() plus 1.
        result = 31 * result + (if (value) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "GateKeeper(name=$name, value=$value)"
    }


}
