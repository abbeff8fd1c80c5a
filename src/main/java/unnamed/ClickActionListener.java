/*
 * Holds a target object and an integer type, both fixed at construction; onClick switches on the
 * type, casts the target to the class that branch expects, and forwards the click to that object's
 * callback, its presenter or the app event bus. If a type is paired with a target of a different
 * class, the ClassCastException happens only on the first click, not when the listener is built.
 * Callers must therefore pair each type with its matching target class. The listener keeps no
 * other state, so one instance can serve any number of clicks.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Dispatches a click to the action selected by type.
public final class ClickActionListener implements View.OnClickListener {
   /**
    * Selects the branch taken in onClick and never changes after construction.
    */
   public final int type;
   /**
    * Declared as Object so one listener class can serve every branch; its runtime class must match
    * the cast in the branch that type selects.
    */
   public final Object target;


   /**
    * Takes the target first and the type second, the reverse of the field order.
    */
   public ClickActionListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // Any type outside 0..28, and 10 (the guide's tap is TopicClickListeners.Instructions), falls
      // to default and is treated as a NotificationItem. Only cases 21 and 22 accept a null target.
      switch(this.type) {
      // The ActionItem and ToggleItem branches pass the item's own value back to its onSelect
      // callback; neither checks that callback for null first.
      case 0: {
         FilterItem.ActionItem item = (FilterItem.ActionItem) this.target;
         item.onSelect.invoke(item.value);
         return;
      }
      case 1: {
         FilterItem.ToggleItem item = (FilterItem.ToggleItem) this.target;
         item.onSelect.invoke(item.value);
         return;
      }
      case 2: {
         QuizWelcomeFragment fragment = (QuizWelcomeFragment) this.target;
         fragment.getPresenter().onStartClicked();
         return;
      }
      case 3: {
         PriceChange model = (PriceChange) this.target;
         model.onClick.invoke();
         return;
      }
      case 4: {
         AstrologerProfileFragment2 fragment = (AstrologerProfileFragment2) this.target;
         fragment.getPresenter().onBackPressed();
         return;
      }
      // A null onClick makes the click a no-op rather than an error.
      case 5: {
         AstrologerProfileCategory category = (AstrologerProfileCategory) this.target;
         Function0<Unit> onClick = category.onClick;
         if (onClick != null) {
            onClick.invoke();
         }
         return;
      }
      // If the presenter was never injected, the lateinit check gets the field name and an
      // exception is thrown. The click is not handled.
      case 6: {
         BackNavigationFragment fragment = (BackNavigationFragment) this.target;
         BackNavigationPresenter<BackNavigationView> presenter = fragment.presenter;
         if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
         }
         presenter.onBackPressed();
         return;
      }
      // Posts the inverse of the view's current selected state, so a selected view (true) posts an
      // event carrying false; this branch leaves the view's own selected state unchanged.
      case 7: {
         View imageView = (AppCompatImageView) this.target;
         AppEventBus.post(new AstrologerProfileFragment.SelectionChangedEvent(!imageView.isSelected()));
         return;
      }
      case 8: {
         AstrologerHowToVideoFragment fragment = (AstrologerHowToVideoFragment) this.target;
         fragment.getPresenter().onCloseClicked();
         return;
      }
      case 9: {
         PremiumImageItem data = (PremiumImageItem) this.target;
         data.onClick.invoke();
         return;
      }
      case 11: {
         EnableNotifications item = (EnableNotifications) this.target;
         ItemAction.Notifications action = ItemAction.Notifications.INSTANCE;
         item.onAction.invoke(action);
         return;
      }
      case 12: {
         UpsaleReportBanner item = (UpsaleReportBanner) this.target;
         item.onSelect.invoke(item.value);
         return;
      }
      // A new Expand action is built on every click, and it is sent only when the feed item has an
      // onAction callback.
      case 13: {
         NebulatalkFeedItem item = (NebulatalkFeedItem) this.target;
         Function1<ItemAction.Expand, Unit> onAction = item.onAction;
         if (onAction != null) {
            onAction.invoke(new ItemAction.Expand(null, null, true, 3));
         }
         return;
      }
      // The Open action wraps the same item that receives it, so the callback gets the tapped item
      // back.
      case 14: {
         RelinkOfferItem item = (RelinkOfferItem) this.target;
         ItemAction.Open action = new ItemAction.Open(item);
         item.onAction.invoke(action);
         return;
      }
      case 15: {
         PostItem item = (PostItem) this.target;
         ItemAction.Open action = new ItemAction.Open(item);
         item.onAction.invoke(action);
         return;
      }
      case 16: {
         CompatibilityHoroscopeItem item = (CompatibilityHoroscopeItem) this.target;
         Function1<ItemAction.Upgrade, Unit> onAction = item.onAction;
         if (onAction != null) {
            onAction.invoke(ItemAction.Upgrade.INSTANCE);
         }
         return;
      }
      case 17: {
         CompatibilityNotification item = (CompatibilityNotification) this.target;
         Function1<ItemAction, Unit> onAction = item.onAction;
         if (onAction != null) {
            onAction.invoke(new ItemAction.Toggle(true));
         }
         return;
      }
      // The target must be an ActionableCard, but it is used only through ActionableItem's
      // getAction, which receives an Open built around the card.
      case 18: {
         ActionableItem item = (ActionableCard) this.target;
         item.getAction().invoke(new ItemAction.Open(item));
         return;
      }
      case 19: {
         MenuActionItem button = (MenuActionItem) this.target;
         button.onClick.invoke();
         return;
      }
      // onSelect is a raw Function1 and receives the option itself, not a value taken from it.
      case 20: {
         TextOption option = (TextOption) this.target;
         Function1 onSelect = option.onSelect;
         if (onSelect != null) {
            onSelect.invoke(option);
         }
         return;
      }
      case 21: {
         PickerPopupModel model = (PickerPopupModel) this.target;
         if (model != null) {
            Function0<Unit> onClick = model.onClick;
            if (onClick != null) {
               onClick.invoke();
            }
         }
         return;
      }
      case 22: {
         ClickableItem item = (ClickableItem) this.target;
         if (item != null) {
            Function0<Unit> onClick = item.getOnClick();
            if (onClick != null) {
               onClick.invoke();
            }
         }
         return;
      }
      case 23: {
         ZodiacFragment fragment = (ZodiacFragment) this.target;
         fragment.getPresenter().onActionClicked();
         return;
      }
      case 24: {
         CompatibilityDetailsFragment fragment = (CompatibilityDetailsFragment) this.target;
         fragment.getPresenter().onBackPressed();
         return;
      }
      // Same uninitialized-presenter behaviour as case 6.
      case 25: {
         ClosableFragment fragment = (ClosableFragment) this.target;
         ClosablePresenter<ClosableView> presenter = fragment.presenter;
         if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
         }
         presenter.onBackPressed();
         return;
      }
      case 26: {
         TitledAction model = (TitledAction) this.target;
         model.onClick.invoke();
         return;
      }
      // The presenter handles the retry first, then the fragment's timer is posted again and its
      // animation cancelled. The post runs while holding the timer's monitor, so the handler, task
      // and delay are read together. A null handler skips the post, but the animation is cancelled
      // either way.
      case 27: {
         TransactionErrorFragment fragment = (TransactionErrorFragment) this.target;
         fragment.getPresenter().onRetryClicked();
         DelayedTask timer = fragment.timer;
         synchronized (timer) {
            Handler handler = timer.handler;
            if (handler != null) {
               handler.postDelayed(timer.task, timer.delayMillis);
            }
         }
         ((Animation) fragment.animation.getValue()).cancel();
         return;
      }
      case 28: {
         FriendSummaryFragment fragment = (FriendSummaryFragment) this.target;
         fragment.getPresenter().onNextClicked();
         return;
      }
      default: {
         NotificationItem item = (NotificationItem) this.target;
         Function0<Unit> onClick = item.onClick;
         if (onClick != null) {
            onClick.invoke();
         }
         return;
      }
      }
   }
}
