/*
 * Resolves the theme's material calendar style and turns its attributes into shape styles for days
 * and years in their plain, selected, today and invalid states. It also builds a paint from the
 * range color. All of it is read once in the constructor from one styled-attribute array, which is
 * recycled at the end.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.google.android.material.R$styleable;
import genesis.nebula.R;

public final class CalendarStyles {

    @NonNull
    public final Paint rangePaint;

    @NonNull
    public final ShapeStyle dayStyle;

    @NonNull
    public final ShapeStyle invalidDayStyle;

    @NonNull
    public final ShapeStyle selectedDayStyle;

    @NonNull
    public final ShapeStyle todayDayStyle;

    @NonNull
    public final ShapeStyle yearStyle;

    @NonNull
    public final ShapeStyle selectedYearStyle;

    @NonNull
    public final ShapeStyle todayYearStyle;

    public CalendarStyles(@NonNull Context context) {
        int calendarStyle = AttrResolver.resolveOrThrow(context, R.attr.materialCalendarStyle, com.google.android.material.datepicker.b.class.getCanonicalName()).data;
        int[] attrs = R$styleable.r;
        // The integers passed to the getters below are indexes into this attrs array, so they must
        // stay in step with it.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(calendarStyle, attrs);
        // An absent attribute yields resource id 0, and that 0 is passed to ShapeStyle.create
        // unchanged.
        this.dayStyle = ShapeStyle.create(obtainStyledAttributes.getResourceId(3, 0), context);
        this.selectedDayStyle = ShapeStyle.create(obtainStyledAttributes.getResourceId(2, 0), context);
        this.invalidDayStyle = ShapeStyle.create(obtainStyledAttributes.getResourceId(1, 0), context);
        this.todayDayStyle = ShapeStyle.create(obtainStyledAttributes.getResourceId(4, 0), context);
        ColorStateList rangeColor = ResourceHelper.getColorStateList(context, obtainStyledAttributes, 6);
        this.yearStyle = ShapeStyle.create(obtainStyledAttributes.getResourceId(8, 0), context);
        this.selectedYearStyle = ShapeStyle.create(obtainStyledAttributes.getResourceId(7, 0), context);
        this.todayYearStyle = ShapeStyle.create(obtainStyledAttributes.getResourceId(9, 0), context);
        // Only the default color of the range color list is kept, so its state-specific colors
        // never reach this paint.
        Paint paint = new Paint();
        this.rangePaint = paint;
        paint.setColor(rangeColor.getDefaultColor());
        // Recycling must come after the last read, because a recycled array can no longer be read.
        obtainStyledAttributes.recycle();
    }
}
