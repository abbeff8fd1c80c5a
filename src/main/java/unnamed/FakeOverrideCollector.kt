/*
 * PairHandler that ignores override pairs. It collects each fake override into items after calling
 * setOverridden with null.
 */
package unnamed

class FakeOverrideCollector(val items: ArrayList<Any>) : PairHandler() {

    override fun handlePair(fromSuper: Declaration, fromCurrent: Declaration) {
        // Do nothing
    }

    override fun addItem(fakeOverride: Declaration) {
        setOverridden(fakeOverride, null)
        items.add(fakeOverride)
    }
}
