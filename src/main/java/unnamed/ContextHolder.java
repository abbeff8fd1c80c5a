/*
 * Holds a context together with a name, next to a class-wide raw map that every instance shares.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ContextHolder {
    public static final HashMap sInstances = new HashMap<>();
    public final Context context;
    public final String name;

    public ContextHolder(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
