/*
 * Declares three abstract accessors, each promising a non-null Size.
 */
package unnamed;

import android.util.Size;

import androidx.annotation.NonNull;

public abstract class wf9 {

    @NonNull
    public abstract Size a();

    @NonNull
    public abstract Size b();

    @NonNull
    public abstract Size c();
}
