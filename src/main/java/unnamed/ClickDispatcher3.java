/*
 * Click listener whose constructor int picks the reaction to a tap. Kind 0 hands the tapped view
 * to ProgressView.a, kinds 1 and 2 post their own events through EventBus, and any other value
 * posts a new TrialUpsaleFragment.BackEvent.
 */
package unnamed;

import android.view.View;

import com.smaato.sdk.core.ui.ProgressView;

import java.util.LinkedHashMap;

public final class ClickDispatcher3 implements View.OnClickListener {
    public final int kind;

    public ClickDispatcher3(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(View view) {
        LinkedHashMap linkedHashMap;
        // Unknown kinds, including negative ones, fall to the default branch rather than doing
        // nothing.
        switch (this.kind) {
            case 0:
                ProgressView.a(view);
                return;
            case 1:
                linkedHashMap = EventBus.subscribers;
                EventBus.post(ChatInputView2.Companion.INSTANCE);
                return;
            case 2:
                int i = SpecialOfferFragment3.DEFAULT_INDEX;
                linkedHashMap = EventBus.subscribers;
                EventBus.post(new SpecialOfferFragment3.ScreenOpened());
                return;
            default:
                int i2 = TrialUpsaleFragment.initialValue;
                linkedHashMap = EventBus.subscribers;
                EventBus.post(new TrialUpsaleFragment.BackEvent());
                return;
        }
    }
}
