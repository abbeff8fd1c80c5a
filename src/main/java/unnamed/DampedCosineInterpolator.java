package unnamed;

import android.view.animation.Interpolator;

public final class DampedCosineInterpolator implements Interpolator
{
    /**
     * Time constant of the exponential decay of the oscillation.
     */
    public double decay = 1;

    /**
     * Angular frequency of the oscillation.
     */
    public double frequency = 10;

    public DampedCosineInterpolator()
    {
        this.decay = 0.1;
        this.frequency = 8.0;
    }

    public final float getInterpolation(float t)
    {
        // Starts at 0 (1 - e^0·cos 0) and settles toward 1 as the envelope e^(-t/decay) shrinks.
        return (float)(-1 * Math.pow(Math.E, -t / decay) * Math.cos(frequency * t) + 1);
    }
}
