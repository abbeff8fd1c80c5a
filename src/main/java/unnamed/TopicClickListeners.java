/*
 * Handles taps on the topics page's rows. Open and Like hand the row's onSelected callback an
 * action: Open sends NebulatalkTopicAction.Open with the item. Like flips the item's liked flag
 * and count, redraws the row's like icon and count through its TopicBinding, then sends a Tap with
 * the topic's uuid and new state. Instructions runs an instruction block's completion callback
 * when both exist.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The topics page's row taps.
 */
public final class TopicClickListeners {

    private TopicClickListeners() {
    }

    /** A tap on a topic's row opens the topic. */
    public static final class Open implements View.OnClickListener {
        public final NebulatalkTopicItem item;

        public Open(NebulatalkTopicItem item) {
            this.item = item;
        }

        @Override
        public final void onClick(View view) {
            Intrinsics.checkNotNullParameter(item, "$item");
            Function1<NebulatalkTopicAction, Unit> onSelected = item.getOnSelected();
            // With no callback set, the tap does nothing.
            if (onSelected != null) {
                // The item is wrapped in an Open action rather than passed directly.
                onSelected.invoke(new NebulatalkTopicAction.Open(item));
            }
        }
    }

    /** A tap on a topic's like: the row's icon and count change at once, then the page is told. */
    public static final class Like implements View.OnClickListener {
        public final NebulatalkTopicItem first;
        public final TopicBinding second;

        public Like(NebulatalkTopicItem item, TopicBinding binding) {
            this.first = item;
            this.second = binding;
        }

        @Override
        public final void onClick(View view) {
            NebulatalkTopicItem titledItem2 = this.first;
            TopicBinding topicBinding = this.second;
            Intrinsics.checkNotNullParameter(titledItem2, "$item");
            Intrinsics.checkNotNullParameter(topicBinding, "$this_with");
            // The counters change in place, so the row's model already holds the new state before
            // the page hears of it.
            TopicCounters counter3 = titledItem2.getType();
            boolean z2 = !counter3.isEnabled();
            counter3.setEnabled(z2);
            // Liking adds one; unliking takes one off but never below zero, e.g. count 0 with the
            // flag set stays 0 after unliking.
            if (z2) {
                counter3.setCount(counter3.getCount() + 1);
            } else if (counter3.getCount() > 0) {
                counter3.setCount(counter3.getCount() - 1);
            }
            topicBinding.getLikeIconView().setImageResource(z2 ? 2131232077 : 2131232078);
            topicBinding.getLikeCountView().setText(DimensionUtils.Companion.formatCompactNumber(counter3.getCount()));
            Function1<NebulatalkTopicAction, Unit> function1 = titledItem2.getOnSelected();
            if (function1 != null) {
                // Tap carries the flag read back after the change, true when this click liked the
                // topic.
                function1.invoke(new NebulatalkTopicAction.Tap(titledItem2.getUuid(), counter3.isEnabled()));
            }
        }
    }

    /** The guide's button: the guide was read. */
    public static final class Instructions implements View.OnClickListener {
        public final InstructionBlock target;

        public Instructions(InstructionBlock target) {
            this.target = target;
        }

        @Override
        public final void onClick(View view) {
            InstructionBlock block = this.target;
            // A null block, or a block without an onComplete callback, makes the click do nothing.
            if (block != null) {
                Function0<Unit> onClick = block.getOnComplete();
                if (onClick != null) {
                    onClick.invoke();
                }
            }
        }
    }
}
