/*
 * Orders AdviceOrder values by status, descending, by swapping the arguments to compareValues.
 */
package unnamed

class PredictionPresenter40 : Comparator<AdviceOrder> {
    override fun compare(a: AdviceOrder, b: AdviceOrder): Int = compareValues(b.status, a.status)
}
