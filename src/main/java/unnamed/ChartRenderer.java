/*
 * Base for chart renderers. It holds the chart and the shared paints, and leaves drawing of data,
 * values, highlights and extras, plus buffer setup, to subclasses. The constructor prepares
 * anti-aliased paints: a fill paint, a dark grey value-text paint centred and sized from 9 dp, and
 * an orange 2-pixel stroke for highlights.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public abstract class ChartRenderer extends RendererBase {
   public final ChartView chart;
   public final Paint fillPaint;
   public Paint highlightPaint;
   public final Paint valuePaint;

   public ChartRenderer(ChartView chart, ChartViewport viewPort) {
      super(viewPort, 2);
      this.chart = chart;
      // Flag 1 is Paint.ANTI_ALIAS_FLAG, so these paints draw smoothed edges.
      Paint paint = new Paint(1);
      this.fillPaint = paint;
      paint.setStyle(Paint.Style.FILL);
      new Paint(4);
      this.valuePaint = new Paint(1);
      this.valuePaint.setColor(Color.rgb(63, 63, 63));
      this.valuePaint.setTextAlign(Paint.Align.CENTER);
      this.valuePaint.setTextSize(ChartUtils.convertDpToPixel(9.0F));
      this.highlightPaint = new Paint(1);
      this.highlightPaint.setStyle(Paint.Style.STROKE);
      this.highlightPaint.setStrokeWidth(2.0F);
      this.highlightPaint.setColor(Color.rgb(255, 187, 115));
   }

   public abstract void drawData(Canvas canvas);

   public abstract void drawExtras(Canvas canvas);

   public abstract void drawHighlighted(Canvas canvas, HighlightInfo[] highlights);

   public abstract void drawValues(Canvas canvas);

   public final void applyValueTextStyle(ValueTextStyle style) {
      Paint paint = this.valuePaint;
      style.getValueTypeface();
      paint.setTypeface(null);
      paint.setTextSize(style.getValueTextSize());
   }

   public abstract void initBuffers();

   public boolean isWithinMaxVisibleCount(ChartDataView chartView) {
      int entryCount = chartView.getData().getEntryCount();
      int maxVisibleCount = chartView.getMaxVisibleCount();
      // The comparison is strict: with a max visible count of 100 and a scale factor of 2, 199
      // entries pass and 200 do not.
      return entryCount < maxVisibleCount * ((ChartViewport) this.viewPort).scaleFactor;
   }
}
