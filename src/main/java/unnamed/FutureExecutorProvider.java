/*
 * Dagger factory that builds a ServiceGrpc.BlockingStub on each get(). It takes a channel and
 * request metadata from its two providers, then passes the channel, with a MetadataInterceptor
 * around that metadata, to wq1.a. The stub is built on the channel that call returns. Nothing is
 * cached, so every call yields a new interceptor and a new stub.
 */
package unnamed;

import java.util.Arrays;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FutureExecutorProvider implements Factory {
    public final GrpcModule module;
    public final Provider<tc1> schedulerProvider;
    public final Provider<RequestMetadata> contextProvider;

    public FutureExecutorProvider(GrpcModule grpcModule, ChannelProvider schedulerProviderProvider,
                                  MetadataProvider contextProvider) {
        this.module = grpcModule;
        this.schedulerProvider = schedulerProviderProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        tc1 channel = this.schedulerProvider.get();
        RequestMetadata context = this.contextProvider.get();
        tc1 interceptedChannel = wq1.a(channel, Arrays.<vq1>asList(new MetadataInterceptor(context)));
        ServiceGrpc.BlockingStub stub = new ServiceGrpc.BlockingStub(interceptedChannel, f31.k.c(sq1.c, ((sq1.c) null).BLOCKING), 0);
        return stub;
    }
}
