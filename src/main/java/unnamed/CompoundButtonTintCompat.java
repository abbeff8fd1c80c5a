/*
 * Thin static pass-throughs that read and set a CompoundButton's button tint list and tint mode by
 * calling the widget's own methods directly.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.CompoundButton;

public final class CompoundButtonTintCompat {
    /**
     * Each method forwards to the matching CompoundButton call and adds no defaults or null
     * handling of its own.
     */
    public static ColorStateList getTintList(CompoundButton compoundButton) {
        return compoundButton.getButtonTintList();
    }
    public static PorterDuff.Mode getTintMode(CompoundButton compoundButton) {
        return compoundButton.getButtonTintMode();
    }
    public static void setTintList(CompoundButton compoundButton, ColorStateList colorStateList) {
        compoundButton.setButtonTintList(colorStateList);
    }
    public static void setTintMode(CompoundButton compoundButton, PorterDuff.Mode mode) {
        compoundButton.setButtonTintMode(mode);
    }
}
