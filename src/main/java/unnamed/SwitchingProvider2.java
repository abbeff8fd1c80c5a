/*
 * Builds one of three services from four value providers, with kind choosing which one. Each
 * getValue call resolves its providers and constructs a new object, with no caching.
 */
package unnamed;

import android.content.Context;

public final class SwitchingProvider2 implements ValueProvider2 {
    public final int kind;
    public final ValueProvider2 thirdProvider;
    public final ValueProvider2 fourthProvider;
    public final ValueProvider2 firstProvider;
    public final ValueProvider2 secondProvider;

    public SwitchingProvider2(final ValueProvider2 firstProvider, final ValueProvider2 secondProvider, final ValueProvider2 thirdProvider, final ValueProvider2 fourthProvider, final int kind)
    {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object getValue() {
        // Kind 0 needs firstProvider to be an ApplicationContextProvider and builds a
        // ContextBoundService. Kind 1 builds a SessionManager2 and passes the second and fourth
        // providers as lazy wrappers instead of resolving them now. Any other kind resolves all
        // four providers in order and builds a SessionController, so the first provider must yield
        // a SessionManager2.
        switch (this.kind) {
            case 0: {
                final Context context = ((ApplicationContextProvider) this.firstProvider).getContext();
                final Object g = this.secondProvider.getValue();
                final Object d = this.thirdProvider.getValue();
                final Object y = this.fourthProvider.getValue();
                return new ContextBoundService(context, (EventsHandler) g, (Expander) d, (ReservedStickers) y);
            }
            case 1: {
                return new SessionManager2((EventsHandler)this.firstProvider.getValue(), ServiceProviders.lazy(this.secondProvider), (SessionConfig)this.thirdProvider.getValue(), ServiceProviders.lazy(this.fourthProvider));
            }
            default: {
                final Object sessionManager = this.firstProvider.getValue();
                final Object g2 = this.secondProvider.getValue();
                final Object chunkFetcher = this.thirdProvider.getValue();
                final ErrorLogger v = (ErrorLogger)this.fourthProvider.getValue();
                return new SessionController((SessionManager2) sessionManager, (EventsHandler) g2, (ChunkFetcher) chunkFetcher, v);
            }
        }
    }
}
