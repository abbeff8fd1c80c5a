/*
 * Base for handlers that receive root-view, activity lifecycle, touch and key callbacks. Every
 * hook has an empty body, so a subclass overrides only the hooks it needs. Each handler keeps the
 * OnInteractionListener it reports to.
 */
package com.cyvazo.sdk.interaction;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvazo.sdk.interactions.OnInteractionListener;

public abstract class InteractionHandler {

    @NonNull
    public final OnInteractionListener listener;

    public InteractionHandler(@NonNull OnInteractionListener listener) {
        this.listener = listener;
    }

    @NonNull
    public final OnInteractionListener getListener() {
        return listener;
    }

    public void onRootViewAttached(@NonNull View rootView) {

    }

    public void onRootViewDetached(@NonNull View rootView) {

    }

    public void onActivityResumed(@NonNull Activity activity) {

    }

    public void onActivityPaused(@NonNull Activity activity) {

    }

    /**
     * Static, so these two cannot be overridden; a same-signature static method in a subclass only
     * hides them, and the call is bound by the declared type.
     */
    public static void onActivityCreated(@NonNull Activity activity) {

    }

    public static void onActivityDestroyed(@NonNull Activity activity) {

    }

    public void onTouchEvent(@NonNull View rootView, @NonNull MotionEvent event) {

    }

    public void onKeyEvent(@NonNull View rootView, @NonNull KeyEvent event) {

    }

    /**
     * Touch hook that also carries a clickTarget view, which may be null.
     */
    public void onTouchEventWithTarget(@NonNull View rootView, @Nullable View clickTarget, @NonNull MotionEvent event) {

    }
}
