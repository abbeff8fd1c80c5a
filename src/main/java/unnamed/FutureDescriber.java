/*
 * Builds the future's description from the Completer's tag, or returns a fixed notice once the
 * weak reference to the Completer has been cleared.
 */
package unnamed;

public final class FutureDescriber extends m1 {
    public final CompleterFuture.AdapterFuture future;

    public FutureDescriber(CompleterFuture.AdapterFuture future) {
        this.future = future;
    }

    @Override
    public final String i() {
        CompleterFuture.Completer completer = (CompleterFuture.Completer) this.future.completerRef.get();
        if (completer == null) {
            return "Completer object has been garbage collected, future will fail soon";
        } else {
            return "tag=[" + completer.tag + "]";
        }
    }
}
