package unnamed

import java.io.ObjectStreamException
import java.io.Serializable

/**
 * Pairs an optional access token with an application ID.
 */
class AppIdentity
/**
 * Constructs an AppIdentity instance.
 *
 * @param accessToken   the access token, may be null.
 * @param applicationId the application ID. Cannot be null.
 */
    (accessToken: String?, applicationId: String) : Serializable {

    /**
     * The access token, or null.
     */
    val accessToken: String? =
            if (w8a.u(accessToken)) null else accessToken

    /**
     * The application ID.
     */
    val applicationId: String

    init {
        this.applicationId = applicationId
    }

    // Serialized through SerializationProxy instead of this class.
    @Throws(ObjectStreamException::class)
    private fun writeReplace(): Any {
        // The proxy holds just the two fields; readResolve rebuilds through the constructor, so
        // the token rule is applied again on read.
        return SerializationProxy(
                accessToken,
                applicationId)
    }

    override fun equals(other: Any?): Boolean {
        // Kotlin classes are final by default, so only AppIdentity instances compare equal.
        if (other !is AppIdentity) {
            return false
        }
        return (w8a.a(other.accessToken, accessToken)
                && w8a.a(other.applicationId, applicationId))
    }

    override fun hashCode(): Int {
        // A null token contributes 0, so the hash then equals the application ID's hash.
        return (accessToken?.hashCode() ?: 0) xor applicationId.hashCode()
    }

    // Serialized form; readResolve turns it back into an AppIdentity.
    class SerializationProxy(val token: String?, val appId: String) : Serializable {
        @Throws(ObjectStreamException::class)
        private fun readResolve(): Any {
            return AppIdentity(token, appId)
        }
    }
}
