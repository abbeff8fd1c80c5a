/*
 * Creates a new square image view on each call, with imageSize as both width and height. Each view
 * gets a generated id so a constraint layout can reference it.
 */
package unnamed

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

class ImageViewFactory(
	private val context: Context,
	private val dimensions: ImageLayoutConfig
) : Function0<View> {

	override fun invoke(): View {
		return AppCompatImageView(context).apply {
			// A fresh id for each view keeps several images added to one parent from clashing.
			id = View.generateViewId()
			layoutParams = ConstraintLayout.LayoutParams(
				dimensions.imageSize,
				dimensions.imageSize
			)
		}
	}
}
