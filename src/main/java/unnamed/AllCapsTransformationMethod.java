/*
 * Shows text in upper case while leaving the stored text unchanged. The view asks
 * getTransformation for the displayed form, which upper-cases it with the locale captured at
 * construction; a null source stays null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformationMethod implements TransformationMethod {

    public final Locale locale;

    public AllCapsTransformationMethod(Context context) {
        // The locale is read once here, so a later configuration change does not affect an
        // existing instance.
        this.locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        if (source != null) {
            return source.toString().toUpperCase(this.locale);
        }
        return null;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
