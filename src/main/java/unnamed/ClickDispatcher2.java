/*
 * Routes clicks for several unrelated screens through one OnClickListener. The constructor stores
 * an integer kind and three untyped references, and onClick casts those references to the types
 * that kind expects before running the matching handler. Kinds 0 to 6 each have their own branch,
 * and any other value falls to the default branch. The references must match the types their kind
 * expects, or onClick throws ClassCastException at click time. Three branches share one
 * like-toggle pattern: flip the flag, change the counter without letting it drop below zero,
 * refresh the icon and count text, then notify a listener or presenter.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.text.Editable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import genesis.nebula.module.astrologer.feed.view.AstrologersPromoOfferBannersView;
import genesis.nebula.module.common.view.LightVideoView;
import genesis.nebula.module.horoscope.tarot.view.CardsRowView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher2
        implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 6 have dedicated handlers, and every other value,
     * including negative ones, runs the default topic like-toggle.
     */
    public final int kind;

    public ClickDispatcher2(int kind, Object target, Object secondary, Object tertiary) {
        this.kind = kind;
        this.target = target;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Untyped slots whose meaning depends on kind; for example, kind 0 expects the presenter, the
     * video view and an optional completion callback, in that order.
     */
    public final Object target;
    public final Object secondary;
    public final Object tertiary;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                final VideoPreviewPresenter videoPreviewPresenter = (VideoPreviewPresenter) this.target;
                final LightVideoView lightVideoView = (LightVideoView) this.secondary;
                final Function0 onComplete = (Function0) this.tertiary;
                Intrinsics.f(videoPreviewPresenter, "this$0");
                Intrinsics.f(lightVideoView, "$this_apply");
                // Removes the preview view from the activity container before the callback runs,
                // so the callback sees the container without it.
                videoPreviewPresenter.activity.getContainer().removeView(lightVideoView);
                // The completion callback is optional; with null, the click only removes the view.
                if (onComplete != null) {

                    onComplete.invoke();
                    return;
                } else {
                    return;
                }
            }
            case 1: {
                final OutputRecyclerView.OptionItem optionItem = (OutputRecyclerView.OptionItem) this.target;
                final OutputRecyclerView this_with = (OutputRecyclerView) this.secondary;
                final OutputRecyclerView.OptionsAdapter optionsAdapter = (OutputRecyclerView.OptionsAdapter) this.tertiary;
                Intrinsics.f(optionItem, "$item");
                Intrinsics.f(this_with, "this$0");
                Intrinsics.f(optionsAdapter, "this$1");
                // A click on an option that is already selected is ignored, so the listener fires
                // only when the selection changes.
                if (!optionItem.selected) {
                    final ArrayList<OutputRecyclerView.OptionItem> items = optionsAdapter.items;
                    // Collects every option's text in adapter order. The listener gets the chosen
                    // text plus this full list, so choosing B from A, B, C yields B and [A, B, C].
                    final ArrayList<String> list = new ArrayList<String>(CollectionSizes.sizeOrDefault(items, 10));
                    final Iterator<OutputRecyclerView.OptionItem> iterator = items.iterator();
                    while (iterator.hasNext()) {
                        list.add(iterator.next().text);
                    }
                    final String text2 = optionItem.text;

                    this_with.onOptionSelected.invoke(text2, list);
                    return;
                } else {
                    return;
                }
            }
            case 2: {
                final AstrologersPromoOfferBannersView promoOfferBannersView = (AstrologersPromoOfferBannersView) this.target;
                final RecyclerView.ViewHolder bannerHolder =
                        (AstrologersPromoOfferBannersView.BannersAdapter.BannerViewHolder) this.secondary;
                final AstrologerBannerPromoOffer promoOfferBanner = (AstrologerBannerPromoOffer) this.tertiary;
                Intrinsics.f(promoOfferBannersView, "this$0");
                Intrinsics.f(bannerHolder, "this$1");
                Intrinsics.f(promoOfferBanner, "$banner");
                // Reads the holder's binding adapter position at click time rather than at bind
                // time, then hands the banner to its own action.
                promoOfferBannersView.binding.recyclerView.i0(bannerHolder.getBindingAdapterPosition());
                promoOfferBanner.action.invoke(promoOfferBanner);
                return;
            }
            case 3: {
                final ObjectAnimator objectAnimator = (ObjectAnimator) this.target;
                final CardItemBinding cardBinding = (CardItemBinding) this.secondary;
                final CardsRowView cardsRowView = (CardsRowView) this.tertiary;
                Intrinsics.f(objectAnimator, "$scaleDown");
                Intrinsics.f(cardBinding, "$this_with");
                Intrinsics.f(cardsRowView, "this$0");
                // Stops the pending scale-down animation and puts the card back at full size, so
                // the rotation starts from scale 1 rather than from a partly shrunk card.
                objectAnimator.cancel();
                final View card = cardBinding.card;
                card.setScaleX(1.0f);
                card.setScaleY(1.0f);
                // Passes 90 and 0.65 to rotateCard, together with a CardsRotateAction built from
                // this row and this card binding.
                cardsRowView.rotateCard(90.0f, 0.65f, new CardsRotateAction(cardsRowView, cardBinding));
                return;
            }
            case 4: {
                final CommentInputBinding inputBinding = (CommentInputBinding) this.target;
                final NebulaTalkCommentFragment nebulaTalkCommentFragment = (NebulaTalkCommentFragment) this.secondary;
                final LocalizedMessage tag = (LocalizedMessage) this.tertiary;
                Intrinsics.f(inputBinding, "$this_with");
                Intrinsics.f(nebulaTalkCommentFragment, "this$0");
                Intrinsics.f(tag, "$data");
                final Editable text3 = inputBinding.inputField.getText();
                // A null Editable makes the click do nothing, while an empty string is still
                // passed on to the presenter.
                if (text3 != null) {
                    final CommentPresenter<CommentView> presenter = nebulaTalkCommentFragment.presenter;
                    // The presenter field must be set before any click arrives; if it is still
                    // null, this branch ends by throwing instead of returning.
                    if (presenter != null) {

                        presenter.showMessage(tag, text3.toString());
                        return;
                    } else {
                        Intrinsics.n("presenter");
                        throw null;
                    }
                } else {
                    return;
                }
            }
            case 5: {
                final ChatComment chatComment = (ChatComment) this.target;
                final CommentItemBinding commentItemBinding = (CommentItemBinding) this.secondary;
                final TopicCommentItem commentItem3 = (TopicCommentItem) this.tertiary;
                Intrinsics.f(chatComment, "$comment");
                Intrinsics.f(commentItemBinding, "$this_with");
                Intrinsics.f(commentItem3, "$item");
                final CommentMeta likeBlock = chatComment.likeBlock;
                // Changes the comment's own like block, so the new state stays on the model object
                // and not only in the views.
                likeBlock.liked = !likeBlock.liked;
                if (likeBlock.liked) {

                    likeBlock.displayLikes = 1 + likeBlock.displayLikes;
                } else {
                    final int displayLikes = likeBlock.displayLikes;
                    // Unliking never drives the counter negative: from 0 it stays 0, and from 5 it
                    // becomes 4. Liking always adds 1.
                    if (displayLikes > 0) {
                        likeBlock.displayLikes = displayLikes - 1;
                    }
                }
                // Picks one of two drawable resources from the new liked state, then shows the
                // formatted count.
                commentItemBinding.likeIcon.setImageResource(likeBlock.liked ? 2131232077 : 2131232078);
                commentItemBinding.likeCount.setText((CharSequence) CountFormatter.format(likeBlock.displayLikes));
                // Reports the comment id and the liked state only after the views are updated, so
                // the listener receives the state after the toggle.
                commentItem3.outputListener.invoke(new ProfileEvent.AddedEvent(chatComment.id, likeBlock.liked));
                return;
            }
            case 6: {
                final ChatComment chatComment2 = (ChatComment) this.target;
                final ReplyItemBinding replyBinding = (ReplyItemBinding) this.secondary;
                final ReplyItem replyItem = (ReplyItem) this.tertiary;
                Intrinsics.f(chatComment2, "$comment");
                Intrinsics.f(replyBinding, "$this_with");
                Intrinsics.f(replyItem, "$item");
                final CommentMeta likeBlock2 = chatComment2.likeBlock;
                // The same toggle as the comment branch, applied to a reply: the counter stops at
                // zero on unlike, and the listener gets a ReplyEvent.Report2.
                likeBlock2.liked = !likeBlock2.liked;
                if (likeBlock2.liked) {

                    likeBlock2.displayLikes = 1 + likeBlock2.displayLikes;
                } else {
                    final int displayLikes2 = likeBlock2.displayLikes;
                    if (displayLikes2 > 0) {
                        likeBlock2.displayLikes = displayLikes2 - 1;
                    }
                }
                replyBinding.likeIcon.setImageResource(likeBlock2.liked ? 2131232077 : 2131232078);
                replyBinding.likeCount.setText((CharSequence) CountFormatter.format(likeBlock2.displayLikes));
                replyItem.outputListener.invoke(new ReplyEvent.Report2(chatComment2.id, likeBlock2.liked));
                return;
            }
            default: {
                final NebulatalkTopicItem titledItem2 = (NebulatalkTopicItem) this.target;
                final TopicItemBinding topicBinding = (TopicItemBinding) this.secondary;
                final TopicFeedFragment topicFeedFragment = (TopicFeedFragment) this.tertiary;
                Intrinsics.f(titledItem2, "$topic");
                Intrinsics.f(topicBinding, "$this_with");
                Intrinsics.f(topicFeedFragment, "this$0");
                final TopicCounters like = titledItem2.like;
                // Topic likes follow the same rule: selecting adds 1, and deselecting subtracts 1
                // only while the count is above 0.
                like.selected = !like.selected;
                if (like.selected) {

                    like.count = 1 + like.count;
                } else {
                    final int count = like.count;
                    if (count > 0) {
                        like.count = count - 1;
                    }
                }
                topicBinding.likeIcon.setImageResource(like.selected ? 2131232077 : 2131232078);
                topicBinding.likeCount.setText((CharSequence) CountFormatter.format(like.count));
                // Unlike the comment branches, the result goes to the fragment's presenter, along
                // with the topic id and the new selected state.
                topicFeedFragment.getPresenter().onLikeToggled(titledItem2.id, like.selected);
                return;
            }
        }
    }
}
