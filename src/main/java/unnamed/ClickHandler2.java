/*
 * A single View.OnClickListener serves many screens. The constructor stores a branch selector and
 * two captured objects, and onClick casts those objects to the types its branch expects before
 * running that screen's click action. Branches null-check what they captured through Kotlin
 * Intrinsics. They then either update views directly (likes, image picker, checkbox) or pass the
 * user's input to a presenter (room creation, birth date, daily push time, purchase, next step,
 * partner choice). A type value matching no listed case runs the toolbar branch, which opens an
 * upsell fragment and then dismisses a message.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;

import genesis.nebula.R;
import genesis.nebula.model.remotedata.CompatibilityInvitedPartner;
import genesis.nebula.module.activity.MainActivity;
import genesis.nebula.module.common.view.DateSpinner;
import genesis.nebula.module.common.view.input.LabeledEditView;
import genesis.nebula.module.nebulatalk.feed.createpost.view.NebulatalkCreatePostImagePicker;
import genesis.nebula.module.toolbar.ToolbarMenu;

import java.util.GregorianCalendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.FragmentHelperContract.FragmentUtils;

public final class ClickHandler2 implements View.OnClickListener {

    /**
     * Picks the onClick branch and so fixes which concrete types first and second must have; each
     * branch casts them without checking, so a mismatch throws ClassCastException.
     */
    public final int type;
    /**
     * First captured object: the owning fragment, view or view holder, except for types 3 and 8,
     * where it is a view binding.
     */
    public final Object first;
    /**
     * Second captured object: what the branch acts on, such as a post, a binding, a price text, a
     * partner or a dismiss listener.
     */
    public final Object second;

    public ClickHandler2(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(final View view) {
        // Used only by the room branch as its name-is-valid flag; it starts at 1 and the
        // validation below sets it to 0 on an error.
        int i = 1;
        String string;
        // Stays null unless the toolbar branch finds that its context is a MainActivity.
        MainActivity mainActivity = null;
        switch (this.type) {
            case 0:
                MessageViewHolder messageViewHolder = (MessageViewHolder) this.first;
                NebulatalkPost nebulatalkPost = (NebulatalkPost) this.second;
                Intrinsics.checkNotNullParameter(messageViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(nebulatalkPost, "$item");
                // Only an expandable holder toggles the like locally; otherwise the click is
                // reported as a removal and no view is changed here.
                if (messageViewHolder.expandable) {
                    NebulatalkPostMeta nebulatalkPostMeta = nebulatalkPost.meta;
                    // The new like state, which the count follows: isLiked false with 5 likes
                    // becomes true with 6, while unliking at 0 leaves the count at 0, so this code
                    // never takes it below zero.
                    boolean z = !nebulatalkPostMeta.isLiked;
                    nebulatalkPostMeta.isLiked = z;
                    if (z) {
                        nebulatalkPostMeta.likeCount++;
                    } else if (nebulatalkPostMeta.likeCount > 0) {
                        nebulatalkPostMeta.likeCount--;
                    }
                    // Icon and count text are refreshed from the already updated meta, so the
                    // views show the change before the action callback runs.
                    ReviewItemBinding reviewItemBinding = messageViewHolder.binding;
                    reviewItemBinding.likeIconView.setImageResource(NebulatalkPostItemMapper.getStatusIcon(z));
                    reviewItemBinding.likeCountView.setText(ViewUtils2.formatCount(nebulatalkPostMeta.likeCount));
                    // The callback is optional; when present it receives the post uuid together
                    // with the new like state.
                    if (nebulatalkPost.action != null) {
                        nebulatalkPost.action.invoke(new ProfileAction.ToggleOff(nebulatalkPost.uuid, nebulatalkPostMeta.isLiked));
                    }
                } else if (nebulatalkPost.action != null) {
                    nebulatalkPost.action.invoke(new ProfileAction.Removed(nebulatalkPost.uuid));
                }
                return;
            case 1:
                NebulatalkCreatePostImagePicker nebulatalkCreatePostImagePicker = (NebulatalkCreatePostImagePicker) this.first;
                ImagePickerBinding imagePickerBinding = (ImagePickerBinding) this.second;
                int i2 = NebulatalkCreatePostImagePicker.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(nebulatalkCreatePostImagePicker, "this$0");
                Intrinsics.checkNotNullParameter(imagePickerBinding, "$this_with");
                // The file, the drawable and the remove button's visibility are reset before
                // onImageRemoved is invoked, so a listener finds the picker already empty.
                nebulatalkCreatePostImagePicker.setFile(null);
                imagePickerBinding.imageView.setImageDrawable(null);
                imagePickerBinding.removeButton.setVisibility(4);
                Function0<Unit> function0 = nebulatalkCreatePostImagePicker.onImageRemoved;
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            case 2:
                RoomContentFragment roomContentFragment = (RoomContentFragment) this.first;
                RoomBinding roomBinding = (RoomBinding) this.second;
                int i3 = RoomContentFragment.defaultCode;
                Intrinsics.checkNotNullParameter(roomContentFragment, "this$0");
                Intrinsics.checkNotNullParameter(roomBinding, "$this_with");
                // The name must be 3 to 67 characters long: a 2-character name selects the first
                // error string, a 68-character name the second, and both clear the valid flag.
                LabeledEditView labeledEditView = roomBinding.roomNameView;
                CharSequence text = labeledEditView.getEditView().getText();
                Intrinsics.checkNotNullExpressionValue(text, "roomNameView.editView.text");
                if (text.length() < 3) {
                    i = 0;
                    string = roomContentFragment.getString(2131952856);
                } else if (text.length() > 67) {
                    i = 0;
                    string = roomContentFragment.getString(2131952854);
                } else {
                    string = null;
                }
                // The state is applied through the fragment's own binding, which checkNotNull
                // requires to exist and throws otherwise, while the name and image used for
                // creation come from the captured roomBinding.
                ViewBinding viewBinding = roomContentFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                LabeledEditView.State state;
                if (string == null) {
                    state = new LabeledEditView.State.Default(false);
                } else {
                    // The presenter is told about the invalid name before the field switches to
                    // the error state.
                    roomContentFragment.getPresenter().onNameInvalid(string);
                    state = new LabeledEditView.State.Error(string, 8388611);
                }
                ((RoomBinding) viewBinding).roomNameView.setState(state);
                // Only a valid name creates the room; the text is read again from the edit view
                // rather than reused from the length check above.
                if (i != 0) {
                    roomContentFragment.getPresenter().createRoom(roomBinding.imagePicker.getFile(), labeledEditView.getEditView().getText().toString());
                }
                return;
            case 3:
                CheckboxBinding checkboxBinding = (CheckboxBinding) this.first;
                SwitchItem toggleItem2 = (SwitchItem) this.second;
                int i4 = SwitchViewHolder.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(checkboxBinding, "$this_with");
                Intrinsics.checkNotNullParameter(toggleItem2, "$item");
                // The checkbox is set to the inverse of the item's stored selected flag, not to
                // the inverse of the checkbox's current state.
                checkboxBinding.checkbox.setChecked(!toggleItem2.selected);
                return;
            case 5:
                BirthDateFragment birthDateFragment = (BirthDateFragment) this.first;
                DatePickerBinding datePickerBinding = (DatePickerBinding) this.second;
                int i6 = BirthDateFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(birthDateFragment, "this$0");
                Intrinsics.checkNotNullParameter(datePickerBinding, "$this_with");
                Presenter presenter = birthDateFragment.presenter;
                // presenter is a late-initialised property: a click before it is set throws
                // UninitializedPropertyAccessException, so the throw null after it is never
                // reached.
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                DateSpinner dateSpinner = datePickerBinding.datePicker;
                // Year, month and day go to the presenter exactly as DateSpinner reports them,
                // with no conversion here.
                presenter.onDateSelected(dateSpinner.getYear(), dateSpinner.getMonth(), dateSpinner.getDayOfMonth());
                return;
            case 6:
                DailyPushFragment dailyPushFragment = (DailyPushFragment) this.first;
                TimePickerBinding timePickerBinding = (TimePickerBinding) this.second;
                int i7 = DailyPushFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dailyPushFragment, "this$0");
                Intrinsics.checkNotNullParameter(timePickerBinding, "$this_with");
                PresenterContract<DailyPushScreenView> presenter2 = dailyPushFragment.getPresenter();
                // A new GregorianCalendar starts at the current moment in the default time zone
                // and only its hour and minute are replaced from the picker, so the date, seconds
                // and milliseconds stay those of the click.
                GregorianCalendar gregorianCalendar = new GregorianCalendar();
                TimePicker timePicker = timePickerBinding.timePicker;
                gregorianCalendar.set(11, timePicker.getHour());
                gregorianCalendar.set(12, timePicker.getMinute());
                presenter2.onTimeSelected(gregorianCalendar);
                return;
            case 7:
                MultiPurchaseFragment multiPurchaseFragment = (MultiPurchaseFragment) this.first;
                SubscriptionPriceText subscriptionPriceText = (SubscriptionPriceText) this.second;
                int i8 = MultiPurchaseFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(multiPurchaseFragment, "this$0");
                Intrinsics.checkNotNullParameter(subscriptionPriceText, "$single");
                ((MultiPurchaseContract) multiPurchaseFragment.getMvpPresenter()).onPurchaseClicked(subscriptionPriceText.details);
                return;
            case 8:
                EditBinding editBinding = (EditBinding) this.first;
                AstrologerOfferOnboardingDateFragment astrologerOfferOnboardingDateFragment = (AstrologerOfferOnboardingDateFragment) this.second;
                int i9 = AstrologerOfferOnboardingDateFragment.TYPE;
                Intrinsics.checkNotNullParameter(editBinding, "$this_with");
                Intrinsics.checkNotNullParameter(astrologerOfferOnboardingDateFragment, "this$0");
                // The keyboard is hidden from the date field before the presenter is told to move
                // on.
                TypeUtils.hideKeyboard(editBinding.dateInputView.getEditView());
                astrologerOfferOnboardingDateFragment.getPresenter().onNextClicked();
                return;
            case 10:
                CompatibilityStartFragment compatibilityStartFragment = (CompatibilityStartFragment) this.first;
                CompatibilityInvitedPartner compatibilityInvitedPartner = (CompatibilityInvitedPartner) this.second;
                int i11 = CompatibilityStartFragment.ACTION_DOWN;
                Intrinsics.checkNotNullParameter(compatibilityStartFragment, "this$0");
                // Only the fragment is null-checked here; the partner reaches onPartnerSelected
                // exactly as captured, even when it is null.
                compatibilityStartFragment.getPresenter().onPartnerSelected(compatibilityInvitedPartner);
                return;
            default:
                // Also runs for every type value that has no case above.
                ToolbarMenu toolbarMenu = (ToolbarMenu) this.first;
                MessageState.DismissListener dismissListener = (MessageState.DismissListener) this.second;
                int i12 = ToolbarMenu.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(toolbarMenu, "this$0");
                Intrinsics.checkNotNullParameter(dismissListener, "$data");
                Context context = toolbarMenu.getContext();
                // Without a MainActivity context no upsell screen opens, but the dismiss callback
                // below still runs.
                if (context instanceof MainActivity) {
                    mainActivity = (MainActivity) context;
                }
                if (mainActivity != null) {
                    UpsellSource.LifetimeUpsellSource2 source = UpsellSource.LifetimeUpsellSource2.instance;
                    TrialUpsaleFragment.TrialUpsaleArgs trialUpsaleArgs = new TrialUpsaleFragment.TrialUpsaleArgs(source);
                    int i13 = TrialUpsaleFragment.DEFAULT_STATE;
                    // putSerializable accepts TrialUpsaleArgs only because it is Serializable; the
                    // fragment receives the args in its Bundle under the key model.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("model", trialUpsaleArgs);
                    Fragment trialUpsaleFragment = new TrialUpsaleFragment();
                    trialUpsaleFragment.setArguments(bundle);
                    FragmentUtils.addFragmentAnimatedReverse(mainActivity, trialUpsaleFragment, R.id.main_container, true);
                }
                // Dismissal runs after the upsell fragment is added, whether or not one was added.
                dismissListener.onDismiss.invoke();
                return;
        }
    }
}
