package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * Each lookup first tries the value at index as a resource reference and resolves it. If that
 * yields nothing, it falls back to the value stored at index.
 */
public final class ResourceHelper {

    /**
     * Gets a color state list from the resource referenced at {@code index} in
     * {@code attributeResolver}, falling back on the value stored there directly.
     */
    @Nullable
    public static ColorStateList getColorStateListFromStyle(
            @NonNull Context context, @NonNull StyledAttributes attributeResolver, int index) {
        if (attributeResolver.hasValue(index)) {
            // A resource id of 0 means the entry is not a reference, so the resolver step is
            // skipped.
            int textAppearanceResId = attributeResolver.getResourceId(index, 0);
            if (textAppearanceResId != 0) {
                ColorStateList colorStateList =
                        ContextCompat.getColorStateList(context, textAppearanceResId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }

        // This fallback also covers a reference whose resolution returned null.
        return attributeResolver.getColorStateList(index);
    }

    /**
     * Gets a color state list from the resource referenced at {@code index} in
     * {@code typedArray}, falling back on the value stored there directly.
     */
    @Nullable
    public static ColorStateList getColorStateListFromArray(
            @NonNull Context context, @NonNull TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int textAppearanceResId = typedArray.getResourceId(index, 0);
            if (textAppearanceResId != 0) {
                ColorStateList colorStateList =
                        ContextCompat.getColorStateList(context, textAppearanceResId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }

        // TypedArray returns null here when index has no value.
        return typedArray.getColorStateList(index);
    }

    /**
     * Gets a drawable from the resource referenced at {@code index} in {@code typedArray},
     * falling back on the value stored there directly.
     */
    @Nullable
    public static Drawable getDrawableFromArray(
            @NonNull Context context, @NonNull TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int textAppearanceResId = typedArray.getResourceId(index, 0);
            if (textAppearanceResId != 0) {
                Drawable textAppearanceDrawable =
                        AppUtilities.loadDrawableResource(context, textAppearanceResId);
                if (textAppearanceDrawable != null) {
                    return textAppearanceDrawable;
                }
            }
        }

        // TypedArray returns null here when index has no value.
        return typedArray.getDrawable(index);
    }

    /**
     * Returns whether the current configuration's font scale is at least 1.3.
     */
    public static boolean isLargeFontScale(@NonNull Context context) {
        // The bound is inclusive. A scale of exactly 1.3 counts as large, while 1.15 does not.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
