/*
 * A Flow that completes at once: each subscriber gets a no-op subscription followed by onComplete,
 * with no items emitted.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.Subscriber;

public final class EmptyFlow<T> extends Flow<T> {

    public EmptyFlow() {
    }

    @Override
    public final void subscribeActual(@NonNull Subscriber<? super T> subscriber) {
        subscriber.onSubscribe(new EmptyFlowSubscription());
        subscriber.onComplete();
    }
}
