/*
 * Creates streams for one call and tracks the call in the owner's pending-call registry. Each
 * stream attempt gets call options extended with that attempt's tracer factory, tracers built from
 * those options, and a transport picked from the headers, metadata and options. The stream is
 * opened with the call's context attached. register and unregister share the registry lock, and
 * the last call to leave passes the registry's connection set to the connection manager for
 * shutdown.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public final class ServerCallImpl<ReqT> extends ServerCallBase<ReqT> {
    public final CallOptions callOptions;
    public final ContextScope context;
    public final ServerFactory.StreamProvider parentFactory;
    public final RequestHeaders requestHeaders;

    public ServerCallImpl(ServerFactory.StreamProvider streamProvider, RequestHeaders requestHeaders, CallMetadata metadata, CallOptions callOptions, RetryPolicy retryPolicy, HedgingPolicy hedgingPolicy, ServerCallBase.Throttle throttle, ContextScope contextScope) {
        // The call's own executor is used when set; otherwise the owner's default executor is
        // used.
        super(requestHeaders, metadata, streamProvider.owner.bufferTracker, streamProvider.owner.perCallBufferLimit, streamProvider.owner.channelBufferLimit, callOptions.executor == null ? streamProvider.owner.defaultExecutor : callOptions.executor, streamProvider.owner.transportFactory.getScheduledExecutor(), retryPolicy, hedgingPolicy, throttle);
        this.parentFactory = streamProvider;
        this.requestHeaders = requestHeaders;
        this.callOptions = callOptions;
        this.context = contextScope;
    }

    @Override // unnamed.ServerCallBase
    public final CallStream createStream(CallMetadata metadata, ServerCallBase.TracerFactory tracerFactory, int attempt, boolean transparent) {
        CallOptions callOptions = this.callOptions;
        callOptions.getClass();
        // Copies the existing factories into a new list with room for one more, so the shared
        // options stay unchanged; the list is wrapped as unmodifiable and put into fresh options
        // used by this attempt only.
        ArrayList arrayList = new ArrayList(callOptions.tracerFactories.size() + 1);
        arrayList.addAll(callOptions.tracerFactories);
        arrayList.add(tracerFactory);
        CallOptions.Builder builder = CallOptions.newBuilder(callOptions);
        builder.tracerFactories = Collections.unmodifiableList(arrayList);
        CallOptions newOptions = new CallOptions(builder);
        StreamTracer[] tracers = IoUtils.createTracers(newOptions, metadata, attempt, transparent);
        PickArgs pickArgs = new PickArgs(this.requestHeaders, metadata, newOptions);
        StreamTransport transport = this.parentFactory.getTransport(pickArgs);
        // The context is attached only while the stream is opened, and the finally block restores
        // the previous context even when newStream throws.
        ContextScope previous = this.context.attach();
        try {
            return transport.newStream(this.requestHeaders, metadata, newOptions, tracers);
        } finally {
            this.context.detach(previous);
        }
    }

    /**
     * Example: with two calls registered, the first unregister leaves one and shuts nothing down;
     * the second empties the set, swaps in a new HashSet and shuts down the connection set held at
     * that moment.
     */
    @Override // unnamed.ServerCallBase
    public final void unregister() {
        ConnectionSet connectionSet;
        ServerFactory.PendingCallRegistry registry = this.parentFactory.owner.pendingCalls;
        // Removal, the emptiness check and the swap to a new set happen under one lock, so a
        // concurrent register cannot run between them.
        synchronized (registry.lock) {
            registry.calls.remove(this);
            // Only the call that empties the registry takes its connection set; if that set is
            // null, nothing is shut down.
            if (registry.calls.isEmpty()) {
                connectionSet = registry.connectionSet;
                registry.calls = new HashSet();
            } else {
                connectionSet = null;
            }
        }
        // Shutdown runs after the lock is released, so the connection manager is never called
        // while the registry lock is held.
        if (connectionSet != null) {
            registry.owner.connectionManager.shutdown(connectionSet);
        }
    }

    @Override // unnamed.ServerCallBase
    public final ConnectionSet register() {
        ServerFactory.PendingCallRegistry registry = this.parentFactory.owner.pendingCalls;
        synchronized (registry.lock) {
            ConnectionSet connectionSet = registry.connectionSet;
            // Once the registry holds a connection set, the call is not added and that set is
            // returned; a null return means the call was registered.
            if (connectionSet != null) {
                return connectionSet;
            }
            registry.calls.add(this);
            return null;
        }
    }
}
