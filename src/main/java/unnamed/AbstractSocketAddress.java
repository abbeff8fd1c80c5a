package unnamed;

import java.net.SocketAddress;

/**
 * Base class for socket addresses.
 */
public abstract class AbstractSocketAddress extends SocketAddress {}
