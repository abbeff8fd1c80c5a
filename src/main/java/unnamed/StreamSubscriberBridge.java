/*
 * Config listener that forwards each event to its stream source by emitting a StreamEventTask that
 * carries the event and that source.
 */
package unnamed;

public final class StreamSubscriberBridge implements ConfigListener {
    public final StreamSource source;

    public StreamSubscriberBridge(StreamSource source) {
        this.source = source;
    }

    @Override
    public final void onEvent(EventData event) {
        StreamSource source = this.source;
        source.emit(new StreamEventTask(event, source));
    }
}
