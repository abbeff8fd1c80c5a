/*
 * View holder whose item view is a PictureSaleTimerContainer built in code, not inflated.
 * createView lives in the companion because it runs inside the superclass constructor call, before
 * the instance exists.
 */
package unnamed

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.module.common.view.saletimer.PictureSaleTimerContainer

class PictureSaleTimerViewHolder(
    context: Context,
) : BaseViewHolder(createView(context)) {
    companion object {
        private fun createView(context: Context) =
            PictureSaleTimerContainer(context).apply {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, with 24 dp top and bottom margins.
                layoutParams = RecyclerView.LayoutParams(-1, -2).apply {
                    setMargins(
                        0,
                        24.dpToPx(),
                        0,
                        24.dpToPx(),
                    )
                }
            }
    }
}
