/*
 * Callable that waits on the source's gate before returning the source's result, with a fixed wait
 * limit of 2000 ms.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DelayedResultTask implements Callable {
    public final GatedResultSource source;
    public final long timeoutMs;
    public DelayedResultTask(final GatedResultSource source) {
        this.source = source;
        this.timeoutMs = 2000L;
    }

    // Waits for the gate up to the timeout before reading the result
    @Override
    public final Object call() throws Exception {
        final GatedResultSource owner = this.source;
        SignalGate gate = owner.gate;
        if (!gate.isOpen && this.timeoutMs > 0L) {
            // Skipped when the gate is already open; after this call the result is read without
            // checking the gate again.
            gate.block(this.timeoutMs);
        }
        return owner.getResult();
    }
}
