/*
 * Abstract VarargCallback whose subclasses implement the no-argument onCall.
 */
package unnamed;

public abstract class BaseCallback implements VarargCallback {
    public abstract void onCall();

    @Override
    public final void call(Object... objArr) {
        throw null;
    }
}
