/*
 * Builds coroutine exception handlers that log uncaught failures as warnings tagged with a scope
 * name, rather than letting them crash.
 */
package io.intercom.android.sdk.utilities

import com.intercom.twig.Twig
import io.intercom.android.sdk.logger.LumberMill
import kotlinx.coroutines.CoroutineExceptionHandler

private val twig: Twig = LumberMill.getLogger()

internal fun loggingCoroutineExceptionHandler(scopeName: String) = CoroutineExceptionHandler { _, throwable ->
    twig.w(throwable, "Unhandled exception in $scopeName")
}
