/*
 * Reads and replaces the Window.Callback behind a root view through reflective field reads on that
 * view. WindowAccessor takes the Window stored in the view's mWindow field and uses the Window's
 * own getCallback and setCallback. ReflectiveAccessor takes the object in the view's this$0 field
 * and reads and writes its mCallback field directly. If that field read or write throws
 * NoSuchFieldException, the getter returns null and the setter leaves things as they were. A
 * caller can read the current callback, wrap it, and set the wrapper back through either
 * implementation.
 */
package com.cyvazo.sdk.commmon.utils;

import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.cyvazo.sdk.common.utils.extensions.AnyExtKt;

import java.util.Objects;

public interface WindowCallbackAccessor {

    Window.Callback getCallback();

    void setCallback(Window.Callback wrapperCallback);

    final class WindowAccessor implements WindowCallbackAccessor {

        @NonNull
        public final Window window;

        public WindowAccessor(@NonNull View rootView) {
            Object windowValue = AnyExtKt.get(rootView, "mWindow");
            // A null mWindow value makes the constructor throw, so no accessor is ever built
            // without a window; a non-Window value fails at the cast below.
            Objects.requireNonNull(windowValue);

            Window window = (Window) windowValue;
            this.window = window;
        }

        @Override
        public Window.Callback getCallback() {
            return window.getCallback();
        }

        @Override
        public void setCallback(Window.Callback callback) {
            window.setCallback(callback);
        }
    }

    final class ReflectiveAccessor implements WindowCallbackAccessor {

        @NonNull
        public final Object target;

        public ReflectiveAccessor(@NonNull View rootView) {
            Object outerObject = AnyExtKt.get(rootView, "this$0");
            // A null this$0 value makes construction fail here rather than on a later get or set.
            Objects.requireNonNull(outerObject);

            this.target = outerObject;
        }

        @Override
        public Window.Callback getCallback() {
            // Starts as null, so a swallowed NoSuchFieldException returns null instead of a
            // callback.
            Window.Callback callback = null;
            try {
                callback = (Window.Callback) AnyExtKt.get(target, "mCallback");
            } catch (Exception e) {
                // NoSuchFieldException is thrown undeclared, so it is caught here; anything else is rethrown
                if (!(e instanceof NoSuchFieldException)) {
                    throw e;
                }
            }
            return callback;
        }

        @Override
        public void setCallback(Window.Callback callback) {
            try {
                AnyExtKt.set(target, "mCallback", callback);
            } catch (Exception e) {
                // NoSuchFieldException is thrown undeclared, so it is caught here; anything else is rethrown
                if (!(e instanceof NoSuchFieldException)) {
                    throw e;
                }
            }
        }
    }
}
