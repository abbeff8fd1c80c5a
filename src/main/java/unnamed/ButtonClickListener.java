/*
 * Routes clicks from many unrelated screens through one listener: the constructor captures a type
 * code and two objects, and onClick casts those objects to the classes that code expects and runs
 * the matching handler. Most handlers forward the click to a presenter, a callback stored on a
 * model, or a helper, sometimes after reading the current selection from a view binding; some also
 * change view state or dismiss a dialog or popup. The Intrinsics checks throw when a checked
 * captured object is null, so each type must be paired with non-null objects of the expected
 * classes.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TimePicker;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.smaato.sdk.core.mvvm.model.imagead.ImageAdContentView;

import genesis.nebula.module.astrologer.chat.flow.connecting.view.AstrologerConnectingView;
import genesis.nebula.module.common.view.DateSpinner;
import genesis.nebula.module.common.view.input.FullCoverEditView;
import genesis.nebula.module.common.view.submitemail.SubmitEmailView;

import java.util.GregorianCalendar;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import genesis.nebula.module.nebulatalk.common.model.NebulatalkUser;

/**
 * Click listener shared by several screens; {@code type} selects the handler that runs.
 */
public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Picks the handler in onClick: 0 to 28 each have their own case, and any other value falls to
     * the default case.
     */
    public final int type;
    /**
     * The two captured objects; each case casts them to its own pair of classes, so a mismatched
     * pair fails with ClassCastException on the first click rather than at construction.
     */
    public final Object first;
    public final Object second;

    public ButtonClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PickerPopupModel pickerPopupModel;
        switch (this.type) {
            case 0:
                // Hands both captured objects and the clicked view to a static helper on the first
                // object's class.
                com.inmobi.media.c7.a((com.inmobi.media.c7) this.first, (com.inmobi.media.q6) this.second, view);
                return;
            case 1: {
                com.ironsource.sdk.k.e controller = (com.ironsource.sdk.k.e) this.first;
                com.ironsource.sdk.k.e.b viewName = (com.ironsource.sdk.k.e.b) this.second;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(viewName, "$viewName");
                // The click is dropped when the first object's listener field is null; otherwise
                // the captured second object is passed to it.
                com.ironsource.sdk.k.e.a listener = controller.a;
                if (listener != null) {
                    listener.a(viewName);
                    return;
                }
                return;
            }
            case 2:
                // Delegates to ImageAdContentView.b with the captured click listener and the
                // clicked view.
                ImageAdContentView.b((ImageAdContentView) this.first, (View.OnClickListener) this.second, view);
                return;
            case 3: {
                ChatSalesBinding binding = (ChatSalesBinding) this.first;
                ChatSalesFragment fragment = (ChatSalesFragment) this.second;
                int initialPage = ChatSalesFragment.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // With no checked product the click does nothing; otherwise the checked product
                // goes to the fragment's presenter.
                BoundedValue checkedProduct = binding.productsView.getCheckedProduct();
                if (checkedProduct == null) {
                    return;
                }
                fragment.getPresenter().onProductSelected(checkedProduct);
                return;
            }
            case 4: {
                Selectable item = (Selectable) this.first;
                ListItemHolder holder = (ListItemHolder) this.second;
                int holderType = ListItemHolder.TYPE;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Clicking an item that is already selected is ignored, so onItemClick fires only
                // for unselected items.
                if (!item.isSelected()) {
                    holder.getOnItemClick().invoke(item);
                    return;
                }
                return;
            }
            case 5: {
                CountDownDialog dialog = (CountDownDialog) this.first;
                CountDownDialogBinding binding = (CountDownDialogBinding) this.second;
                int defaultFlag = CountDownDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                LoadingView5 loadingView5 = dialog.presenter;
                // An unset presenter throws UninitializedPropertyAccessException before the
                // dismiss call, so the dialog stays open in that case.
                if (loadingView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                // The checkbox state is passed on first, then the dialog is dismissed with state
                // loss allowed, so the dismissal also goes through after the host has saved its
                // state.
                loadingView5.setLoading(binding.checkBox.isChecked());
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 6: {
                OfferDialogConfig it = (OfferDialogConfig) this.first;
                AstrologerConnectingView connectingView = (AstrologerConnectingView) this.second;
                int defaultState = AstrologerConnectingView.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(connectingView, "this$0");
                // The first object is not null-checked, so a null one throws NullPointerException
                // here.
                Function1<OfferDialogConfig.CloseReason, Unit> function1 = it.action;
                OfferDialogConfig offerDialogConfig = connectingView.config;
                OfferDialogConfig.CloseType closeType = null;
                if (offerDialogConfig != null) {
                    closeType = offerDialogConfig.closeType;
                }
                // The close type goes through the switch map; only index 1 reports ClickCross, and
                // every other value, including -1 for a missing config or close type, reports
                // ClickCancel.
                int closeTypeIndex = closeType == null
                        ? -1
                        : AstrologerConnectingView.CloseTypeSwitchMap.$SwitchMap$unnamed$OfferDialogConfig$CloseType[closeType.ordinal()];
                function1.invoke(closeTypeIndex == 1
                        ? OfferDialogConfig.CloseReason.ClickCross
                        : OfferDialogConfig.CloseReason.ClickCancel);
                return;
            }
            case 7: {
                Function0 action = (Function0) this.first;
                InfoDialogFragment dialogFragment = (InfoDialogFragment) this.second;
                int defaultStyle = InfoDialogFragment.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(action, "$action");
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                // The action runs first; if it throws, the dialog is not dismissed.
                action.invoke();
                dialogFragment.dismissAllowingStateLoss();
                return;
            }
            case 8: {
                CategoryItem category = (CategoryItem) this.first;
                String categoryTitle = (String) this.second;
                int itemViewType = CarouselViewHolder.ITEM_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(category, "$category");
                Intrinsics.checkNotNullParameter(categoryTitle, "$categoryTitle");
                // Passes the category's id, the captured title and the category's items to its
                // show-all action, tagging the source as the capture button.
                category.actionAll.invoke(category.id, categoryTitle, category.items,
                        AnalyticsEvents.ShowAllAdvisorsTap.AdvisorsPlace.CaptureButton);
                return;
            }
            case 9: {
                FilterItemBinding binding = (FilterItemBinding) this.first;
                SearchFilterItem item = (SearchFilterItem) this.second;
                int viewType = FilterSectionViewHolder.FilterAdapter.FilterItemViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(item, "$item");
                View container = binding.container;
                // The container's selected state and the item's selected flag are each flipped, so
                // they agree after the click only if they agreed before it; the item's optional
                // action then runs.
                container.setSelected(!container.isSelected());
                item.selected = !item.selected;
                Function0<Unit> function0 = item.action;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            }
            case 10: {
                CollectEmailBinding binding = (CollectEmailBinding) this.first;
                CollectEmailFragment fragment = (CollectEmailFragment) this.second;
                int defaultIndex = CollectEmailFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FullCoverEditView fullCoverEditView = binding.emailInput;
                Editable text = fullCoverEditView.getEditView().getText();
                // A null text skips the submission, but the keyboard is hidden either way.
                if (text != null) {
                    fragment.getFragmentPresenter().submitEmail(text.toString(), binding.consentCheckBox.isChecked());
                }
                ViewUtils.hideKeyboard(fullCoverEditView.getEditView());
                return;
            }
            case 11: {
                DateTimeFieldView fieldView = (DateTimeFieldView) this.first;
                PickerPopupModel popupModel = (PickerPopupModel) this.second;
                int defaultIndex = DateTimeFieldView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fieldView, "this$0");
                pickerPopupModel = fieldView.model;
                DateType dateType = pickerPopupModel == null ? null : pickerPopupModel.type;
                // The field's own model picks which picker to read: index 1 reads a DateSpinner,
                // index 2 a TimePicker, and anything else, including -1 for a null model or type,
                // leaves selectedTime null so nothing is confirmed.
                int dateTypeIndex = dateType == null ? -1 : DateTimeFieldView.DateTypeSwitchMap.$SwitchMap$unnamed$DateType[dateType.ordinal()];
                Long selectedTime = null;
                if (dateTypeIndex == 1) {
                    ViewGroup viewGroup = fieldView.picker;
                    DateSpinner dateSpinner = viewGroup instanceof DateSpinner ? (DateSpinner) viewGroup : null;
                    // If the picker view is not of the expected class the click is ignored.
                    if (dateSpinner == null) {
                        return;
                    }
                    TimeZone timeZone = TimeZone.getTimeZone("UTC");
                    GregorianCalendar gregorianCalendar = new GregorianCalendar(timeZone);
                    // Fields 5, 2 and 1 are Calendar DAY_OF_MONTH, MONTH and YEAR, and 11 and 12
                    // are HOUR_OF_DAY and MINUTE, so the picked date is stored with hour and
                    // minute zeroed in UTC, as epoch milliseconds.
                    gregorianCalendar.set(5, dateSpinner.getDayOfMonth());
                    gregorianCalendar.set(2, dateSpinner.getMonth());
                    gregorianCalendar.set(1, dateSpinner.getYear());
                    gregorianCalendar.set(11, 0);
                    gregorianCalendar.set(12, 0);
                    selectedTime = Long.valueOf(gregorianCalendar.getTimeInMillis());
                } else if (dateTypeIndex == 2) {
                    ViewGroup viewGroup = fieldView.picker;
                    TimePicker timePicker = viewGroup instanceof TimePicker ? (TimePicker) viewGroup : null;
                    if (timePicker == null) {
                        return;
                    }
                    TimeZone timeZone = TimeZone.getTimeZone("UTC");
                    GregorianCalendar gregorianCalendar = new GregorianCalendar(timeZone);
                    // Only hour and minute are set here, so the date part stays the current UTC
                    // date; the result is epoch milliseconds.
                    gregorianCalendar.set(11, (int) timePicker.getHour());
                    gregorianCalendar.set(12, (int) timePicker.getMinute());
                    selectedTime = Long.valueOf(gregorianCalendar.getTimeInMillis());
                }
                if (selectedTime != null) {
                    long longValue = selectedTime.longValue();
                    // The picker type comes from the field's model, but the value is confirmed
                    // through the captured popup model; a null popup model or confirmAction drops
                    // it.
                    if (popupModel == null) {
                        return;
                    }
                    Function1<Long, Unit> confirmAction = popupModel.confirmAction;
                    if (confirmAction != null) {
                        confirmAction.invoke(Long.valueOf(longValue));
                        return;
                    }
                    return;
                }
                return;
            }
            case 12:
                // Delegates to SubmitEmailView.v4 with the view and its model; the clicked view is
                // not passed on.
                SubmitEmailView.v4((SubmitEmailView) this.first, (SubmitEmailView.Model) this.second);
                return;
            case 13: {
                ConnectResponseHandler handler = (ConnectResponseHandler) this.first;
                PopupWindow popupWindow = (PopupWindow) this.second;
                int defaultOffset = ConnectResponseHandler.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(handler, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                ConnectResponseHandler.Listener listener = handler.listener;
                Function0<Unit> onClick;
                // The listener and its onClick are both optional; the popup is dismissed whether
                // or not a callback ran.
                if (listener != null && (onClick = listener.onClick) != null) {
                    onClick.invoke();
                }
                popupWindow.dismiss();
                return;
            }
            case 14: {
                WelcomeFindFriendFragment fragment = (WelcomeFindFriendFragment) this.first;
                String id = (String) this.second;
                int defaultValue = WelcomeFindFriendFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(id, "$id");
                // Passes the captured friend id to the fragment's presenter.
                fragment.getPresenter().selectFriend(id);
                return;
            }
            case 15: {
                SelectButtonsBinding binding = (SelectButtonsBinding) this.first;
                SelectButtonsFragment fragment = (SelectButtonsFragment) this.second;
                int defaultIndex = SelectButtonsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only a selected button that is a RelationshipAnswer is reported; no selection or
                // another button class makes the click a no-op, and an unset presenter throws
                // UninitializedPropertyAccessException.
                TitleProvider selectedButton = binding.buttonsContainer.getSelectedButton();
                RelationshipAnswer relationshipAnswer = selectedButton instanceof RelationshipAnswer ? (RelationshipAnswer) selectedButton : null;
                if (relationshipAnswer == null) {
                    return;
                }
                Listenable listenable = fragment.presenter;
                if (listenable != null) {
                    listenable.onResult(relationshipAnswer);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            case 16: {
                SelectButtonsBinding binding = (SelectButtonsBinding) this.first;
                RelationshipTimeSinceFragment fragment = (RelationshipTimeSinceFragment) this.second;
                int version = RelationshipTimeSinceFragment.VERSION;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only a selected TimeTogetherOption is passed to showProduct; any other selection
                // is ignored, and an unset presenter throws UninitializedPropertyAccessException.
                TitleProvider selectedButton = binding.buttonsContainer.getSelectedButton();
                TimeTogetherOption timeTogetherOption = selectedButton instanceof TimeTogetherOption ? (TimeTogetherOption) selectedButton : null;
                if (timeTogetherOption == null) {
                    return;
                }
                ProductPresenterView productPresenterView = fragment.presenter;
                if (productPresenterView != null) {
                    productPresenterView.showProduct(timeTogetherOption);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
            }
            case 17: {
                HoroscopeBinding binding = (HoroscopeBinding) this.first;
                HoroscopeFragment fragment = (HoroscopeFragment) this.second;
                int initialIndex = HoroscopeFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RecyclerView horoscopeHeader = binding.horoscopeHeader;
                Intrinsics.checkNotNullExpressionValue(horoscopeHeader, "horoscopeHeader");
                PagerSnapHelper helper = fragment.helper;
                Intrinsics.checkNotNullParameter(helper, "helper");
                // Finds the page the snap helper currently rests on and targets the next one: with
                // 12 items a snap at 3 gives 4, while a snap at 11, no snapped view, no layout
                // manager or no adapter leaves nextPosition null and nothing happens.
                View findSnapView = SdkHelper.findSnapView(horoscopeHeader, helper);
                Integer currentPosition = (findSnapView == null || horoscopeHeader.getLayoutManager() == null) ? null : Integer.valueOf(RecyclerView.n.H(findSnapView));
                RecyclerView.Adapter adapter = horoscopeHeader.getAdapter();
                Integer itemCount = adapter == null ? null : Integer.valueOf(adapter.getItemCount());
                Integer nextPosition = null;
                if (itemCount != null && currentPosition != null && currentPosition.intValue() < itemCount.intValue() - 1) {
                    nextPosition = Integer.valueOf(currentPosition.intValue() + 1);
                }
                if (nextPosition == null) {
                    return;
                }
                horoscopeHeader.i0(nextPosition.intValue());
                return;
            }
            case 18: {
                CalendarCollectionItem item = (CalendarCollectionItem) this.first;
                ClearClickViewHolder holder = (ClearClickViewHolder) this.second;
                int viewType = ClearClickViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Function1 function13 = item.action;
                if (function13 != null) {
                    // The binding-adapter position is read at click time, so it can be
                    // RecyclerView.NO_POSITION if the holder is no longer bound.
                    function13.invoke(new CalendarAction.ClearClick(holder.getBindingAdapterPosition()));
                    return;
                }
                return;
            }
            case 19: {
                PicturePurchaseFragment fragment = (PicturePurchaseFragment) this.first;
                PriceInfo product = (PriceInfo) this.second;
                int defaultFlag = PicturePurchaseFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(product, "$product");
                // Buys the captured product through the fragment's presenter.
                fragment.getPresenter().buyProduct(product);
                return;
            }
            case 20: {
                PremiumSingleCalmPurchaseFragment fragment = (PremiumSingleCalmPurchaseFragment) this.first;
                ButtonState buttonProperties = (ButtonState) this.second;
                int zero = PremiumSingleCalmPurchaseFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The screen presenter is cast to PremiumPresenter before onPurchaseClick, so a
                // presenter of another class throws ClassCastException.
                Intrinsics.checkNotNullParameter(buttonProperties, "$buttonProperties");
                ((PremiumPresenter) fragment.getScreenPresenter()).onPurchaseClick(buttonProperties.product);
                return;
            }
            case 21: {
                PremiumMultiPurchaseBinding binding = (PremiumMultiPurchaseBinding) this.first;
                PremiumMultiPurchaseFragment fragment = (PremiumMultiPurchaseFragment) this.second;
                int defaultIndex = PremiumMultiPurchaseFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Product checkedProduct = binding.productsView.getCheckedProduct();
                // Without a checked product nothing happens; otherwise only its product id goes to
                // the screen presenter, cast to MultiPurchasePresenter.
                if (checkedProduct == null) {
                    return;
                }
                ((MultiPurchasePresenter) fragment.getScreenPresenter()).purchaseProduct(checkedProduct.getProductId());
                return;
            }
            case 22: {
                SpecialOfferFragment3 fragment = (SpecialOfferFragment3) this.first;
                SpecialOfferBinding binding = (SpecialOfferBinding) this.second;
                int defaultIndex = SpecialOfferFragment3.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                // Clicks while the fragment is not visible are ignored, as are clicks when the
                // offer button holds no product.
                if (fragment.isVisible()) {
                    Product product = binding.offerButton.getProduct();
                    if (product == null) {
                        return;
                    }
                    fragment.getPresenter().onOfferClick(product);
                    return;
                }
                return;
            }
            case 23: {
                AstrologerReportsFragment fragment = (AstrologerReportsFragment) this.first;
                ReportsList.ProductItem model = (ReportsList.ProductItem) this.second;
                int initialIndex = AstrologerReportsFragment.initialIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(model, "$model");
                // Opens the report through the presenter using the captured item's action.
                fragment.getPresenter().openReport(model.action);
                return;
            }
            case 24: {
                ConsentToggleBinding binding = (ConsentToggleBinding) this.first;
                ToggleState6 state = (ToggleState6) this.second;
                int defaultStyle = ConsentToggleView.defaultStyle;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                SwitchCompat switchCompat = binding.consentSwitch;
                // Flips the consent switch, then hands a new Idle purchase state to onChange; the
                // second object is not null-checked, so a null one throws NullPointerException
                // here.
                switchCompat.setChecked(!switchCompat.isChecked());
                state.onChange.invoke(new PurchaseState.Idle());
                return;
            }
            case 25: {
                TopicCommentItem item = (TopicCommentItem) this.first;
                ChatComment comment = (ChatComment) this.second;
                int viewType = ItemViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(comment, "$comment");
                // Sends a selection event with the comment id and the comment's own flag.
                item.onEvent.invoke(new ChatEvent.SelectedEvent(comment.commentId, comment.meta.isOwn));
                return;
            }
            case 26: {
                TypeSelection typeSelection = (TypeSelection) this.first;
                ReplyStatusView statusView = (ReplyStatusView) this.second;
                int none = ReplyStatusView.NONE;
                Intrinsics.checkNotNullParameter(statusView, "this$0");
                Function1<ContentState, Unit> onTypeSelected;
                // A null selection object or a null callback ignores the click; otherwise the
                // view's current selectedType is wrapped in ContentState.Typed.
                if (typeSelection == null || (onTypeSelected = typeSelection.onTypeSelected) == null) {
                    return;
                }
                onTypeSelected.invoke(new ContentState.Typed(statusView.selectedType));
                return;
            }
            case 27: {
                MenuCommentItem item = (MenuCommentItem) this.first;
                ChatComment comment = (ChatComment) this.second;
                int viewType = MenuItemViewHolder.viewType;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(comment, "$comment");
                // Sends a member event carrying the comment's user.
                item.onEvent.invoke(new MenuEvent.Member(comment.user));
                return;
            }
            case 28: {
                ChatComment comment = (ChatComment) this.first;
                CommentBinding binding = (CommentBinding) this.second;
                int defaultViewType = BalanceOfferViewHolder.DEFAULT_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(comment, "$comment");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                CommentMeta commentMeta = comment.meta;
                // Toggles the like flag and adjusts the count without letting it go below zero: 3
                // while unliked becomes 4 liked, and 0 while liked becomes 0 unliked.
                boolean liked = !commentMeta.isLiked;
                commentMeta.isLiked = liked;
                if (liked) {
                    commentMeta.likeCount++;
                } else if (commentMeta.likeCount > 0) {
                    commentMeta.likeCount--;
                }
                // drawable ids of the liked / not liked icon
                binding.likeIcon.setImageResource(commentMeta.isLiked ? 2131232077 : 2131232078);
                // The label shows the updated count through DimensionUtils.formatCount, and the
                // optional action then receives the comment id and the new liked flag.
                binding.likeCountView.setText(DimensionUtils.formatCount(comment.meta.likeCount));
                Function1 action = comment.action;
                if (action != null) {
                    action.invoke(new ReplyTarget.Like(comment.commentId, comment.meta.isLiked));
                }
                return;
            }
            default: {
                // Every type outside 0 to 28 lands here and opens the captured room for the
                // captured member through the room's action.
                NebulatalkRoom item = (NebulatalkRoom) this.first;
                NebulatalkUser member = (NebulatalkUser) this.second;
                int viewType = RoomViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(member, "$member");
                item.action.invoke(new OpenRoom(item.id, member, null, 4));
                return;
            }
        }
    }
}
