/*
 * Serves two callback roles chosen by how it is built. As an inflation listener it binds an
 * inflated switch row into a PremiumBodyContainer; as a one-argument callback it forwards target,
 * checked and the argument to one of four static calls picked by type. target is cast differently
 * in each role, so an instance works only in the role its target fits.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import genesis.nebula.R;
import genesis.nebula.module.monetization.premium.main.multipurchase.view.body.PremiumBodyContainer;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumBodyCallback implements com.applovin.exoplayer2.l.p.a, ProductRowInflater.OnInflatedListener {

    public final int type;

    public final Object target;

    /**
     * Initial state applied to the switch in bindView and the flag forwarded in invoke.
     */
    public final boolean checked;

    public PremiumBodyCallback(int type, Object target, boolean checked) {
        this.type = type;
        this.target = target;
        this.checked = checked;
    }

    // Binds the inflated switch row and attaches it to the container.
    @Override
    public void bindView(int i, View view, ViewGroup viewGroup) {
        // Both parameters are checked up front, so a null container or view fails before any
        // lookup.
        PremiumBodyContainer container = (PremiumBodyContainer) this.target;
        Intrinsics.checkNotNullParameter(container, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        // missingId always names the next view to look up, so the exception below reports the
        // first one absent; e.g. with description present but title absent it names title.
        int missingId = R.id.description;
        if (ViewBindings.findChildViewById(view, R.id.description) != null) {
            missingId = com.appsflyer.R.id.title;
            if (ViewBindings.findChildViewById(view, com.appsflyer.R.id.title) != null) {
                missingId = R.id.recommended_freq_value;
                SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.recommended_freq_value);
                if (switchCompat != null) {
                    container.switchBinding = new SwitchItemBinding((ConstraintLayout) view, switchCompat);
                    // Width -1 is MATCH_PARENT; height is 56dp, with 32dp margins on left, top and
                    // right and none at the bottom.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, ViewUtils2.dpToPx(56));
                    layoutParams.setMargins(ViewUtils2.dpToPx(32), ViewUtils2.dpToPx(32), ViewUtils2.dpToPx(32), 0);
                    view.setLayoutParams(layoutParams);
                    ViewUtils2.setCornerRadiusBackground(view, 28, "#FF454D73");
                    container.addView(view);
                    SwitchItemBinding binding = container.switchBinding;
                    if (binding != null) {
                        CheckedChangeListener listener = new CheckedChangeListener(container, 2);
                        SwitchCompat toggle = binding.toggle;
                        // The listener is attached before setChecked, so if this.checked differs
                        // from the inflated state the change reaches it.
                        toggle.setOnCheckedChangeListener(listener);
                        toggle.setChecked(this.checked);
                    }
                    // Returns only after a full bind; every missing-view path falls through to the
                    // throw.
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The type selects which analytics event is dispatched to the listener.
    @Override
    public final void invoke(Object obj) {
        // Any type other than 0, 1 or 2 falls to the last call.
        switch (this.type) {
            case 0:
                com.applovin.exoplayer2.a.a.A((com.applovin.exoplayer2.a.b.a) this.target, this.checked, (com.applovin.exoplayer2.a.b) obj);
                return;
            case 1:
                com.applovin.exoplayer2.a.a.O((com.applovin.exoplayer2.a.b.a) this.target, this.checked, (com.applovin.exoplayer2.a.b) obj);
                return;
            case 2:
                com.applovin.exoplayer2.a.a.Y((com.applovin.exoplayer2.a.b.a) this.target, this.checked, (com.applovin.exoplayer2.a.b) obj);
                return;
            default:
                com.applovin.exoplayer2.a.a.i((com.applovin.exoplayer2.a.b.a) this.target, this.checked, (com.applovin.exoplayer2.a.b) obj);
                return;
        }
    }
}
