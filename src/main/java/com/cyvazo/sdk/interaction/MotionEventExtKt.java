/*
 * Reads the id and coordinates of the pointer behind a MotionEvent's current action, and tells
 * whether that action releases a pointer.
 */
package com.cyvazo.sdk.interaction;

import android.view.MotionEvent;

import androidx.annotation.NonNull;

public final class MotionEventExtKt {

    public static int getActivePointerId(@NonNull MotionEvent motionEvent) {
        // getActionIndex is 0 for actions without a pointer index, such as ACTION_MOVE, so these
        // helpers then read the first pointer.
        return motionEvent.getPointerId(motionEvent.getActionIndex());
    }

    public static float getActiveX(@NonNull MotionEvent motionEvent) {
        return motionEvent.getX(motionEvent.getActionIndex());
    }

    public static float getActiveY(@NonNull MotionEvent motionEvent) {
        return motionEvent.getY(motionEvent.getActionIndex());
    }

    public static boolean isPointerUp(@NonNull MotionEvent motionEvent) {
        // Masking strips the pointer-index bits, so ACTION_POINTER_UP matches for any pointer
        // index.
        int actionMasked = motionEvent.getAction() & MotionEvent.ACTION_MASK;
        return actionMasked == MotionEvent.ACTION_POINTER_UP || motionEvent.getAction() == MotionEvent.ACTION_UP;
    }
}
