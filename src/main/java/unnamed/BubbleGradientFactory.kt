/*
 * Builds the top-to-bottom gradient in three colours behind a HilyBubbleView, with its end point
 * at the view's height.
 */
package unnamed

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader

import genesis.nebula.module.monetization.premium.main.multipurchase.view.body.button.hily.HilyBubbleView

internal class BubbleGradientFactory(
	private val view: HilyBubbleView
) : (() -> LinearGradient?) {
	override fun invoke(): LinearGradient {
		// view.height is read on each call, so a call made before layout, when the height is 0,
		// gives a gradient with no length.
		return LinearGradient(
			0f,
			0f,
			0f,
			view.height.toFloat(),
			intArrayOf(Color.parseColor("#0e48d8"), Color.parseColor("#0969f8"), Color.parseColor("#9974f6")),
			floatArrayOf(0f, 0.5f, 1f),
			Shader.TileMode.CLAMP
		)
	}
}
