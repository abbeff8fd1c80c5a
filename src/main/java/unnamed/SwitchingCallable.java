/*
 * Runs one of many unrelated background jobs, chosen by the type fixed at construction, against a
 * payload whose class depends on that type. Some cases only return the payload or one of its
 * fields. Others write metadata to session files, read JSON from app storage, probe network
 * reachability or push analytics attributes at most once. Any throwable, checked or not, leaves
 * call unchanged through the rethrow helper, so callers see the original exception.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import com.smaato.sdk.core.dnsbasedresource.DnsBasedResourceCache;
import com.smaato.sdk.core.flow.Flow;

import genesis.nebula.data.entity.nebulatalk.chat.local.NebulatalkLocalRoomEntity;
import genesis.nebula.data.entity.nebulatalk.chat.local.NebulatalkLocalRoomEntityKt;
import genesis.nebula.data.source.disk.ZodiacSignDisk;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

public final class SwitchingCallable implements Callable {
    /**
     * Selects the case in call; the payload must be of the class that case casts to, or call
     * throws ClassCastException.
     */
    public final int type;
    public final Object payload;

    public SwitchingCallable(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        try {
            switch (this.type) {
                case 0:
                    return new ResultWrapper<>((ResultInput) this.payload);

                case 1: {
                    MetadataStore metadataStore = (MetadataStore) this.payload;
                    boolean marked;
                    String userId;
                    // The dirty mark is read and cleared under the reference's lock, so of two
                    // concurrent calls only the one that saw the mark writes the user id.
                    synchronized (metadataStore.userIdReference) {
                        if (metadataStore.userIdReference.isMarked()) {
                            userId = metadataStore.userIdReference.getReference();
                            metadataStore.userIdReference.set(userId, false);
                            marked = true;
                        } else {
                            userId = null;
                            marked = false;
                        }
                    }
                    // The file write happens outside the lock, so the lock is not held during disk
                    // work.
                    if (marked) {
                        FileStore fileStore = metadataStore.fileStore;
                        String sessionId = metadataStore.sessionId;
                        File file = fileStore.sessionFiles.getSessionFile(sessionId, "user-data");
                        Closeable closeable = null;
                        try {
                            // Any failure is logged and swallowed; closeable is assigned only once
                            // the writer exists, so closeOrLog receives null when opening the file
                            // fails.
                            String json = new UserMetadataJson(userId).toString();
                            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), FileStore.CHARSET));
                            closeable = bufferedWriter;
                            bufferedWriter.write(json);
                            bufferedWriter.flush();
                        } catch (Exception e) {
                            Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e);
                        } finally {
                            CloseUtils.closeOrLog(closeable, "Failed to close user metadata file.");
                        }
                    }
                    return null;
                }

                case 2: {
                    MetadataStore.KeyValueSnapshot snapshot = (MetadataStore.KeyValueSnapshot) this.payload;
                    snapshot.pendingWrite.set(null);
                    Map map;
                    synchronized (snapshot) {
                        if (snapshot.keys.isMarked()) {
                            KeyValueMap keyValueMap = snapshot.keys.getReference();
                            synchronized (keyValueMap) {
                                // The values are copied under the map's own lock and wrapped
                                // read-only, so the JSON is built from a consistent snapshot that
                                // later edits cannot change.
                                map = Collections.unmodifiableMap(new HashMap<>(keyValueMap.values));
                            }
                            AtomicMarkableReference<KeyValueMap> keys = snapshot.keys;
                            // Clears the mark while keeping the same map reference.
                            keys.set(keys.getReference(), false);
                        } else {
                            map = null;
                        }
                    }
                    if (map != null) {
                        MetadataStore metadataStore = snapshot.this$0;
                        FileStore fileStore = metadataStore.fileStore;
                        String sessionId = metadataStore.sessionId;
                        File file;
                        // isInternal picks the "internal-keys" session file instead of "keys".
                        if (snapshot.isInternal) {
                            file = fileStore.sessionFiles.getSessionFile(sessionId, "internal-keys");
                        } else {
                            file = fileStore.sessionFiles.getSessionFile(sessionId, "keys");
                        }
                        Closeable closeable = null;
                        try {
                            String json = new JSONObject(map).toString();
                            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), FileStore.CHARSET));
                            closeable = bufferedWriter;
                            bufferedWriter.write(json);
                            bufferedWriter.flush();
                        } catch (Exception e) {
                            Log.w("FirebaseCrashlytics", "Error serializing key/value metadata.", e);
                            // Unlike the user-data write, a failed key/value write deletes the
                            // file, so no partial JSON remains.
                            FileStore.deleteFile(file);
                        } finally {
                            CloseUtils.closeOrLog(closeable, "Failed to close key/value metadata file.");
                        }
                    }
                    return null;
                }

                case 3: {
                    SessionRecorder sessionRecorder = (SessionRecorder) this.payload;
                    synchronized (sessionRecorder) {
                        // The current time and the user agent are stored under the recorder's
                        // lock, so concurrent calls on one recorder store one after another.
                        sessionRecorder.storageProvider.get().store(System.currentTimeMillis(), sessionRecorder.userAgentSource.get().getUserAgent());
                    }
                    return null;
                }

                case 4:
                    return ((ResultHolder) this.payload).value;

                case 5: {
                    ContextHolder contextHolder = (ContextHolder) this.payload;
                    synchronized (contextHolder) {
                        Object result = null;
                        FileInputStream fileInputStream = null;
                        try {
                            // The whole file is read into an array sized by available(); a missing
                            // file or invalid JSON returns null, while other I/O errors leave call
                            // through rethrow.
                            fileInputStream = contextHolder.context.openFileInput(contextHolder.fileName);
                            int available = fileInputStream.available();
                            byte[] bytes = new byte[available];
                            fileInputStream.read(bytes, 0, available);
                            result = JsonSerializer.fromJson(new JSONObject(new String(bytes, "UTF-8")));
                        } catch (JSONException | FileNotFoundException ignored) {
                        } finally {
                            if (fileInputStream != null) {
                                fileInputStream.close();
                            }
                        }
                        return result;
                    }
                }

                case 6:
                    return DnsBasedResourceCache.a((DnsBasedResourceCache) this.payload);

                case 7:
                    return Flow.a((Throwable) this.payload);

                case 8: {
                    List entities = (List) this.payload;
                    // The payload list is returned as it is.
                    return entities;
                }

                case 9: {
                    NebulatalkRoomRepository repository = (NebulatalkRoomRepository) this.payload;
                    LocalRoomsHolder localRoomsHolder = repository.cache;
                    List list = null;
                    // If no rooms are cached, the shared empty list is returned; rooms that map to
                    // null are dropped, e.g. three rooms with one unmappable give a two-element
                    // list.
                    List<NebulatalkLocalRoomEntity> rooms = localRoomsHolder.rooms;
                    if (rooms != null) {
                        Iterable iterable = (Iterable) rooms;
                        list = new ArrayList();
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            NebulatalkRoomEntityData map = NebulatalkLocalRoomEntityKt.map((NebulatalkLocalRoomEntity) it.next());
                            if (map != null) {
                                list.add(map);
                            }
                        }
                    }
                    if (list == null) {
                        list = EmptyListHolder.INSTANCE;
                    }

                    return list;
                }

                case 10: {
                    PaymentRepository repository = (PaymentRepository) this.payload;
                    PaymentMethodsHolder paymentMethodsHolder = repository.cache;
                    // Returns the cached payment methods without loading anything.
                    return paymentMethodsHolder.paymentMethods;
                }

                case 11: {
                    ZodiacSignsHolder holder = (ZodiacSignsHolder) this.payload;
                    return holder.zodiacSigns;
                }

                case 12: {
                    ZodiacSignDisk disk = (ZodiacSignDisk) this.payload;
                    // The disk read runs on the thread that calls call.
                    return disk.read();
                }

                case 13: {
                    // Checks connectivity by opening a socket to a public DNS server.
                    Socket socket = new Socket();
                    try {
                        // Connects to port 53 with a 500 ms timeout; a failure leaves call as an
                        // exception, success returns Unit, and the socket is closed either way.
                        socket.connect(new InetSocketAddress("8.8.8.8", 53), 500);
                    } finally {
                        socket.close();
                    }
                    return Unit.INSTANCE;
                }

                case 14: {
                    SettingsRepositoryFactory factory = (SettingsRepositoryFactory) this.payload;
                    // Fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH; hour,
                    // minute and second keep the current UTC time, so the cutoff moves within that
                    // day from call to call.
                    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                    calendar.set(1, 2023);
                    calendar.set(2, 6);
                    calendar.set(5, 13);
                    long timeInMillis = calendar.getTimeInMillis();
                    TimedValue timedValue = factory.activationTime;
                    long time = timedValue.getDate().getTime();
                    SharedPreferences sharedPreferences = factory.preferences;
                    // Runs at most once: only while the flag is unset and the activation time is
                    // at or before the cutoff; commit writes the flag synchronously.
                    if (!sharedPreferences.getBoolean("isActTimeMediaSourceUpdated", false) && time <= timeInMillis) {
                        DimensionUtils.updateActivationTime(factory.context, time);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean("isActTimeMediaSourceUpdated", true);
                        editor.commit();
                    }
                    Calendar calendar2 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                    calendar2.set(1, 2022);
                    calendar2.set(2, 4);
                    calendar2.set(5, 2);
                    long timeInMillis2 = calendar2.getTimeInMillis();
                    long time2 = timedValue.getDate().getTime();
                    // Unlike the first block, a changed activation time also qualifies; dividing
                    // by 1000 turns milliseconds into seconds, e.g. 1500 ms gives 1 s.
                    if (!sharedPreferences.getBoolean("isActivationTimestampUpdated", false) && (time2 <= timeInMillis2 || timedValue.hasChanged())) {
                        factory.context.setAttribute(new AttributeSource.ActivationTimestamp(time2 / 1000), CollectionFactory.listOf(new AnalyticsProvider[]{AnalyticsProvider.Amplitude, AnalyticsProvider.Firebase}), false);
                        SharedPreferences.Editor editor2 = sharedPreferences.edit();
                        editor2.putBoolean("isActivationTimestampUpdated", true);
                        editor2.commit();
                    }
                    String mediaSource = factory.attribution.store.getMediaSource();
                    // Sent once, and only after a media source is known; while it is null the flag
                    // stays unset so a later call can retry.
                    if (mediaSource != null && !sharedPreferences.getBoolean("isMediaSourceUpdated", false)) {
                        factory.context.setAttribute(new AttributeSource.MediaSource(mediaSource), SingletonListFactory.listOf(AnalyticsProvider.Firebase), false);
                        SharedPreferences.Editor editor3 = sharedPreferences.edit();
                        editor3.putBoolean("isMediaSourceUpdated", true);
                        editor3.commit();
                    }
                    return Unit.INSTANCE;
                }

                default: {
                    // Any other type returns the payload as it is.
                    OrderStatusState transaction = (OrderStatusState) this.payload;
                    return transaction;
                }

            }
        } catch (Throwable throwable) {
            // T is inferred as RuntimeException, so checked throwables need no throws clause; the
            // throw keyword only satisfies flow analysis, because rethrow never returns normally.
            throw SwitchingCallable.<RuntimeException>rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast is erased at run time, so the original throwable is thrown unchanged.
        throw (T) throwable;
    }
}
