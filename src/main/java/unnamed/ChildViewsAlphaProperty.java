/*
 * Animates the alpha of every child of a ViewGroup as one property, remembering the last value in
 * a view tag so it can be read back.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import genesis.nebula.R;


public final class ChildViewsAlphaProperty extends Property {
    public static final ChildViewsAlphaProperty INSTANCE = new ChildViewsAlphaProperty();

    public ChildViewsAlphaProperty() {
        super(Float.class, "childrenAlpha");
    }

    @Override
    @NonNull
    public final Object get(@NonNull Object obj) {
        Float alpha = (Float) ((ViewGroup) obj).getTag(R.id.mtrl_internal_children_alpha_tag);
        // A group whose alpha was never set reads as fully opaque, 1.0.
        return alpha == null ? Float.valueOf(1.0f) : alpha;
    }

    @Override
    public final void set(@NonNull Object obj, @NonNull Object obj2) {
        ViewGroup viewGroup = (ViewGroup) obj;
        float floatValue = ((Float) obj2).floatValue();
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(floatValue));
        // Only children present now are updated; views added later keep their own alpha.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }
    }
}
