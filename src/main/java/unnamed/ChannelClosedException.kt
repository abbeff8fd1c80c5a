/*
 * An exception with the fixed message "Channel was closed" that can be caught as a
 * NoSuchElementException.
 */
package unnamed

import java.util.NoSuchElementException

class ChannelClosedException : NoSuchElementException("Channel was closed")
