/*
 * Immutable holder of a value and an integer kind; kind 4 marks a wrapped JSONObject, which
 * toString prints.
 */
package unnamed;

import org.json.JSONObject;

public final class ArrayHolder {
    public final Object value;
    public final int kind;

    public ArrayHolder(final Object object, final int n) {
        this.kind = n;
        this.value = object;
    }

    /**
     * Casts value to ArrayData, so it works only when value holds one; a JSONObject value throws
     * ClassCastException.
     */
    public final int getLength() {
        return ((ArrayData)this.value).items.length;
    }

    @Override
    public final String toString() {
        String string2 = this.kind != 4 ? super.toString() : "ImmutableJSONObject{jsonObject=" + (JSONObject)this.value + "}";
        return string2;
    }

    public ArrayHolder(int n) {
        this.kind = 4;
        this.value = new JSONObject();
    }
}
