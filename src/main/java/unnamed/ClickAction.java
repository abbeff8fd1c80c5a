/*
 * Serves as one click listener for two unrelated screens: kind chooses the behavior, and the four
 * Object fields carry the values that behavior needs. Kind 0 schedules a delayed video action, and
 * any other kind highlights the tapped price option in its row and records the chosen price. The
 * fields are untyped, so the creator must pass objects in the order and types the chosen branch
 * casts to, or onClick fails with a ClassCastException.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import genesis.nebula.module.common.view.LightVideoView;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClickAction implements View.OnClickListener {

    /**
     * Only 0 is matched, so every other value, including negative ones, runs the pricing branch.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public ClickAction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.fourth;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 0:
                VideoPreviewPresenter.MediaItem mediaItem = (VideoPreviewPresenter.MediaItem) obj4;
                VideoPreviewPresenter videoPreviewPresenter = (VideoPreviewPresenter) obj3;
                LightVideoView lightVideoView = (LightVideoView) obj2;
                Function0 function0 = (Function0) obj;
                Intrinsics.checkNotNullParameter(mediaItem, "$video");
                Intrinsics.checkNotNullParameter(videoPreviewPresenter, "this$0");
                Intrinsics.checkNotNullParameter(lightVideoView, "$this_apply");
                // The handler is bound to the main looper, so the deferred action runs on the UI
                // thread about 1000 ms after the tap, whatever thread fired the click. function0
                // is passed along without a null check.
                new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction2(mediaItem, videoPreviewPresenter, lightVideoView, function0, 9), 1000L);
                return;
            default:
                View textView = (TextView) obj4;
                ViewGroup linearLayout = (LinearLayout) obj3;
                PricingModels.ScaledPricing scaledPricing = (PricingModels.ScaledPricing) obj2;
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(textView, "$this_apply");
                Intrinsics.checkNotNullParameter(linearLayout, "$parent");
                Intrinsics.checkNotNullParameter(scaledPricing, "$model");
                Intrinsics.checkNotNullParameter(entry, "$map");
                int id = textView.getId();
                int childCount = linearLayout.getChildCount();
                // Children are compared by view id, so every child that shares the tapped view's
                // id gets the gradient and all others lose any foreground they had.
                for (int i2 = 0; i2 < childCount; i2++) {
                    if (linearLayout.getChildAt(i2).getId() == id) {
                        View childAt = linearLayout.getChildAt(i2);
                        Intrinsics.checkNotNullExpressionValue(childAt, "selectView$lambda$7");
                        ViewUtils2.applyGradientForeground(childAt, new int[]{Color.parseColor("#5E66FD"), Color.parseColor("#A9A1E8"), Color.parseColor("#BD98F5")}, new float[]{0.0f, 0.9f, 0.95f}, 16, 2, new PointF(0.0f, (float) childAt.getHeight()), new PointF((float) childAt.getWidth(), 0.0f));
                    } else {
                        linearLayout.getChildAt(i2).setForeground(null);
                    }
                }
                // The model gets its own Pair built from the entry's key and value, which replaces
                // any earlier choice.
                scaledPricing.pricePoint = new Pair<>(entry.getKey(), entry.getValue());
                return;
        }
    }
}
