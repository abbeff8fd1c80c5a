/*
 * Shows a photo and a title for a CreditPackItem; each model assignment inflates R.layout.model
 * into this view and binds it in the inflate callback.
 */
package unnamed

import android.content.Context
import android.widget.FrameLayout
import genesis.nebula.R

class ModelFrameLayout @JvmOverloads constructor(
    context: Context,
) : FrameLayout(context, null, 0) {

    private lateinit var binding: ModelBinding

    var model: CreditPackItem? = null
        set(value) {
            field = value
            ProductRowInflater(context).inflate(R.layout.model, this) {
                binding = ModelBinding.bind(it)
                binding.itemModelPhoto.coordinateWith(value?.image)
                // title is a string resource; a null model or title returns early, which leaves
                // the title unset after the photo has already been bound.
                binding.itemModelTitle.text = context.getString(value?.title ?: return@inflate)
            }
        }

    companion object {
        const val VIEW_TYPE = 0
    }
}
