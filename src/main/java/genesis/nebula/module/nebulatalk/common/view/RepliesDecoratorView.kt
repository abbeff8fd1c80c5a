package genesis.nebula.module.nebulatalk.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import unnamed.ReplyMode

/**
 * The thread line at the start of a comment row: none for a plain comment, a full line beside a
 * reply and a line that ends halfway for the row under the last reply.
 */
class RepliesDecoratorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val paint = Paint().apply { color = Color.GRAY; strokeWidth = 2f }

    var type: ReplyMode = ReplyMode.Default
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val x = width / 2f
        when (type) {
            ReplyMode.Default -> Unit
            ReplyMode.Reply -> canvas.drawLine(x, 0f, x, height.toFloat(), paint)
            ReplyMode.Bottom -> canvas.drawLine(x, 0f, x, height / 2f, paint)
        }
    }
}
