/*
 * Runs one of nine jobs on call(), picked by the kind given to the constructor: Facebook SDK
 * startup from cached token and profile, heart-beat export, completing a task, config lookup,
 * reading state, loading a tarot card, refreshing a source, loading astrologer offers from a raw
 * resource, or wrapping a PayloadDto. Most branches cast the payload to the type they need, so a
 * mismatched payload fails with ClassCastException. Any exception, checked or not, leaves call()
 * unwrapped through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Base64OutputStream;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.Gson;

import genesis.nebula.R;
import genesis.nebula.data.entity.tarot.TarotCardEntity;
import genesis.nebula.data.entity.tarot.TarotCardEntityKt;
import genesis.nebula.data.source.disk.AstrologerDisk$getAllAstrologerOfferDetailsFromJSON$$inlined$fromJson$1;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.zip.GZIPOutputStream;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SwitchCallable implements Callable {
    /**
     * Values 0 to 7 select their own branch in call(); every other value, negative included, takes
     * the default branch.
     */
    public final int kind;
    /**
     * Object the chosen branch works on; its required type depends on kind.
     */
    public final Object payload;

    public SwitchCallable(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object call() {
        try {
            switch (this.kind) {
                case 0: {
                    StartupHooks.run(this.payload);
                    SdkContext sdk = SdkContext.INSTANCE;
                    CurrentTokenManager tokenManager = CurrentTokenManager.companion.getInstance();
                    SharedPreferences tokenPreferences = tokenManager.tokenCache.preferences;
                    AccessToken cachedToken;
                    // The cached token is used only if the key exists, its string is non-null and
                    // it parses as JSON; a missing key or a JSONException leaves cachedToken null,
                    // so no token is set.
                    if (tokenPreferences.contains("com.facebook.AccessTokenManager.CachedAccessToken")) {
                        String tokenJson = tokenPreferences.getString("com.facebook.AccessTokenManager.CachedAccessToken", null);
                        if (tokenJson != null) {
                            try {
                                JSONObject tokenObject = new JSONObject(tokenJson);
                                Date ignoredDate = AccessToken.n;
                                cachedToken = AccessToken.b.a(tokenObject);
                            } catch (JSONException e) {
                                cachedToken = null;
                            }
                        } else {
                            cachedToken = null;
                        }
                    } else {
                        cachedToken = null;
                    }
                    if (cachedToken != null) {
                        tokenManager.setCurrentToken(cachedToken, false);
                    }
                    CurrentProfileManager.Companion profileManagers = CurrentProfileManager.companion;
                    CurrentProfileManager profileManager = profileManagers.getInstance();
                    // The cached profile follows the same rule: absent or malformed JSON is
                    // skipped rather than thrown.
                    String profileJson = profileManager.profileCache.preferences.getString("com.facebook.ProfileManager.CachedProfile", null);
                    Profile profile;
                    if (profileJson != null) {
                        try {
                            JSONObject profileObject = new JSONObject(profileJson);
                            profile = new Profile(profileObject);
                        } catch (JSONException e) {
                            profile = null;
                        }
                    } else {
                        profile = null;
                    }
                    if (profile != null) {
                        profileManager.setCurrentProfile(profile, false);
                    }
                    Date ignoredDate = AccessToken.n;
                    // A profile is fetched only when AccessToken.b.c() is true and no current
                    // profile was restored above.
                    if (AccessToken.b.c() && profileManagers.getInstance().currentProfile == null) {
                        AccessToken currentToken = AccessToken.b.b();
                        if (currentToken != null) {
                            if (!AccessToken.b.c()) {
                                profileManagers.getInstance().setCurrentProfile(null, true);
                            } else {
                                SdkUtility utility = SdkUtility.INSTANCE;
                                ProfileFetchCallback fetchCallback = new ProfileFetchCallback();
                                // This value is both the key into ProfileInfoCache and the
                                // access_token request parameter.
                                String tokenString = currentToken.g;
                                JSONObject cachedInfo = ProfileInfoCache.profiles.get(tokenString);
                                // A cached entry answers the callback at once, so no request is
                                // built.
                                if (cachedInfo != null) {
                                    fetchCallback.onSuccess(cachedInfo);
                                } else {
                                    MeRequestCallback requestCallback = new MeRequestCallback(fetchCallback, tokenString);
                                    SdkUtility.INSTANCE.getClass();
                                    Bundle parameters = new Bundle();
                                    AccessToken latestToken = AccessToken.b.b();
                                    String graphDomain;
                                    // The graph domain comes from the latest token's field m and
                                    // falls back to facebook when there is no token or the field
                                    // is null.
                                    if (latestToken == null || (graphDomain = latestToken.m) == null) {
                                        graphDomain = "facebook";
                                    }
                                    // For example a token whose domain is instagram asks for id,
                                    // name and profile_picture; any other domain asks for the name
                                    // parts instead.
                                    parameters.putString("fields",
                                            "instagram".equals(graphDomain) ? "id,name,profile_picture"
                                            : "id,name,first_name,middle_name,last_name");
                                    parameters.putString("access_token", tokenString);
                                    RequestCallback callback = new RequestCallback(null, 2);
                                    GraphRequest request = new GraphRequest(null, "me", null, null, callback, 32);
                                    request.d = parameters;
                                    request.h = HttpVerb.GET;
                                    request.j(requestCallback);
                                    request.d();
                                }
                            }
                        }
                    }
                    Context context = SdkContext.getApplicationContext();
                    String applicationId = SdkContext.applicationId;
                    ScheduledThreadPoolExecutor ignoredExecutor = EventLogger.backgroundExecutor;
                    // Automatic logging runs on the shared background executor; if that executor
                    // is null, call() fails with IllegalStateException, which the outer catch
                    // rethrows.
                    if (UserSettings.isAutoLogEnabled()) {
                        EventLogger logger = new EventLogger(context, applicationId);
                        ScheduledThreadPoolExecutor executor = EventLogger.getBackgroundExecutor();
                        if (executor == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        executor.execute(new LoggerTask(0, context, logger));
                    }
                    // Skipped entirely while CrashGuard reports UserSettings as crashing;
                    // otherwise the app-link event depends on the manifest meta-data flag, which
                    // counts as false when absent.
                    if (!CrashGuard.isCrashing(UserSettings.class)) {
                        try {
                            Context appContext = SdkContext.getApplicationContext();
                            ApplicationInfo applicationInfo = appContext.getPackageManager()
                                    .getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
                            BaseBundle metaData = applicationInfo.metaData;
                            if (metaData != null
                                    && metaData.getBoolean("com.facebook.sdk.AutoAppLinkEnabled", false)) {
                                EventLogger logger = new EventLogger(appContext, null);
                                Bundle bundle = new Bundle();
                                // The missing-scheme warning is written to Log whenever the flag
                                // is on, but the event carrying it is sent only with automatic
                                // logging enabled.
                                if (!SdkUtility.isAutoAppLinkSchemeSet()) {
                                    bundle.putString("SchemeWarning",
                                            "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest");
                                    Log.w(UserSettings.TAG,
                                            "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest");
                                }
                                if (UserSettings.isAutoLogEnabled()) {
                                    logger.logEvent(bundle, "fb_auto_applink");
                                }
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                        } catch (Throwable e) {
                            CrashGuard.handleThrowable(UserSettings.class, e);
                        }
                    }
                    Context applicationContext = SdkContext.getApplicationContext().getApplicationContext();
                    EventLogger flushLogger = new EventLogger(applicationContext, null);
                    // The event queue flush is guarded the same way, so a failure there goes to
                    // CrashGuard.handleThrowable instead of the outer catch.
                    if (!CrashGuard.isCrashing(flushLogger)) {
                        try {
                            String ignoredTag = EventQueue.TAG;
                            EventQueue.flush(FlushCause.EXPLICIT);
                        } catch (Throwable e) {
                            CrashGuard.handleThrowable(flushLogger, e);
                        }
                    }
                    return null;
                }
                case 1: {
                    HeartBeatController controller = (HeartBeatController) this.payload;
                    // Locking the controller keeps another caller from reading or deleting between
                    // this read and delete.
                    synchronized (controller) {
                        HeartBeatStorage storage = controller.storageProvider.get();
                        ArrayList list = storage.getAllHeartBeats();
                        // The store is emptied right after reading, so a later call returns only
                        // heart beats added since.
                        storage.deleteAllHeartBeats();
                        JSONArray heartBeats = new JSONArray();
                        for (int i = 0; i < list.size(); i++) {
                            HeartBeatEntry entry = (HeartBeatEntry) list.get(i);
                            JSONObject entryObject = new JSONObject();
                            entryObject.put("agent", entry.getUserAgent());
                            entryObject.put("dates", new JSONArray(entry.getUsedDates()));
                            // Each entry becomes {"agent": user agent, "dates": [used dates]}; the
                            // root then adds "version": "2".
                            heartBeats.put(entryObject);
                        }
                        JSONObject root = new JSONObject();
                        root.put("heartbeats", heartBeats);
                        root.put("version", "2");
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // 11 = URL_SAFE | NO_WRAP | NO_PADDING
                        try (Base64OutputStream base64Stream = new Base64OutputStream(stream, 11)) {
                            try (OutputStream gzipStream = new GZIPOutputStream(base64Stream)) {
                                gzipStream.write(root.toString().getBytes("UTF-8"));
                            }
                        }
                        // The result is the base64 text, read from the byte buffer as UTF-8.
                        return stream.toString("UTF-8");
                    }
                }
                case 2:
                    ((TaskCompletionSource) this.payload).setResult(null);
                    return null;
                case 3:
                    return ((ConfigComponent) this.payload).get("firebase");
                case 4: {
                    StateHolder holder = (StateHolder) this.payload;
                    // Returns the value field of whatever getState() yields at call time.
                    return holder.getState().value;
                }
                case 5: {
                    TarotCardRepository repository = (TarotCardRepository) this.payload;
                    TarotCardEntity entity = ListLookups.elementOrNull(repository.getLocalSource().getAll());
                    // A null entity is passed on as null rather than mapped, and wrapNullable
                    // receives it either way.
                    return NullableLists.wrapNullable(entity != null ? TarotCardEntityKt.map(entity) : null);
                }
                case 6: {
                    RefreshingSource source = (RefreshingSource) this.payload;
                    // Calls refresh() and returns Unit, giving Kotlin callers a non-null value.
                    source.refresh();
                    return Unit.INSTANCE;
                }
                case 7: {
                    AstrologerOffersDisk disk = (AstrologerOffersDisk) this.payload;
                    Gson gson = new Gson();
                    Context context = disk.context;
                    // R.raw.astrologer_offers
                    InputStream stream = context.getResources().openRawResource(2131886084);
                    byte[] bytes = new byte[stream.available()];
                    stream.read(bytes);
                    stream.close();
                    String json = new String(bytes, CharsetConstants.UTF_8);
                    Object offers = null;
                    try {
                        // The Gson type token carries the generic map type, which a plain
                        // Map.class would lose.
                        offers = gson.fromJson(json,
                                new AstrologerDisk$getAllAstrologerOfferDetailsFromJSON$$inlined$fromJson$1()
                                .getType());
                    } catch (Throwable ignored) {
                    }
                    Map map = (Map) offers;
                    // Any parse failure, or JSON that decodes to null, yields an empty HashMap
                    // instead of null.
                    return map == null ? new HashMap<>() : map;
                }
                default: {
                    PayloadDto dto = (PayloadDto) this.payload;
                    // The second PayloadModel argument is always null here.
                    return new PayloadModel(dto, null);
                }
            }
        } catch (Throwable throwable) {
            // Rethrowing the original throwable keeps its type and stack trace instead of wrapping
            // it in a RuntimeException.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them on call()
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Because of erasure the cast to T is unchecked and never fails, so the throwable leaves
        // as is; the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) throwable;
    }
}
