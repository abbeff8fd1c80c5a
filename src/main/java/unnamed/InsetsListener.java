/*
 * Adds the system insets to a view's existing padding and applies the sum as relative padding,
 * then returns the same insets object.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.WeakHashMap;

public final class InsetsListener implements InsetsUtils.OnApplyInsetsListener {
    @Override
    @NonNull
    public final InsetsSnapshot onApplyWindowInsets(View view, @NonNull InsetsSnapshot insets, @NonNull InsetsUtils.InsetsPadding padding) {
        int i = padding.bottom;
        // The bottom inset is added to the stored bottom padding, while the top padding keeps its
        // stored value.
        padding.bottom = insets.bottomInset() + i;
        WeakHashMap<View, PropertyAnimator> weakHashMap = InsetsHelper.animators;
        boolean isRtl = InsetsHelper.LayoutApi.getLayoutDirection(view) == 1;
        int left = insets.leftInset();
        int right = insets.rightInset();
        // In right-to-left layouts the start side is the right one
        padding.start += isRtl ? right : left;
        padding.end += isRtl ? left : right;
        InsetsHelper.LayoutApi.setPaddingRelative(view, padding.start, padding.top, padding.end, padding.bottom);
        return insets;
    }
}
