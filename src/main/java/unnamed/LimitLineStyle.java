/*
 * Holds drawing settings for a chart limit line: color, width, paint style, dash effect, label
 * text, text size and label position. The constructor starts with a 2-wide line of rgb(237, 91,
 * 91), fill-and-stroke paint, no dash, an empty label at the right top and, after its second
 * assignment, text size 3.5.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

public final class LimitLineStyle extends ChartComponent {
    public int lineColor;
    public float lineWidth;
    public final Paint.Style paintStyle;
    public final LabelPosition labelPosition;
    public String label;
    public float labelTextSize;
    public DashPathEffect dashEffect;

    public enum LabelPosition {
        LEFT_TOP,
        LEFT_BOTTOM,
        RIGHT_TOP,
        RIGHT_BOTTOM
    }

    public LimitLineStyle() {
        this.labelTextSize = 0f;
        this.lineWidth = 2f;
        this.lineColor = Color.rgb(237, 91, 91);
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.label = "";
        this.dashEffect = null;
        this.labelPosition = LabelPosition.RIGHT_TOP;
        this.labelTextSize = 3.5f;
        this.label = "";
    }
}
