/*
 * Keeps a class reference that StringExtKt.toKClass resolves once, when the object is built, from
 * the fully qualified name of ContentLoadingProgressBar, and getIntendedClass returns that same
 * reference on every call.
 */
package com.cyvazo.sdk.wireframe;

import com.cyvazo.sdk.common.utils.extensions.StringExtKt;

import unnamed.kj5;

public final class ContentLoadingProgressBarMapper extends d4 {

    public final kj5<?> intendedClass = StringExtKt.toKClass("androidx.core.widget.ContentLoadingProgressBar");

    @Override
    public final kj5<?> getIntendedClass() {
        return this.intendedClass;
    }
}
