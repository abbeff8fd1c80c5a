package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Stand-in for Firebase Dynamic Links (only Google's repository serves it), with the members the
 * app calls. No server resolves a short link here, so only a long link (one whose "link" parameter
 * holds the deep link, which the SDK reads without a server) gives link data; an intent that no
 * dynamic link opened gives none, as with the SDK.
 */
abstract class FirebaseDynamicLinks {

    abstract fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData?>

    companion object {
        private val instance = object : FirebaseDynamicLinks() {
            override fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData?> {
                val link = intent.data?.takeIf { it.isHierarchical }?.getQueryParameter("link")
                return Tasks.forResult(link?.let { PendingDynamicLinkData(Uri.parse(it)) })
            }
        }

        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks = instance
    }
}

/** The deep link a dynamic link carries. */
class PendingDynamicLinkData(val link: Uri?)
