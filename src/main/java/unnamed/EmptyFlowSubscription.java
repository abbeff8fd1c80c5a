/*
 * A subscription whose cancel and request do nothing, as used by EmptyFlow, which has no items.
 */
package unnamed;

import com.smaato.sdk.core.flow.Subscription;

public final class EmptyFlowSubscription implements Subscription {
    public EmptyFlowSubscription() {
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void request(long n) {
    }
}
