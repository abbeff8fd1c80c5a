/*
 * Animation whose interpolator maps Float to Float; each createInterpolator call builds a new
 * FloatListInterpolator over the stored values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FloatListAnimation extends AnimationBase {
    public FloatListAnimation(ArrayList arrayList) {
        super(arrayList, 0);
    }

    @Override 
    public final Interpolator<Float, Float> createInterpolator() {
        return new FloatListInterpolator((List) this.values);
    }
}
