/*
 * Maps the gesture detector's pointer type to the interaction model's pointer type, each constant
 * to its same-named counterpart.
 */
package com.cyvazo.sdk.interaction;

import androidx.annotation.NonNull;

import com.cyvazo.sdk.interactions.gesture.GestureDetector;
import com.cyvazo.sdk.interactions.model.Interaction;

public final class InteractionPointerTypeMapper {

    @NonNull
    public static Interaction.Touch.Pointer.Type toInteractionPointerType(@NonNull GestureDetector.Callback.PointerType pointerType) {
        Interaction.Touch.Pointer.Type result;
        // Switching on a null enum throws NullPointerException, so pointerType must be set.
        switch (pointerType) {
            case MOUSE:
                result = Interaction.Touch.Pointer.Type.MOUSE;
                break;
            case ERASER:
                result = Interaction.Touch.Pointer.Type.ERASER;
                break;
            case FINGER:
                result = Interaction.Touch.Pointer.Type.FINGER;
                break;
            case STYLUS:
                result = Interaction.Touch.Pointer.Type.STYLUS;
                break;
            // Any constant not listed above maps to UNKNOWN rather than throwing.
            default:
                result = Interaction.Touch.Pointer.Type.UNKNOWN;
                break;
        }

        return result;
    }
}
