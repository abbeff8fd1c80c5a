/*
 * Packs two untyped objects and a kind code into one object whose methods each read primary and
 * secondary as different types. Callers must only use the methods that match the constructor they
 * chose. Uses include an exclusive file lock shared across processes, billing event logging,
 * session bookkeeping through get, a discount percentage between two prices, a marker file and a
 * colour gradient. Only get looks at kind; the other methods cast the fields without checking it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzfb;
import com.google.android.gms.internal.play_billing.zzff;
import com.google.android.gms.internal.play_billing.zzfm;
import com.google.android.gms.internal.play_billing.zzfy;
import com.google.android.gms.internal.play_billing.zzfz;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SplitTask implements Supplier {
    public final Object primary;
    public final Object secondary;
    /**
     * Selects the branch in get: 1 applies a session update bundle, and any other value collects
     * the latest sessions.
     */
    public int kind;

    /**
     * Blocks until this process holds an exclusive lock on a file in the app's files directory. It
     * returns a kind-4 task with the channel as primary and the lock as secondary, for
     * releaseLock. On failure it returns null, so callers must handle running without the lock.
     */
    public static SplitTask acquireCrossProcessLock(Context context) {
        FileLock fileLock = null;
        FileChannel fileChannel = null;
        Throwable error;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
            fileChannel = randomAccessFile.getChannel();
            // OverlappingFileLockException means this JVM already holds the lock through another
            // channel. It is caught below together with IOException and Error.
            fileLock = fileChannel.lock();
            return new SplitTask(4, fileChannel, fileLock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            error = e;
        }
        Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", error);
        // Runs only on failure: whatever was obtained is released or closed, and errors during
        // cleanup are ignored.
        if (fileLock != null) {
            try {
                fileLock.release();
            } catch (IOException e) {}
        }

        if (fileChannel != null) {
            try {
                fileChannel.close();
            } catch (IOException ex) {
            }
        }

        return null;
    }

    /**
     * Adds the stored billing info when present, wraps the event in a log record and sends it
     * through the LogSender in secondary. Any Throwable, including a failed cast, is caught, so
     * logging never throws to the caller.
     */
    public void logEvent(zzfb event) {
        try {
            zzfy logBuilder = zzfz.zzv();
            if (primary != null) {
                logBuilder.zzk(((zzfm)primary));
            }
            logBuilder.zzi(event);
            ((LogSender) secondary).send((zzfz) logBuilder.zzc());
        } catch (Throwable t) {
            zzb.zzj("BillingLogger", "Unable to log.");
        }
    }

    public void logEventDetails(zzff event) {
        try {
            zzfy logBuilder = zzfz.zzv();
            if (primary != null) {
                logBuilder.zzk(((zzfm)primary));
            }
            logBuilder.zzj(event);
            ((LogSender) secondary).send((zzfz) logBuilder.zzc());
        } catch (Throwable t) {
            zzb.zzj("BillingLogger", "Unable to log.");
        }
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1: {
                boolean result;
                SessionManager2 sessionManager = (SessionManager2) primary;
                Bundle bundle = (Bundle) secondary;
                int sessionId = bundle.getInt("session_id");
                // Bundle.getInt yields 0 for an absent key, so a missing session_id changes
                // nothing.
                if (sessionId == 0) {
                    result = false;
                } else {
                    HashMap hashMap = sessionManager.sessions;
                    if (hashMap.containsKey(Integer.valueOf(sessionId))) {
                        SessionEntry sessionEntry = sessionManager.getSession(sessionId);
                        SessionState sessionState = sessionEntry.state;
                        int newStatus = bundle.getInt(AppUtilities.packKey("status", sessionState.packName));
                        int oldStatus = sessionState.status;
                        String packName = sessionState.packName;
                        // A stale update keeps the stored status and repeats the notice for it: 4
                        // calls notifyPackCompleted, 5 calls notifySessionFailed, 6 calls
                        // notifyPacksCanceled, and any other status notifies nothing.
                        if (AppUtilities.isStaleUpdate(oldStatus, newStatus)) {
                            SessionManager2.logger.log("Found stale update for session %s with status %d.", new Object[]{Integer.valueOf(sessionId), Integer.valueOf(sessionState.status)});
                            int currentStatus = sessionState.status;
                            ServiceProvider serviceProvider = sessionManager.serviceProvider;
                            if (currentStatus == 4) {
                                ((SplitInstallService) serviceProvider.get()).notifyPackCompleted(sessionId, packName);
                            } else if (currentStatus == 5) {
                                ((SplitInstallService) serviceProvider.get()).notifySessionFailed(sessionId);
                            } else if (currentStatus == 6) {
                                ((SplitInstallService) serviceProvider.get()).notifyPacksCanceled(Arrays.asList(packName));
                            }
                        } else {
                            sessionState.status = newStatus;
                            // This flag only chooses between finishing the pack and updating
                            // chunks; result is set to true before returning in any case.
                            if (newStatus == 5 || newStatus == 6 || newStatus == 4) {
                                result = true;
                            } else {
                                result = false;
                            }

                            if (result) {
                                sessionManager.dispatch(new DeferredAction(sessionManager, sessionId));
                                sessionManager.packListener.onPackFinished(packName);
                            } else {
                                // The chunk state at an intent's position is enabled when that
                                // intent is non-null and has data. Matching is by index, so each
                                // state list needs an entry for every intent index.
                                List<ChunkInfo> chunks = (List<ChunkInfo>) sessionState.chunks;
                                for (ChunkInfo chunkInfo : chunks) {
                                    List parcelableArrayList = bundle.getParcelableArrayList(AppUtilities.sliceKey("chunk_intents", packName, chunkInfo.sliceId));
                                    if (parcelableArrayList != null) {
                                        for (int index = 0; index < parcelableArrayList.size(); index++) {
                                            if (parcelableArrayList.get(index) != null && ((Intent) parcelableArrayList.get(index)).getData() != null) {
                                                ((BooleanHolder) chunkInfo.chunkStates.get(index)).enabled = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // First update for an unknown session: the full pack description is built
                        // from the bundle and stored under the session id.
                        String packName = SessionManager2.packNameFrom(bundle);
                        long packVersion = bundle.getLong(AppUtilities.packKey("pack_version", packName));
                        String string = bundle.getString(AppUtilities.packKey("pack_version_tag", packName), "");
                        int status = bundle.getInt(AppUtilities.packKey("status", packName));
                        long totalBytes = bundle.getLong(AppUtilities.packKey("total_bytes_to_download", packName));
                        List<String> stringArrayList = bundle.getStringArrayList(AppUtilities.packKey("slice_ids", packName));
                        // Absent lists become empty, so a bundle without slice_ids still yields a
                        // state with no chunks.
                        List<String> sliceIds = stringArrayList == null ? Collections.emptyList() : stringArrayList;
                        ArrayList arrayList = new ArrayList();
                        for (String sliceId : sliceIds) {
                            List<Intent> chunkIntents = bundle.getParcelableArrayList(AppUtilities.sliceKey("chunk_intents", packName, sliceId));
                            ArrayList chunkStates = new ArrayList();
                            List<Intent> intents = chunkIntents;
                            if (chunkIntents == null) {
                                intents = Collections.emptyList();
                            }
                            for (Intent intent : intents) {
                                chunkStates.add(new BooleanHolder(intent != null));
                            }
                            String hash = bundle.getString(AppUtilities.sliceKey("uncompressed_hash_sha256", packName, sliceId));
                            long uncompressedSize = bundle.getLong(AppUtilities.sliceKey("uncompressed_size", packName, sliceId));
                            int patchFormat = bundle.getInt(AppUtilities.sliceKey("patch_format", packName, sliceId), 0);
                            ChunkInfo chunkInfo;
                            // A nonzero patch format takes priority and sets compression format to
                            // 0. Otherwise compression_format is read (default 0) and patch format
                            // is 0.
                            if (patchFormat != 0) {
                                chunkInfo = new ChunkInfo(sliceId, hash, uncompressedSize, chunkStates, 0, patchFormat);
                            } else {
                                chunkInfo = new ChunkInfo(sliceId, hash, uncompressedSize, chunkStates, bundle.getInt(AppUtilities.sliceKey("compression_format", packName, sliceId), 0), 0);
                            }
                            arrayList.add(chunkInfo);
                        }
                        SessionState newState = new SessionState(packName, packVersion, status, totalBytes, arrayList, string);
                        SessionEntry sessionEntry = new SessionEntry(sessionId, bundle.getInt("app_version_code"), newState);
                        hashMap.put(Integer.valueOf(sessionId), sessionEntry);
                    }
                    result = true;
                }

                return Boolean.valueOf(result);
            }

            default: {
                // Keeps, for each requested pack, the entry with the largest session id. For
                // sessions 3 and 7 of one pack, 3 is stored first because it beats -1, and is then
                // replaced by 7. Packs with no sessions are absent from the map.
                SessionManager2 sessionManager2 = (SessionManager2) this.primary;
                List<String> packNames = (List) this.secondary;
                HashMap latestSessions = new HashMap();
                for (SessionEntry entry : (Collection<SessionEntry>) sessionManager2.sessions.values()) {
                    String packName = entry.state.packName;
                    if (packNames.contains(packName)) {
                        SessionEntry existing = (SessionEntry) latestSessions.get(packName);
                        int latestId = -1;
                        if (existing != null) {
                            latestId = existing.sessionId;
                        }
                        if (latestId < entry.sessionId) {
                            latestSessions.put(packName, entry);
                        }
                    }
                }
                return latestSessions;
            }
        }

    }
    /**
     * Gives, as a percent string, how much cheaper the secondary plan is per primary period, or
     * null when the pair of periods is not handled. The secondary price is divided by the number n
     * of primary periods it spans, then (primary - secondary / n) * 100 / primary is computed.
     */
    public String formatDiscount()
    {
        Float result = null;
        // Checks test the secondary plan first (monthly, quarterly, yearly, then in-app), then the
        // primary period. A matched secondary with an unlisted primary period leaves result null.
        if (DimensionUtils.isMonthly(((PriceInfo)this.secondary).period))
        {
            if (DimensionUtils.isWeekly(((PriceInfo) this.primary).period))
            {
                // A zero primary price gives an infinite or NaN float instead of an exception, and
                // a dearer secondary plan gives a negative percent.
                float primary = ((PriceInfo)this.primary).priceAmount;
                // A month counts as 4 weeks: weekly 3.00 against monthly 10.00 gives (3 - 2.5) *
                // 100 / 3, about 16.7.
                result = (primary - ((PriceInfo)this.secondary).priceAmount/4) *100 / primary;

            }
        }
        else if (DimensionUtils.isQuarterly(((PriceInfo)this.secondary).period))
        {
            if (DimensionUtils.isWeekly(((PriceInfo)this.primary).period))
            {
                float primary = ((PriceInfo)this.primary).priceAmount;
                result = (primary - ((PriceInfo)this.secondary).priceAmount/12) *100 / primary;

            }
            else
            if (DimensionUtils.isMonthly(((PriceInfo)this.primary).period))
            {
                float primary = ((PriceInfo)this.primary).priceAmount;
                result = (primary - ((PriceInfo)this.secondary).priceAmount/3) *100 / primary;

            }
        }
        else
        if (DimensionUtils.isYearly(((PriceInfo)this.secondary).period))
        {
            if (DimensionUtils.isWeekly(((PriceInfo)this.primary).period))
            {
                float primary = ((PriceInfo)this.primary).priceAmount;
                // A year counts as 52 weeks, 12 months or 4 quarters: weekly 5.00 against yearly
                // 52.00 gives (5 - 1) * 100 / 5 = 80.
                result = (primary - ((PriceInfo)this.secondary).priceAmount/52) *100 / primary;

            }
            else
            if (DimensionUtils.isMonthly(((PriceInfo)this.primary).period))
            {
                float primary = ((PriceInfo)this.primary).priceAmount;
                result = (primary - ((PriceInfo)this.secondary).priceAmount/12) *100 / primary;

            }
            else
            if (DimensionUtils.isQuarterly(((PriceInfo)this.primary).period))
            {
                float primary = ((PriceInfo)this.primary).priceAmount;
                result = (primary - ((PriceInfo)this.secondary).priceAmount/4) *100 / primary;

            }
        }
        else
        if (((PriceInfo)this.secondary).type == ProductType.InAPP)
        {
            if (DimensionUtils.isWeekly(((PriceInfo)this.primary).period))
            {
                float primary = ((PriceInfo)this.primary).priceAmount;
                result = (primary - ((PriceInfo)this.secondary).priceAmount/104) *100 / primary;

            }
            else
            if (DimensionUtils.isMonthly(((PriceInfo)this.primary).period))
            {
                float primary = ((PriceInfo)this.primary).priceAmount;
                result = (primary - ((PriceInfo)this.secondary).priceAmount/24) *100 / primary;

            }
            else
            if (DimensionUtils.isQuarterly(((PriceInfo)this.primary).period))
            {
                float primary = ((PriceInfo)this.primary).priceAmount;
                result = (primary - ((PriceInfo)this.secondary).priceAmount/8) *100 / primary;

            }
            else
            if (DimensionUtils.isYearly(((PriceInfo)this.primary).period))
            {
                float primary = ((PriceInfo)this.primary).priceAmount;
                result = (primary - ((PriceInfo)this.secondary).priceAmount/2) *100 / primary;

            }
        }

        if (result != null)
        {
            // Formatting uses a %.0f pattern, which prints no decimal digits.
            return StringFormat.format(new Object[]{result}, 1, "%.0f", "format(this, *args)");
        }

        return null;
    }
    /**
     * Creates an empty file named by primary in the FileStore's rootDir. createNewFile returns
     * false without error if the file exists, and an IOException is only logged.
     */
    public void createMarkerFile()
    {

        try
        {
            ((FileStore)this.secondary).getClass();
            new File(((FileStore)this.secondary).rootDir, (String)this.primary).createNewFile();
        }
        catch (IOException e)
        {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + this.primary, e);
        }
    }

    /**
     * Undoes acquireCrossProcessLock, so primary must be the FileChannel and secondary the
     * FileLock. The lock is released before its channel is closed, and an IOException is logged
     * and ignored.
     */
    public void releaseLock()
    {

        FileLock fileLock = (FileLock) this.secondary;
        FileChannel fileChannel = (FileChannel) this.primary;

        try {
            fileLock.release();
            fileChannel.close();


        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Kind 0, for the billing log methods: builds a LogSender from the context and keeps the
     * optional billing info in primary.
     */
    public SplitTask(Context context, zzfm zzfmVar) {
        kind = 0;
        this.secondary = new LogSender(context);
        this.primary = zzfmVar;
    }

    /**
     * Kind 8 keeps the object together with the thread that built this instance.
     */
    public SplitTask(Object object) {
        kind = 8;
        this.primary = object;
        this.secondary = Thread.currentThread();
    }

    /**
     * General form; acquireCrossProcessLock uses it with kind 4.
     */
    public SplitTask(int i, Object obj, Object obj2) {
        kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    public SplitTask(ArrayList arrayList, MetaPagination metaPagination) {
        this.kind = 5;
        this.primary = arrayList;
        this.secondary = metaPagination;
    }

    /**
     * Default gradient with three fixed stops and three parsed colours.
     */
    public SplitTask() {
        this(new float[]{0.0f, 0.8f, 0.91f}, new int[]{Color.parseColor("#5E66FD"), Color.parseColor("#A9A1E8"), Color.parseColor("#BD98F5")});
    }

    /**
     * Kind 6, for formatDiscount: the first price is the shorter plan and is compared with the
     * second.
     */
    public SplitTask(PriceInfo oldPrice, PriceInfo priceInfo) {
        this.kind = 6;
        this.primary = oldPrice;
        this.secondary = priceInfo;
    }

    /**
     * Kind 7 stores the colours as primary and the stops as secondary, the reverse of the argument
     * order. Intrinsics throws if either array is null.
     */
    public SplitTask(float[] gradientStops, int[] gradientColors) {
        this.kind = 7;
        Intrinsics.checkNotNullParameter(gradientColors, "gradientColors");
        Intrinsics.checkNotNullParameter(gradientStops, "gradientPositions");
        this.primary = gradientColors;
        this.secondary = gradientStops;
    }
}
