/*
 * Click listener shared by many screens and list items. The constructor stores a target object and
 * an integer type, and onClick switches on the type, casts the target to the class that branch
 * expects, and hands the click to a presenter method or to a callback stored on the target.
 * Because the type picks both the cast and the action, the two values given at construction must
 * agree. Most branches first check that the target is non-null, and branches that read a presenter
 * field throw if that field was never assigned.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import genesis.nebula.module.onboarding.common.view.palmistry.view.ScanAnimationView;
import genesis.nebula.module.onboarding.newone.astrologer.view.model.OnboardingAstrologerView;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 to 28 have their own cases except 13, and 13 or any value
     * outside that range runs the default branch.
     */
    public final int type;
    /**
     * Object the chosen branch casts and acts on; if its runtime class does not match what that
     * branch expects, the cast throws ClassCastException before anything happens.
     */
    public final Object target;

    /**
     * Arguments come in the order target, then type, which is the reverse of the field
     * declarations.
     */
    public ClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Every branch returns right after its action, so each click runs exactly one branch; the
     * clicked view itself is never read.
     */
    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0: {
                RepliesFragment fragment = (RepliesFragment) target;
                int defaultValue = RepliesFragment.DEFAULT_VALUE;
                // checkNotNullParameter throws if the target is null, so nothing reaches the
                // presenter; the branches that pass this$0, $item, $model or $hand use the same
                // guard.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getPresenter().onBackPressed();
                return;
            }
            case 1: {
                ChatComment comment = (ChatComment) target;
                int viewType = BalanceOfferViewHolder.DEFAULT_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(comment, "$comment");
                Function1 action = comment.action;
                if (action != null) {
                    // The callback receives a ReplyTarget.User built from the comment's user, not
                    // the comment itself; when no action is set, the click does nothing.
                    action.invoke(new ReplyTarget.User(comment.user));
                }
                return;
            }
            case 2: {
                ConfirmationDialogModel item = (ConfirmationDialogModel) target;
                int defaultPadding = PromoCardView.DEFAULT_PADDING;
                // This is the only branch that accepts a null target: a null item or a null
                // onSelected means the click is ignored without an error.
                if (item != null) {
                    Function1<ResultState, Unit> onSelected = item.onSelected;
                    if (onSelected != null) {
                        onSelected.invoke(ResultState.Clicked.INSTANCE);
                    }
                }
                return;
            }
            case 3: {
                NebulaTalkFeedFragment fragment = (NebulaTalkFeedFragment) target;
                int defaultPosition = NebulaTalkFeedFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getPresenter().refresh();
                return;
            }
            case 4: {
                ClubPostCreateFragment fragment = (ClubPostCreateFragment) target;
                int initialValue = ClubPostCreateFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewBinding binding = fragment.binding;
                // checkNotNull throws when the fragment's binding is null, so this branch needs
                // the fragment's view to be present; the binding is read and checked again for
                // each field.
                Intrinsics.checkNotNull(binding);
                Editable title = ((ViewBindingLayout) binding).searchInput.getText();
                // Only the title decides whether to submit: a null title skips the call, while a
                // null body or a null image file is passed to submit as it is.
                if (title != null) {
                    ViewBinding descriptionBinding = fragment.binding;
                    Intrinsics.checkNotNull(descriptionBinding);
                    Editable body = ((ViewBindingLayout) descriptionBinding).input.getText();
                    ViewBinding imageBinding = fragment.binding;
                    Intrinsics.checkNotNull(imageBinding);
                    File image = ((ViewBindingLayout) imageBinding).imagePicker.getFile();
                    fragment.getPostPresenter().submit(title, body, image);
                }
                return;
            }
            case 5: {
                NebulatalkClosableTag tag = (NebulatalkClosableTag) target;
                int viewType = ClickableViewHolder.ITEM_TYPE;
                Intrinsics.checkNotNullParameter(tag, "$item");
                // tagAction has no null check, so it must be set; the tag passes itself as the
                // argument so the callback knows which tag was clicked.
                tag.tagAction.invoke(tag);
                return;
            }
            case 6: {
                NebulatalkCreatePostTagsFragment fragment = (NebulatalkCreatePostTagsFragment) target;
                int defaultValue = NebulatalkCreatePostTagsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getPresenter().onDone();
                return;
            }
            case 7: {
                FilterFragment fragment = (FilterFragment) target;
                int initialIndex = FilterFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BackHandlingView<ListView> presenter = fragment.presenter;
                // A presenter field that was never assigned throws
                // UninitializedPropertyAccessException naming presenter, and the throw null after
                // it is never reached; the later branches that read fragment.presenter work the
                // same way.
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                presenter.onBackPressed();
                return;
            }
            case 8: {
                RoomListItem item = (RoomListItem) target;
                int defaultViewType = CardViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(item, "$item");
                Function1 onSelected = item.onSelected;
                if (onSelected != null) {
                    // The callback receives the item's room rather than the item; when no callback
                    // is set, the click does nothing.
                    onSelected.invoke(item.room);
                }
                return;
            }
            case 9: {
                RoomContentFragment fragment = (RoomContentFragment) target;
                int defaultCode = RoomContentFragment.defaultCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.getActivity();
                // The keyboard is hidden only while the fragment is attached to an activity; the
                // picker launch and the presenter call below run either way.
                if (activity != null) {
                    ViewExtensionsKt.hideKeyboard(activity);
                }
                // The picker is launched with the image MIME wildcard, so any image type can be
                // chosen, and the presenter hears about the click only after that.
                fragment.photoPicker.launch("image/*");
                fragment.getPresenter().onPhotoClick();
                return;
            }
            case 10: {
                BaseListFragment fragment = (BaseListFragment) target;
                int defaultValue = BaseListFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // These fragment branches differ only in the presenter method they call (onAction
                // here, then onBackPressed, onContinue, onEnablePush, onGiftSend); each goes
                // through getPresenter rather than reading a field.
                fragment.getPresenter().onAction();
                return;
            }
            case 11: {
                BaseScreenFragment fragment = (BaseScreenFragment) target;
                int defaultFlag = BaseScreenFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getPresenter().onBackPressed();
                return;
            }
            case 12: {
                LocalRoomsOnboardingFragment fragment = (LocalRoomsOnboardingFragment) target;
                int initialState = LocalRoomsOnboardingFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getPresenter().onContinue();
                return;
            }
            case 14: {
                EnablePushScreen screen = (EnablePushScreen) target;
                int defaultFlag = EnablePushScreen.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.getPresenter().onEnablePush();
                return;
            }
            case 15: {
                GiftSessionFragment fragment = (GiftSessionFragment) target;
                int defaultPosition = GiftSessionFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getPresenter().onGiftSend();
                return;
            }
            case 16: {
                BottomSheetInfo info = (BottomSheetInfo) target;
                int defaultState = ConfirmationView.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(info, "$model");
                // provider.get() is called at click time and its result is invoked at once, so the
                // action used is whatever the provider returns at that moment.
                info.provider.get().invoke();
                return;
            }
            case 17: {
                CallbackHolder holder = (CallbackHolder) target;
                int initialState = PromoBannerView.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(holder, "$model");
                // onConfirm has no null check, so the model must always have it set.
                holder.onConfirm.invoke();
                return;
            }
            case 18: {
                ScanMode hand = (ScanMode) target;
                int scanId = ScanAnimationView.SCAN_ID;
                Intrinsics.checkNotNullParameter(hand, "$hand");
                Function1<ScanMode, Unit> takePhotoAction = hand.getTakePhotoAction();
                if (takePhotoAction != null) {
                    // The hand model is passed to its own take-photo action; when no action is
                    // set, the click is ignored.
                    takePhotoAction.invoke(hand);
                }
                return;
            }
            case 19: {
                FriendTypeFragment fragment = (FriendTypeFragment) target;
                int defaultCount = FriendTypeFragment.DEFAULT_COUNT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getPresenter().onBackPressed();
                return;
            }
            case 20: {
                OnboardingAboutFragment fragment = (OnboardingAboutFragment) target;
                int viewType = OnboardingAboutFragment.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BasePresenter<ViewContract> presenter = fragment.presenter;
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                presenter.onBackPressed();
                return;
            }
            case 21: {
                OnboardingAnswerFragment fragment = (OnboardingAnswerFragment) target;
                int noValue = OnboardingAnswerFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                OnboardingQuestionPresenter presenter = fragment.presenter;
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                // In this branch the click only leads to trackPageAnalytics on the presenter.
                presenter.trackPageAnalytics();
                return;
            }
            case 22: {
                OnboardingAstrologerFragment fragment = (OnboardingAstrologerFragment) target;
                int defaultIndex = OnboardingAstrologerFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BasePresenter2<OnboardingAstrologerScreenView> presenter = fragment.presenter;
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                presenter.onBackPressed();
                return;
            }
            case 23: {
                ChoiceItem item = (ChoiceItem) target;
                int viewId = OnboardingAstrologerView.VIEW_ID;
                // There is no null guard here: a null target throws NullPointerException when
                // onSelected is read. The item passes itself to its callback.
                Function1 onSelected = item.onSelected;
                if (onSelected != null) {
                    onSelected.invoke(item);
                }
                return;
            }
            case 24: {
                BirthDateFragment fragment = (BirthDateFragment) target;
                int defaultArg = BirthDateFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BasePresenter3<CalendarView> presenter = fragment.presenter;
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                // Like the branches for 26 and 27, this one reads the presenter field directly and
                // throws if it was never assigned; the calls are onCancel, hideProgress and
                // hideLoader.
                presenter.onCancel();
                return;
            }
            case 25: {
                BirthPlaceFragment fragment = (BirthPlaceFragment) target;
                int defaultMode = BirthPlaceFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getPresenter().onLoad();
                return;
            }
            case 26: {
                EmailConsentFragment fragment = (EmailConsentFragment) target;
                int defaultFlags = EmailConsentFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EmailConsentPresenterContract<EmailConsentView> presenter = fragment.presenter;
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                presenter.hideProgress();
                return;
            }
            case 27: {
                OffersFragment fragment = (OffersFragment) target;
                int defaultFlag = OffersFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                InterestsPresenterContract<OffersView> presenter = fragment.presenter;
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                presenter.hideLoader();
                return;
            }
            case 28: {
                MainOnboardingFragment fragment = (MainOnboardingFragment) target;
                int defaultFlag = MainOnboardingFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getPresenter().onStart();
                return;
            }
            // Runs for type 13 and for any value outside 0 to 28, so in all those cases the target
            // must be an InsetsHostFragment or the cast throws.
            default:
                InsetsHostFragment fragment = (InsetsHostFragment) target;
                int defaultValue = InsetsHostFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                OnboardingNamePageContract<PageNavigationView> presenter2 = fragment.presenter;
                if (presenter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                // onFinished runs before the keyboard is hidden from the edit view, and the hiding
                // step needs a non-null binding or checkNotNull throws.
                presenter2.onFinished();
                ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                TypeUtils.hideKeyboard(((ViewBindingWithEdit) binding).editContainer.getEditView());
                return;
        }
    }
}
