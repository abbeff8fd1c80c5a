/*
 * Stores colors and their stop positions as two parallel arrays, where index i of one matches
 * index i of the other.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class we4 {
    public final int[] a;
    public final float[] b;

    /**
     * The array length follows colors. positions needs at least that many entries or get throws
     * IndexOutOfBoundsException; any extra positions are ignored.
     */
    public we4(@NonNull ArrayList<Integer> colors, @NonNull ArrayList<Float> positions) {
        this.a = new int[colors.size()];
        this.b = new float[colors.size()];
        for (int i = 0; i < colors.size(); i++) {
            this.a[i] = colors.get(i);
            this.b[i] = positions.get(i);
        }
    }

    public we4(int startColor, int endColor) {
        this.a = new int[]{startColor, endColor};
        this.b = new float[]{0f, 1f};
    }

    public we4(int startColor, int middleColor, int endColor) {
        this.a = new int[]{startColor, middleColor, endColor};
        this.b = new float[]{0f, 0.5f, 1f};
    }
}
