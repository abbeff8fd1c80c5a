/*
 * Loads a drawable by resource id from the receiving context. The first attempt goes through
 * AppUtilities, wrapped in the theme when one is given. If that path is switched off or reports
 * not-found, the drawable comes from ResourcesHelper with the given theme or the context's own.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.Nullable;

public final class VectorDrawableLoader {

    public static volatile boolean useResourcesCompat = true;

    public static Drawable loadDrawable(Context requestingContext, Context receivingContext, int drawableId, @Nullable Resources.Theme theme) {
        if (useResourcesCompat) {
            try {
                final Context remoteContext = theme != null ? new ThemedContextWrapper(receivingContext, theme) : receivingContext;
                return AppUtilities.loadDrawableResource(remoteContext, drawableId);
            } catch (NoClassDefFoundError e) {
                // A missing class turns the first path off for the whole process through the
                // volatile flag, so later calls go straight to the resources fallback.
                useResourcesCompat = false;
            } catch (IllegalStateException e) {
                // The IllegalStateException is rethrown when both contexts share a package name.
                // Across packages, the drawable is loaded through ContextCompatHelper instead.
                if (requestingContext.getPackageName().equals(receivingContext.getPackageName())) {
                    throw e;
                }
                return ContextCompatHelper.getDrawable(receivingContext, drawableId);
            } catch (Resources.NotFoundException ex) {
                // falls back to loading through the resources below
            }
        }
        if (theme == null) {
            theme = receivingContext.getTheme();
        }
        ThreadLocal<TypedValue> typedValues = ResourcesHelper.typedValueCache;
        return ResourcesHelper.DrawableLoader.getDrawable(receivingContext.getResources(), drawableId, theme);
    }
}
