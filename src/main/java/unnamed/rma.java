/*
 * Draws an axis whose values run along x: labels above or below the content rect viewPort.b, the
 * edge line, vertical grid lines, and vertical limit lines with optional text. Values from axis.k
 * and from each limit are placed in float arrays, passed to d.f and read back as x positions.
 * Setting a range runs d, then e, then f, which stores a rounded label measurement in axis.D for
 * the inside-label offsets used by k. Paths, rects and arrays are fields that each draw
 * overwrites.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;

public class rma extends vl0 {
    /**
     * Scratch objects for p (j, k, l) and q (m, n, o, p), kept as fields so every draw reuses
     * them. k is replaced only when the length check in p fails.
     */
    public final Path j = new Path();
    public float[] k = new float[2];
    public final RectF l = new RectF();
    public final float[] m = new float[2];
    public final RectF n = new RectF();
    public final float[] o = new float[4];
    public final Path p = new Path();
    public final qma i;

    /**
     * Sets up the label paint f with centred alignment and a size from f9a.c(10.0F). h switches it
     * to left alignment only for the duration of each draw.
     */
    public rma(vda viewPort, qma axis, zs9 transformer) {
        super(viewPort, transformer, axis);
        this.i = axis;
        f.setColor(-16777216);
        f.setTextAlign(Paint.Align.CENTER);
        f.setTextSize(f9a.c(10.0F));
    }

    @Override
    public void d(float min, float max) {
        vda viewPort = (vda) this.b_3;
        if (viewPort.a() > 10.0F && !viewPort.b()) {
            // Zoomed in: take the visible range from the content rect's left and right edges
            RectF content = viewPort.b;
            float left = content.left;
            float top = content.top;
            zs9 transformer = this.d;
            xz5 start = transformer.b(left, top);
            RectF bounds = viewPort.b;
            xz5 end = transformer.b(bounds.right, bounds.top);
            min = (float) start.b;
            max = (float) end.b;
            xz5.c(start);
            xz5.c(end);
        }
        e(min, max);
    }

    @Override
    public final void e(float min, float max) {
        // f runs after super.e, so axis.D is recomputed on every range change, before k next reads
        // it.
        super.e(min, max);
        f();
    }

    /**
     * Measures axis.d() at the axis text size, takes the height of "Q" as the line height, passes
     * both to f9a.d, and stores Math.round of its c component in axis.D. Halves round up, so 12.4
     * gives 12 and 12.5 gives 13. Both yk3 objects go to yk3.d.c afterwards and are not read
     * again.
     */
    public void f() {
        qma axis = this.i;
        String label = axis.d();
        Paint paint = this.f;
        paint.setTypeface(null);
        paint.setTextSize(axis.d_3);
        yk3 labelSize = f9a.b(paint, label);
        float width = labelSize.b;
        float height = f9a.a(paint, "Q");
        yk3 boxSize = f9a.d(width, height);
        Math.round(width);
        Math.round(height);
        Math.round(boxSize.b);
        axis.D = Math.round(boxSize.c);
        q97<yk3> pool = yk3.d;
        pool.c(boxSize);
        pool.c(labelSize);
    }

    /**
     * Draws a full-height line at x with paint e; y is not used. The reset matters because p
     * passes the same Path for every line, and without it each drawPath would redraw all earlier
     * lines.
     */
    public void g(Canvas canvas, float x, float y, Path path) {
        vda viewPort = (vda) this.b_3;
        path.moveTo(x, viewPort.b.bottom);
        path.lineTo(x, viewPort.b.top);
        canvas.drawPath(path, e);
        path.reset();
    }

    /**
     * Places the text so that (x, y) falls at fraction anchor.b of its width and fraction anchor.c
     * of its line height. Left alignment is forced for the offset maths and the previous alignment
     * is restored afterwards. Example: bounds.left 0, width 40, ascent -9, line height 12 and
     * anchor (0.5, 1) give drawX -20 and drawY 9 - 12 = -3.
     */
    public final void h(Canvas canvas, String text, float x, float y, yz5 anchor) {
        Paint paint = this.f;
        Paint.FontMetrics metrics = f9a.i;
        float lineHeight = paint.getFontMetrics(metrics);
        int length = text.length();
        Rect bounds = f9a.h;
        paint.getTextBounds(text, 0, length, bounds);
        float drawX = 0.0F - bounds.left;
        float drawY = -metrics.ascent + 0.0F;
        Paint.Align textAlign = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        // Shift the text so that the anchor point lands on (x, y)
        if (anchor.b != 0.0F || anchor.c != 0.0F) {
            drawX -= bounds.width() * anchor.b;
            drawY -= lineHeight * anchor.c;
        }
        canvas.drawText(text, drawX + x, drawY + y, paint);
        paint.setTextAlign(textAlign);
    }

    /**
     * Fills the even slots of a 2 * axis.l array from axis.k and leaves the odd slots at 0, so k =
     * {0, 5, 10} gives {0, 0, 5, 0, 10, 0} before d.f. A label is drawn only where the result
     * passes both viewPort.e and viewPort.f, and its text is formatted from the original axis.k
     * value.
     */
    public void i(Canvas canvas, float y, yz5 anchor) {
        ul0 axis = this.i;
        int count = axis.l * 2;
        float[] positions = new float[count];
        for (int index = 0; index < count; index += 2) {
            positions[index] = axis.k[index / 2];
        }
        d.f(positions);
        for (int index = 0; index < count; index += 2) {
            float x = positions[index];
            vda viewPort = (vda) this.b_3;
            if (viewPort.e(x) && viewPort.f(x)) {
                h(canvas, axis.e().a(axis.k[index / 2]), x, y, anchor);
            }
        }
    }

    /**
     * Returns field l, set to the content rect widened by c.h on both sides; a negative inset
     * grows the rect, so left 10 and right 100 with c.h 2 become 8 and 102.
     */
    public RectF j() {
        RectF clip = this.l;
        clip.set(((vda) b_3).b);
        clip.inset(-c.h, 0.0F);
        return clip;
    }

    /**
     * Draws labels only when axis.a_4 and axis.s are both set. Outside positions sit offset past
     * the edge and inside positions sit offset plus axis.D within it: top 50, offset 5 and D 12
     * put TOP labels at 45 and TOP_INSIDE labels at 67. Unlisted positions, such as BOTH_SIDED,
     * draw labels at both top and bottom.
     */
    public void k(Canvas canvas) {
        qma axis = this.i;
        if (axis.a_4 && axis.s) {
            float offset = axis.c_3;
            Paint paint = this.f;
            paint.setTypeface(null);
            paint.setTextSize(axis.d_3);
            paint.setColor(axis.e_3);
            yz5 anchor = yz5.b(0.0F, 0.0F);
            qma.a position = axis.E;
            vda viewPort = (vda) this.b_3;
            if (position == qma.a.TOP) {
                anchor.b = 0.5F;
                anchor.c = 1.0F;
                i(canvas, viewPort.b.top - offset, anchor);
            } else if (position == qma.a.TOP_INSIDE) {
                anchor.b = 0.5F;
                anchor.c = 1.0F;
                i(canvas, viewPort.b.top + offset + axis.D, anchor);
            } else if (position == qma.a.BOTTOM) {
                anchor.b = 0.5F;
                anchor.c = 0.0F;
                i(canvas, viewPort.b.bottom + offset, anchor);
            } else if (position == qma.a.BOTTOM_INSIDE) {
                anchor.b = 0.5F;
                anchor.c = 0.0F;
                i(canvas, viewPort.b.bottom - offset - axis.D, anchor);
            } else {
                anchor.b = 0.5F;
                anchor.c = 1.0F;
                i(canvas, viewPort.b.top - offset, anchor);
                anchor.b = 0.5F;
                anchor.c = 0.0F;
                i(canvas, viewPort.b.bottom + offset, anchor);
            }
            yz5.d(anchor);
        }
    }

    public void o(Canvas canvas) {
        qma axis = this.i;
        if (axis.r && axis.a_4) {
            Paint paint = this.g;
            paint.setColor(axis.i);
            paint.setStrokeWidth(axis.j);
            paint.setPathEffect(null);
            qma.a position = axis.E;
            vda viewPort = (vda) this.b_3;
            if (position == qma.a.TOP || position == qma.a.TOP_INSIDE || position == qma.a.BOTH_SIDED) {
                canvas.drawLine(viewPort.b.left, viewPort.b.top, viewPort.b.right, viewPort.b.top, paint);
            }
            position = axis.E;
            if (position == qma.a.BOTTOM || position == qma.a.BOTTOM_INSIDE || position == qma.a.BOTH_SIDED) {
                canvas.drawLine(viewPort.b.left, viewPort.b.bottom, viewPort.b.right, viewPort.b.bottom, paint);
            }
        }
    }

    /**
     * Draws grid lines only when axis.q and axis.a_4 are set, clipped to the rect from j(). Each
     * entry fills both slots of its pair, so k = {3, 7} gives {3, 3, 7, 7} before d.f.
     * restoreToCount removes the clip afterwards.
     */
    public final void p(Canvas canvas) {
        qma axis = this.i;
        if (axis.q && axis.a_4) {
            int save = canvas.save();
            canvas.clipRect(j());
            if (this.k.length != c.l * 2) {
                this.k = new float[axis.l * 2];
            }
            float[] positions = this.k;
            for (int index = 0; index < positions.length; index += 2) {
                float[] entries = axis.k;
                int entry = index / 2;
                positions[index] = entries[entry];
                positions[index + 1] = entries[entry];
            }
            d.f(positions);
            Paint paint = this.e;
            paint.setColor(axis.g);
            paint.setStrokeWidth(axis.h);
            paint.setPathEffect(axis.t);
            Path path = this.j;
            path.reset();
            for (int index = 0; index < positions.length; index += 2) {
                g(canvas, positions[index], positions[index + 1], path);
            }
            canvas.restoreToCount(save);
        }
    }

    /**
     * Draws each limit in axis.u whose a_4 is set, each under its own clip widened by its stroke
     * width limit.g and removed again by restoreToCount. A null or empty list draws nothing.
     */
    public void q(Canvas canvas) {
        ArrayList limits = this.i.u;
        if (limits != null && limits.size() > 0) {
            float[] position = this.m;
            position[0] = 0.0F;
            position[1] = 0.0F;
            for (int index = 0; index < limits.size(); index++) {
                ht5 limit = (ht5) limits.get(index);
                if (limit.a_4) {
                    int save = canvas.save();
                    RectF clip = this.n;
                    vda viewPort = (vda) this.b_3;
                    clip.set(viewPort.b);
                    clip.inset(-limit.g, 0.0F);
                    canvas.clipRect(clip);
                    position[0] = limit.f;
                    position[1] = 0.0F;
                    d.f(position);
                    float x = position[0];
                    float[] segment = this.o;
                    segment[0] = x;
                    RectF content = viewPort.b;
                    segment[1] = content.top;
                    segment[2] = position[0];
                    segment[3] = content.bottom;
                    Path path = this.p;
                    path.reset();
                    path.moveTo(segment[0], segment[1]);
                    path.lineTo(segment[2], segment[3]);
                    Paint paint = this.h;
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(limit.h);
                    paint.setStrokeWidth(limit.g);
                    paint.setPathEffect(limit.k);
                    canvas.drawPath(path, paint);
                    // Label text sits limit.c_3 + 2 from the edge and limit.g + limit.b_3 beside
                    // the line. With x 100, g 1 and b_3 4, the RIGHT_ branches start the text at
                    // 105 left-aligned and the other branches end it at 95 right-aligned. Top
                    // placements add the text height because drawText's y is the baseline.
                    float yOffset = limit.c_3 + 2.0F;
                    String label = limit.j;
                    if (label != null && !label.equals("")) {
                        paint.setStyle(limit.i);
                        paint.setPathEffect(null);
                        paint.setColor(limit.e_3);
                        paint.setStrokeWidth(0.5F);
                        paint.setTextSize(limit.d_3);
                        float xOffset = limit.g + limit.b_3;
                        ht5.a labelPosition = limit.l;
                        if (labelPosition == ht5.a.RIGHT_TOP) {
                            float textHeight = f9a.a(paint, label);
                            paint.setTextAlign(Paint.Align.LEFT);
                            canvas.drawText(label, position[0] + xOffset, viewPort.b.top + yOffset + textHeight, paint);
                        } else if (labelPosition == ht5.a.RIGHT_BOTTOM) {
                            paint.setTextAlign(Paint.Align.LEFT);
                            canvas.drawText(label, position[0] + xOffset, viewPort.b.bottom - yOffset, paint);
                        } else if (labelPosition == ht5.a.LEFT_TOP) {
                            paint.setTextAlign(Paint.Align.RIGHT);
                            float textHeight = f9a.a(paint, label);
                            canvas.drawText(label, position[0] - xOffset, viewPort.b.top + yOffset + textHeight, paint);
                        } else {
                            paint.setTextAlign(Paint.Align.RIGHT);
                            canvas.drawText(label, position[0] - xOffset, viewPort.b.bottom - yOffset, paint);
                        }
                    }
                    canvas.restoreToCount(save);
                }
            }
        }
    }
}
