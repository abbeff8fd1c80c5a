/*
 * Common supertype for feed entries, combining Parcelable with CalendarModel.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcelable

interface FeedItem : Parcelable, unnamed.CalendarModel
