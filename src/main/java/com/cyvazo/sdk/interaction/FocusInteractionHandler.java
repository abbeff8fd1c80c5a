/*
 * Reports keyboard and view focus changes as Interaction.Focus events to the handler's listener.
 * When a root view attaches, a FocusChangeListener is registered on its ViewTreeObserver. That
 * listener is also stored as a tag under R.id.sl_tag_focus_listener, so onRootViewDetached can
 * find the same instance and remove it. Activity resume and pause each emit one event for the view
 * that holds focus at that moment, if any. Every event, whatever its source, is built in
 * notifyFocusChanged.
 */
package com.cyvazo.sdk.interaction;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvazo.sdk.common.utils.ViewPath;
import com.cyvazo.sdk.common.utils.extensions.ActivityExtKt;
import com.cyvazo.sdk.interactions.OnInteractionListener;
import com.cyvazo.sdk.interactions.model.Interaction;
import com.cyvazo.sdk.interactions.model.LegacyData;
import genesis.nebula.R;

public final class FocusInteractionHandler extends InteractionHandler {

    /**
     * Non-static listener bound to one root view; it forwards each global focus change in that
     * tree to the enclosing handler with that root.
     */
    public final class FocusChangeListener implements ViewTreeObserver.OnGlobalFocusChangeListener {

        @NonNull
        public final View rootView;

        public FocusChangeListener(@NonNull View rootView) {
            this.rootView = rootView;
        }

        @Override
        public void onGlobalFocusChanged(View oldFocus, View newFocus) {
            notifyFocusChanged(rootView, oldFocus, newFocus);
        }
    }

    public FocusInteractionHandler(@NonNull OnInteractionListener listener) {
        super(listener);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        View rootView = ActivityExtKt.getRootView(activity);
        if (rootView == null) {
            return;
        }

        View focusedView = rootView.findFocus();
        // Returns quietly when nothing has focus, so resume never reports an event with both views
        // null.
        if (focusedView == null) {
            return;
        }

        notifyFocusChanged(rootView, focusedView, null);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        View rootView = ActivityExtKt.getRootView(activity);
        if (rootView == null) {
            return;
        }

        View focusedView = rootView.findFocus();
        if (focusedView == null) {
            // The same guard as on resume: no root or no focused view means no event.
            return;
        }

        notifyFocusChanged(rootView, null, focusedView);
    }

    public final void notifyFocusChanged(@NonNull View rootView, @Nullable View oldFocus, @Nullable View newFocus) {
        int interactionId = InteractionIdGenerator.nextId();
        long epochTimeMillis = System.currentTimeMillis();
        // A path is made only for a view gaining focus; when focus is only lost, the path is null.
        String targetPath = newFocus != null ? ViewPath.INSTANCE.create(newFocus) : null;
        LegacyData legacyData = LegacyData.Companion.create(rootView, newFocus);
        // The view gaining focus decides the type; failing that, the view losing it decides; with
        // both null the type is null. For example, an EditText losing focus to nothing gives
        // EDIT_TEXT with a null path.
        Interaction.Focus.TargetType targetType = newFocus != null ? newFocus instanceof EditText ? Interaction.Focus.TargetType.EDIT_TEXT : Interaction.Focus.TargetType.OTHER : oldFocus != null ? oldFocus instanceof EditText ? Interaction.Focus.TargetType.EDIT_TEXT : Interaction.Focus.TargetType.OTHER : null;

        getListener().onInteraction(new Interaction.Focus(interactionId, epochTimeMillis, targetPath, targetType), legacyData);
    }

    @Override
    public void onRootViewDetached(@NonNull View rootView) {
        int focusListenerKey = R.id.sl_tag_focus_listener;
        Object focusListenerObj = rootView.getTag(focusListenerKey);
        // instanceof guards against a missing tag or some other object stored under the same key;
        // either ends the method early.
        FocusChangeListener focusChangeListener = focusListenerObj instanceof FocusInteractionHandler.FocusChangeListener ? (FocusChangeListener) focusListenerObj : null;
        if (focusChangeListener == null) {
            return;
        }

        rootView.getViewTreeObserver().removeOnGlobalFocusChangeListener(focusChangeListener);
    }

    @Override
    public void onRootViewAttached(@NonNull View rootView) {
        FocusChangeListener focusChangeListener = new FocusChangeListener(rootView);
        // The tag is stored before registration, so a later detach can find this exact listener
        // instance to remove.
        rootView.setTag(R.id.sl_tag_focus_listener, focusChangeListener);
        rootView.getViewTreeObserver().addOnGlobalFocusChangeListener(focusChangeListener);
    }
}
