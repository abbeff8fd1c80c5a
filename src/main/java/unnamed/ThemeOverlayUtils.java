/*
 * Gives a view's context the material theme overlay named in its attributes or default style.
 * wrapWithThemeOverlay reads the overlay id and wraps the context in a ThemeContextWrapper for it,
 * unless the context is already wrapped with that same id. It then applies any theme set in the
 * attributes on top; otherwise it returns the original context.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import genesis.nebula.R;


public final class ThemeOverlayUtils {

  public static final int[] themeAttrs =
      new int[] {android.R.attr.theme, R.attr.theme};
  public static final int[] overlayAttrs =
      new int[] {com.google.android.material.R.attr.materialThemeOverlay};

  @NonNull
  public static Context wrapWithThemeOverlay(
      @NonNull Context context,
      @Nullable AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes) {
    TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
    // A value of 0 means no overlay was found, and the context is then returned unchanged.
    int themeOverlayResourceId = a.getResourceId(0, 0);
    // Free the TypedArray.
    a.recycle();
    boolean wrapped = context instanceof ThemeContextWrapper;
    int currentThemeResourceId = wrapped ? ((ThemeContextWrapper) context).themeResId : 0;
    // For example, a context already wrapped with overlay X that asks for X again is returned as
    // it is, without a second layer.
    boolean notAlreadyWrapped = themeOverlayResourceId != 0 && !(wrapped
        && currentThemeResourceId == themeOverlayResourceId);
    if (notAlreadyWrapped) {
      ThemeContextWrapper wrapper = new ThemeContextWrapper(context, themeOverlayResourceId);
      // Apply the theme given in the attributes on top of the overlay.
      TypedArray themeTypedArray = context.obtainStyledAttributes(attrs, themeAttrs);
      int theme = themeTypedArray.getResourceId(0, 0);
      int materialLibrariesTheme = themeTypedArray.getResourceId(1, 0);
      themeTypedArray.recycle();
      // The platform theme attribute wins; the library's own theme attribute is used only when the
      // platform one is unset.
      if (theme == 0) {
        theme = materialLibrariesTheme;
      }
      if (theme != 0) {
        // Passing true lets the applied style override values that the overlay already set.
        wrapper.getTheme().applyStyle(theme, true);
      }
      return wrapper;
    }
    return context;
  }
}
