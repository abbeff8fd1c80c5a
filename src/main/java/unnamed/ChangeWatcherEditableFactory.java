/*
 * Builds Editable objects that are wrapped in ChangeWatcherEditable when a platform class named by
 * string can be loaded, and plain default Editables otherwise.
 */
package unnamed;

import android.text.Editable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ChangeWatcherEditableFactory extends Editable.Factory {
    public static volatile ChangeWatcherEditableFactory sInstance;

    @Nullable
    public static Class<?> sWatcherClass;
    public static final Object sWatcherLock = new Object();

    public ChangeWatcherEditableFactory() {
        try {
            // Passing false loads the class without initializing it; any failure is caught and
            // leaves sWatcherClass unchanged.
            sWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, ChangeWatcherEditableFactory.class.getClassLoader());
        } catch (Throwable unused) {
        }
    }

    @Override
    public final Editable newEditable(@NonNull CharSequence charSequence) {
        // Read once into a local so the null check and the constructor call see the same static
        // value.
        Class<?> cls = sWatcherClass;
        return cls != null ? new ChangeWatcherEditable(cls, charSequence) : super.newEditable(charSequence);
    }
}
