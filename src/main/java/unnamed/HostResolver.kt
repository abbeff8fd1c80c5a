package unnamed

import java.net.InetAddress
import java.net.UnknownHostException

/** Resolves DNS hostnames to IP addresses. */
public interface HostResolver {
  /**
   * Failure to resolve is reported by throwing UnknownHostException, never by a null result.
   */
  @Throws(UnknownHostException::class)
  fun resolve(hostname: String): InetAddress
}
