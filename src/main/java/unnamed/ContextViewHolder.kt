/*
 * View holder wrapping a new ModelFrameLayout created from the context.
 */
package unnamed

import android.content.Context

class ContextViewHolder(context: Context) : BaseViewHolder(ModelFrameLayout(context))
