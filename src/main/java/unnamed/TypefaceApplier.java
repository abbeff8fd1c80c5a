/*
 * Runnable that hands a loaded Typeface to a TypefaceCallback's listener, and does nothing when
 * that listener is null. The callback field is typed BundleExtensions but must be a
 * StyledTextHelper.TypefaceCallback when run executes.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceApplier implements Runnable {
    public final BundleExtensions callback;
    public final Typeface typeface;

    public TypefaceApplier(BundleExtensions bundleExtensions, Typeface typeface) {
        this.callback = bundleExtensions;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        StyledTextHelper.TypefaceCallback typefaceCallback = (StyledTextHelper.TypefaceCallback) this.callback;
        FontLoader.Listener listener = typefaceCallback.listener;
        if (listener != null) {
            listener.onTypefaceReady(this.typeface);
        }
    }
}
