/*
 * Bridges listener callbacks into a stream. The constructor creates a buffering stream whose
 * subscribe step registers a listener tagged "fiam" that wraps the emitter. It then publishes that
 * stream and calls connect right away, still inside the constructor.
 */
package unnamed;

/**
 * Republishes analytics events as a shared stream of event names.
 */
public final class AnalyticsEventBridge {

    public final AnalyticsRegistry analytics;
    public final ConnectableStream stream;
    /**
     * Set by EventSubscriber.subscribe and null until that runs; each subscribe call overwrites it
     * with the newest registration.
     */
    public AnalyticsRegistry.EventListener listenerRegistration;

    public AnalyticsEventBridge(AnalyticsRegistry analytics) {
        this.analytics = analytics;
        EventStream eventListener = EventStream.create(new EventSubscriber(), OverflowStrategy.BUFFER);
        stream = eventListener.publish();
        stream.connect(new ConnectionConsumer());
    }

    public final class EventSubscriber implements StreamOnSubscribe<String> {
        @Override
        public final void subscribe(StreamSource.Emitter emitter) {
            CommonUtils.logDebug("Subscribing to analytics events.");
            listenerRegistration = analytics.registerListener("fiam", new EmitterListener(emitter));
        }
    }
}
