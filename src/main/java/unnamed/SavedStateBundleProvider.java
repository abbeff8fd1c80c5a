/*
 * StateProvider whose kind picks the bundle source. Kind 0 passes owner, cast to
 * ComponentActivity, to ComponentActivity.d. Any other kind builds the bundle with
 * StateHolder.createBundle. owner must match kind, or the cast fails.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

public final class SavedStateBundleProvider implements StateRegistry.StateProvider {
    public final int kind;
    public final Object owner;

    public SavedStateBundleProvider(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // unnamed.StateRegistry.StateProvider
    public final Bundle getBundle() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                return ComponentActivity.d((ComponentActivity) obj);
            default:
                return StateHolder.createBundle((StateHolder) obj);
        }
    }
}
