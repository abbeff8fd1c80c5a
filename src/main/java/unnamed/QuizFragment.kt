/*
 * Shows the quiz list in a RecyclerView while a presenter drives it. The view is bound with the
 * fragment arguments in onViewCreated, start and stop are forwarded, and the view is unbound
 * before super.onDestroyView. presenter and adapter are lateinit and must be set before the view
 * is created. showReport picks the list layout and showSigns fills the adapter.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import unnamed.ReportEntity.QuizListType

class QuizFragment(
) : BindingFragment<FragmentAstrologerQuizPageBinding>(QuizBindingInflater),
    ReportView {

    lateinit var presenter: QuizPageContract<ReportView>

    lateinit var adapter: RecyclerAdapter<FilterItem>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun showSigns(signs: List<FilterItem>) {
        adapter.setItems(signs)
    }

    override fun showReport(listType: QuizListType?) {
        viewBinding.apply {
            recyclerView.adapter = adapter
            // Row maps to 2, a three-column grid. Column maps to 1, a vertical list. Null or any
            // other value maps to 0, a two-column grid.
            val viewType = when (listType) {
                QuizListType.Row -> 2
                QuizListType.Column -> 1
                else -> 0
            }
            val rootView = root
            val list = recyclerView
            when (viewType) {
                1 -> {
                    list.layoutManager = LinearLayoutManager(rootView.context)
                    list.addItemDecoration(SpacingDecoration(14.toPx(), 2))
                }
                2 -> {
                    list.addItemDecoration(GridSpacingDecoration())
                    // In both grids, position 0 spans the whole row and every other item takes one
                    // column.
                    GridLayoutManager(rootView.context, 3).apply {
                        spanSizeLookup = QuizSpanSizeLookup(this)
                        list.layoutManager = this
                    }
                }
                else -> {
                    list.addItemDecoration(SpacingItemDecoration())
                    GridLayoutManager(rootView.context, 2).apply {
                        spanSizeLookup = QuizSpanSizeLookupSecond(this)
                        list.layoutManager = this
                    }
                }
            }
        }
    }
}
