/*
 * Copies the four edges of a Rect into read-only ints, so later changes to that Rect do not affect
 * this object. Equality, hashing and printing all use those edges. toRect builds a new Rect on
 * each call.
 */
package unnamed

import android.graphics.Rect

class WindowBounds(rect: Rect) {

    val left: Int = rect.left
    val top: Int = rect.top
    val right: Int = rect.right
    val bottom: Int = rect.bottom

    fun toRect(): Rect {
        return Rect(left, top, right, bottom)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WindowBounds

        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        if (bottom != other.bottom) return false

        return true
    }

    override fun hashCode(): Int {
        var result = left
        // Example: edges 0,0,1,1 give 0, then 0, then 1, then 31*1+1 = 32.
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    override fun toString(): String {
        val rectStr = "[" +
            "$left," +
            "$top," +
            "$right," +
            "$bottom" +
            "]"
        // Example output: WindowBounds { [0,0,1,1] }.
        return "${javaClass.simpleName} { $rectStr }"
    }
}
