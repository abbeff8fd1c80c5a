/*
 * Turns a share payload into a short-link request and reports the outcome to a boolean callback.
 * createParams fills a link builder with the target URI, the domain prefix, the platform bundles
 * and the social tags. onResult checks for an API key, validates those parameters, sends the
 * request through the client and attaches success and failure adapters to the returned task.
 * buildLink reuses the same parameters to produce a long link string locally, with no request
 * sent.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import com.google.android.gms.common.internal.Preconditions

class DynamicLinkCreator : ResultCallback12 {

    override fun onResult(resource: SharePayload, callback: BooleanCallback) {
        val linkBuilder = createParams(resource)
        val task = linkBuilder.params.run {
            // Throws IllegalArgumentException before any request is built when the params bundle
            // holds no API key.
            require(getString("apiKey") != null) {
                "Missing API key. Set with setApiKey()."
            }

            // Inside this block this@run is the params bundle, so validation and the request both
            // read the bundle that createParams filled; the write task is the block's result.
            with(linkBuilder.impl) {
                DynamicLinksClient.validateParams(this@run)
                val request = DynamicLinksClient.LinkRequest(this@run)
                client.doWrite(request)
            }
        }

        // Both adapters receive the original callback, this creator and the payload, so either
        // outcome answers the same caller.
        task.addOnSuccessListener(
            UriStringCallbackAction(callback, this, resource)::offer,
        )
        task.addOnFailureListener(
            FailureCallbackAdapter(callback, this, resource)::offer,
        )
    }

    companion object {

        fun createParams(resource: SharePayload): DynamicLinkBuilder {
            val componentClass = DynamicLinkComponent::class.java
            // Both locks are on the same class object, so the inner block re-enters the monitor
            // the outer one already holds and the lookup runs under one lock.
            val component = synchronized(componentClass) {
                val registry = ComponentRegistry.getInstance()
                synchronized(componentClass) {
                    registry.get(componentClass)
                }
            }
            val linkBuilder = component.createLink()

            val queryParameters = resource.parameters
            val builder = Uri.parse("https://www.app.example").buildUpon()

            // Each payload parameter becomes a query parameter on the target URI in map iteration
            // order; an empty map leaves the base URI bare.
            for ((key, value) in queryParameters.entries) {
                builder.appendQueryParameter(key, value)
            }

            val uri = builder.build()
            linkBuilder.linkParams.putParcelable("link", uri)

            "https://sampleapp.page.link".run {
                // matches needs the whole string to fit; the constant passes the second pattern,
                // which allows an optional scheme, then at least three lowercase letters or
                // digits, then the fixed suffix.
                if (matches("(https:\\/\\/)?[a-z0-9]{3,}\\.app\\.goo\\.gl$") ||
                    matches("(https:\\/\\/)?[a-z0-9]{3,}\\.page\\.link$")
                ) {
                    // The domain key gets the host without its scheme, while domainUriPrefix below
                    // always keeps the full prefix.
                    linkBuilder.params.putString("domain", replace("https://", ""))
                }
                linkBuilder.params.putString("domainUriPrefix", this)

            }

            // The platform bundles are merged flat into linkParams, so their keys sit beside link
            // instead of being nested.
            val androidParameters = Bundle()
            androidParameters.putString("apn", "com.example.app")
            linkBuilder.linkParams.putAll(androidParameters)

            val iosParameters = Bundle()
            iosParameters.putString("ibi", "com.example.app.ios")
            iosParameters.putString("isi", "000000000")
            linkBuilder.linkParams.putAll(iosParameters)

            // Social meta tags; the description is only set when present
            val socialParameters = Bundle()
            socialParameters.putString("st", resource.title)
            // A payload without an image falls back to a fixed placeholder URI, so this key is
            // always set.
            socialParameters.putParcelable(
                "si",
                resource.imageUri ?: Uri.parse("https://media.example/sharing/placeholder.png"),
            )
            val description = resource.description
            if (description != null) {
                socialParameters.putString("sd", description)
            }
            linkBuilder.linkParams.putAll(socialParameters)
            return linkBuilder
        }

        fun buildLink(resource: SharePayload): String {
            val params = createParams(resource).params
            DynamicLinksClient.validateParams(params)
            DynamicLinksClient.validateParams(params)
            // A prebuilt link stored under dynamicLink wins; otherwise one is assembled from the
            // prefix below.
            var link = params.getParcelable<Uri>("dynamicLink")
            if (link == null) {
                // No prebuilt link: assemble it from the domain prefix and the stored parameters
                val builder = Uri.Builder()
                // checkNotNull throws NullPointerException if the prefix is absent, though
                // createParams always stores one; its scheme, authority and path form the link
                // base.
                val prefix = Uri.parse(Preconditions.checkNotNull(params.getString("domainUriPrefix")))
                builder.scheme(prefix.scheme)
                builder.authority(prefix.authority)
                builder.path(prefix.path)
                val parameters = params.getBundle("parameters")
                if (parameters != null) {
                    // Null values are skipped, and every other value is written through toString,
                    // so numbers or booleans appear as text.
                    for (key in parameters.keySet()) {
                        val value = parameters.get(key)
                        if (value != null) {
                            builder.appendQueryParameter(key, value.toString())
                        }
                    }
                }
                link = builder.build()
            }
            return link.toString()
        }
    }
}
