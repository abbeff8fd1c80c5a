/*
 * Hands out the labels in order, one per call, ignoring the value, and wraps around after the
 * last.
 */
package unnamed

class CyclicLabelFormatter(private val labels: List<String>) : v9a() {

    private var index = -1

    override fun a(value: Float): String {
        if (index >= labels.size - 1) index = -1
        return labels[++index]
    }
}
