/*
 * Builds request signatures by hashing, with SHA-512, a fixed prefix, the Kronos clock time in
 * seconds and a token. The token comes from the repository when it has one. Otherwise since()
 * obtains one through hashChecker by sending a signature of the string without a token.
 */
package unnamed

import com.lyft.kronos.KronosClock
import java.security.MessageDigest

class RequestSigner(
    private val clock: KronosClock,
    private val tokenStore: RepositoryHolder6,
    private val hashChecker: TextRequester,
) : TextLoader {

    override fun loadText() = tokenStore.repository.getToken() ?: since()

    override fun loadFallback(): String? {
        val time = clock.getCurrentTimeMs() / 1000
        val signed = StringBuilder().apply {
            append("YkV6OVUzZG1GMU9PNDJIMWYqJFpvOWZBa0puQFhPUnY=".decode())
            append(time)
            append("ANDROID4.8.9") //VERSION
        }
        // With no token from either source, loadFallback returns null instead of a signature.
        tokenStore.repository.getToken()?.let(signed::append) ?: since()?.let(signed::append) ?: return null
        return createSignature(time, signed)
    }

    private fun since(): String? {
        val time = clock.getCurrentTimeMs() / 1000
        val signed = StringBuilder().apply {
            append("YkV6OVUzZG1GMU9PNDJIMWYqJFpvOWZBa0puQFhPUnY=".decode())
            append(time)
            append("ANDROID4.8.9") //VERSION
        }
        val fallback = createSignature(time, signed)
        val token = hashChecker.get(fallback) ?: return null
        // append changes signed in place, so this second signature covers the prefix, the time and
        // the returned token.
        return hashChecker.post(fallback, createSignature(time, signed.append(token)))
    }

    private companion object {
        fun createSignature(time: Long, signed: StringBuilder): String {
            val data = MessageDigest.getInstance("SHA-512").digest(
                signed.toString().toByteArray()
            )
            // Each byte becomes two lowercase hex digits, negatives included (-1 gives ff), so the
            // 64 digest bytes make 128 characters before the underscore and the seconds.
            val signature = data.fold("") { str, it -> str + "%02x".format(it) }
            return signature + "_" + time
        }
    }
}
