/*
 * Abstract holder of a float value, zero unless passed to the constructor, plus an untyped tag.
 */
package unnamed;

public abstract class ValueHolder3 {
    public float value = 0.0F;
    public Object tag = null;

    public ValueHolder3() {
    }

    public float getValue() {
        return this.value;
    }

    public ValueHolder3(float minMaxDuration) {
        this.value = minMaxDuration;
    }
}
