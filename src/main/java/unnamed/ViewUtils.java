/*
 * Static Android UI helpers: toggling a pair of views, resolving a theme color attribute, showing
 * a bottom sheet that dismisses itself after a delay, opening the app's system settings page,
 * stacking a ConstraintLayout's children vertically, and a Picasso transformation that rounds
 * bitmap corners. The helpers share no state; each acts only on the views, context or bitmap
 * passed in.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import genesis.nebula.R;
import java.lang.ref.WeakReference;
import java.util.Locale;

public final class ViewUtils {
    /**
     * Both views get the same visibility. The layout_view child must exist, or the call throws
     * NullPointerException, while layout_empty is optional and skipped when absent.
     */
    public static void setVisibilityPair(final View view, boolean visible) {
        view.findViewById(R.id.layout_view).setVisibility(visible ? View.VISIBLE : View.GONE);
        View errorView = view.findViewById(R.id.layout_empty);
        if (errorView != null) {
            errorView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Despite its name this returns a color int. If the theme attribute is resolved and points to
     * a resource, that color resource is loaded; if it holds an inline value, the raw data is
     * returned; if it is unresolved, the result is Color.BLACK.
     */
    public static int radius(final int radiusFor, final Context activity) {
        int color;
        TypedValue typedValue = new TypedValue();
        final Resources.Theme theme = activity.getTheme();
        final boolean resolved = theme.resolveAttribute(radiusFor, typedValue, true);
        if (resolved) {
            if (typedValue.resourceId == 0) {
                color = typedValue.data;
            } else {
                color = ContextCompat.getColor(activity, typedValue.resourceId);
            }
        } else {
            color = Color.BLACK;
        }
        return color;
    }

    /**
     * Handler() binds to the calling thread's Looper, so this must run on a thread that has one,
     * normally the main thread. The dismiss runnable is posted only after show, so the delay
     * counts from display; the cancel and dismiss listeners receive the same handler and runnable.
     */
    public static void showBottomSheet(ViewGroup parent, String message, long durationMillis, String snackbarActionText, View.OnClickListener onClickListener) {
        BottomSheetDialog dialog = new BottomSheetDialog(parent.getContext());
        Handler dismissHandler = new Handler();
        Runnable dismissRunnable = new DismissRunnable(dialog);
        dialog.setContentView(R.layout.dialog);
        TextView snackbarText = dialog.findViewById(R.id.title_text);
        if (snackbarText != null) {
            snackbarText.setText(message);
        }
        TextView actionButton = dialog.findViewById(R.id.action_button);
        if (actionButton != null) {
            actionButton.setText(snackbarActionText);
            actionButton.setOnClickListener(new DialogActionClickListener(onClickListener, parent, dialog));
        }
        dialog.setCancelable(true);
        dialog.setOnCancelListener(new DialogCancelListener(dismissHandler, dismissRunnable));
        dialog.setOnDismissListener(new DialogDismissListener(dismissHandler, dismissRunnable));
        dialog.show();
        dismissHandler.postDelayed(dismissRunnable, durationMillis);
    }

    public static void openAppSettings(WeakReference<Activity> activityRef) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Reads the activity from the weak reference twice; if it has been cleared, either get
        // returns null and the call throws NullPointerException.
        intent.setData(Uri.fromParts("package", activityRef.get().getPackageName(), null));
        activityRef.get().startActivity(intent);
    }

    /**
     * Stacks the layout's children top to bottom across its width: the first one top dp below the
     * layout's top, each next one spacing dp below the one before it.
     */
    public static void applyStackSpacing(ConstraintLayout layout, int top, int spacing) {
        // top and spacing are in dp and converted with density: on a 2.75 density screen, top 16
        // becomes round(44.0) = 44 px and spacing 8 becomes 22 px.
        float density = layout.getResources().getDisplayMetrics().density;
        ConstraintSet set = new ConstraintSet();
        // Cloning first keeps each child's existing constraints; only start, end and top are
        // rewritten below.
        set.clone(layout);
        View previous = null;
        for (int i = 0; i < layout.getChildCount(); i++) {
            int id = layout.getChildAt(i).getId();
            set.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            set.connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            if (previous == null) {
                set.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, Math.round(top * density));
            } else {
                set.connect(id, ConstraintSet.TOP, previous.getId(), ConstraintSet.BOTTOM, Math.round(spacing * density));
            }
            previous = layout.getChildAt(i);
        }
        // Nothing changes on screen until the set is applied.
        set.applyTo(layout);
    }

    public static final class RoundedCornersTransformation
            implements com.squareup.picasso.Transformation {
        public final int radius;

        public RoundedCornersTransformation(int radius) {
            this.radius = radius;
        }

        @Override
        public final String key() {
            // Picasso caches by this key, so different radii give different entries; radius 12
            // gives "rounded-12-0".
            return String.format(Locale.US, "rounded-%s-%s", this.radius, 0);
        }

        @Override
        public final Bitmap transform(Bitmap source) {
            // The shader paints the source's pixels inside the rounded rectangle, leaving the
            // corners outside it transparent in the new ARGB_8888 bitmap.
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader((Shader)(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)));
            Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            canvas.drawRoundRect(new RectF(0.0f, 0.0f, (float)(source.getWidth() - 0), (float)(source.getHeight() - 0)), (float)this.radius, (float)this.radius, paint);
            // createBitmap returns a new bitmap here, so the source is recycled, as Picasso
            // expects when a transformation returns a different bitmap.
            if (source != output) {
                source.recycle();
            }

            return output;
        }
    }
}
