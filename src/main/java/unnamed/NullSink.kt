/*
 * Discards every write by skipping the bytes from the source buffer; it never times out.
 */
package unnamed

class NullSink : ByteSink {
    override fun close() = Unit
    override fun flush() = Unit
    override fun timeout() = SinkTimeout.NONE
    override fun write(source: SinkBuffer, l: Long) = source.skip(l)
}
