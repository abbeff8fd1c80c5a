/*
 * Holds an advertising identifier, which may be null, and the limit-ad-tracking flag, with value
 * equality over both fields.
 */
package unnamed

class AdvertisingIdInfo(
    val id: String?,
    val isLimitAdTrackingEnabled: Boolean,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdvertisingIdInfo) return false
        if (id != other.id) return false
        if (isLimitAdTrackingEnabled != other.isLimitAdTrackingEnabled) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id hashes as 0, and the flag then adds 1 or 0 after multiplying by 31.
        var result = id?.hashCode() ?: 0
        result = 31 * result + if (isLimitAdTrackingEnabled) 1 else 0
        return result
    }

    override fun toString(): String {
        return "AdvertisingId(id=$id, isLimitAdTrackingEnabled=$isLimitAdTrackingEnabled)"
    }
}
