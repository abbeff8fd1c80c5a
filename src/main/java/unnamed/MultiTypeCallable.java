/*
 * Packs several unrelated background jobs into one Callable: the type code picks the job and the
 * two object slots hold its inputs, cast to what that job expects. Codes 0 and 1 load animation
 * compositions, 2 runs a wrapped callable and signals a latch, 3 reads a cached protobuf message
 * from a file, 4 starts the messaging service for an intent, 5 parses a bid JSON string, 6 stores
 * a chat room, 7 builds a chat member list item, and any other code saves a bitmap. A code that
 * does not match the slot types throws ClassCastException when call() runs.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.util.JsonReader;
import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.smaato.sdk.iahb.InAppBiddingException;

import genesis.nebula.data.entity.nebulatalk.chat.direct.NebulatalkRoomEntity;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MultiTypeCallable implements Callable {
    public final int type;
    public final Object first;
    public final Object second;

    public MultiTypeCallable(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object call() throws Exception {
        switch(this.type)
        {
            case 0:
            {
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.first;
                String str = (String) this.second;
                // When the view's l flag is set, the composition is cached under "asset_" plus the
                // file name, e.g. "anim.json" becomes "asset_anim.json"; otherwise a null cache
                // key is passed, which Lottie treats as no caching.
                if (lottieAnimationView.l) {
                    Context context = lottieAnimationView.getContext();
                    return LottieCompositionFactory.fromAssetSync(context, str, "asset_" + str);
                }
                return LottieCompositionFactory.fromAssetSync(lottieAnimationView.getContext(), str, null);
            }

            case 1:
                InputStream it = (InputStream) this.first;
                String url = (String) this.second;
                // The second slot is used as the cache key for the composition parsed from the
                // stream.
                return LottieCompositionFactory.fromJsonInputStreamSync(it, url);

            case 2:
            {
                final NavigationState state = (NavigationState) this.first;
                Callable callable = (Callable) this.second;
                Intrinsics.checkNotNullParameter(state, "this$0");
                Intrinsics.checkNotNullParameter(callable, "$callable");
                // The latch in state.index is counted down in finally, so a waiting thread wakes
                // even when the callable throws; the exception still propagates and result keeps
                // its previous value.
                try {
                    state.result = callable.call();
                } finally {
                    CountDownLatch countDownLatch = (CountDownLatch) state.index;
                    if (countDownLatch != null) {
                        countDownLatch.countDown();
                    }
                }
                // Returns null; the outcome is read from state.result.
                return null;
            }

            case 3:
            {
                final CacheStorage storage = (CacheStorage) this.first;
                MessageParser parser = (MessageParser) this.second;
                // Locking on the storage object serialises this read with other code synchronised
                // on the same instance.
                synchronized (storage) {
                    try {
                        try (FileInputStream fileInputStream = storage.context.openFileInput(storage.fileName)) {
                            return (com.google.protobuf.a) parser.parseFrom(fileInputStream);
                        }
                    } catch (com.google.protobuf.q | FileNotFoundException e) {
                        ViewUtils2.logInfo("Recoverable exception while reading cache: " + e.getMessage());
                        return null;
                    }
                }
            }

            case 4:
                Context context2 = (Context) this.first;
                Intent intent = (Intent) this.second;
                Object lock = BroadcastProcessor.lock;
                final MessagingServiceStarter starter = MessagingServiceStarter.getInstance();
                // The getClass() calls here and below only check for null.
                starter.getClass();
                // Level 3 is Log.DEBUG.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Starting service");
                }
                // The original intent is queued on the starter, while the service is started with
                // a separate MESSAGING_EVENT intent aimed at this package.
                starter.messagingEvents.offer(intent);
                final Intent intent2 = new Intent("com.google.firebase.MESSAGING_EVENT");
                intent2.setPackage(context2.getPackageName());
                String str = null;
                // The service class is resolved once and cached on the starter under its lock; a
                // name starting with "." is made absolute, e.g. package p plus ".Svc" gives
                // "p.Svc". If resolution fails or points at another package, nothing is cached, so
                // the next call tries again and this intent goes out without a class name.
                synchronized (starter) {
                    str = starter.serviceClassName;
                    if (str == null) {
                        final ResolveInfo resolveService = context2.getPackageManager().resolveService(intent2, 0);
                        if (resolveService != null && resolveService.serviceInfo != null) {
                            final ServiceInfo serviceInfo = resolveService.serviceInfo;
                            if (context2.getPackageName().equals(serviceInfo.packageName) && serviceInfo.name != null) {
                                if (serviceInfo.name.startsWith(".")) {
                                    starter.serviceClassName = context2.getPackageName() + serviceInfo.name;
                                } else {
                                    starter.serviceClassName = serviceInfo.name;
                                }
                                str = starter.serviceClassName;
                            }
                            else
                            {
                                Log.e("FirebaseMessaging", "Error resolving target intent service, skipping classname enforcement. Resolved service was: " + serviceInfo.packageName + "/" + serviceInfo.name);
                            }
                        }
                        else
                        {
                            Log.e("FirebaseMessaging", "Failed to resolve target intent service, skipping classname enforcement");
                        }
                    }
                }
                if (str != null) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Restricting intent to a specific service: ".concat(str));
                    }
                    intent2.setClassName(context2.getPackageName(), str);
                }
                // Result codes: -1 when a service component was started, 404 when none matched,
                // 402 when the start throws IllegalStateException, and 401 on SecurityException.
                try {
                    ComponentName b;
                    // Without wake lock permission a plain startService is used and a delay
                    // warning is logged.
                    if (starter.hasWakeLockPermission(context2)) {
                        b = WakeLockHelper.startWakefulService(context2, intent2);
                    } else {
                        b = context2.startService(intent2);
                        Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
                    }
                    if (b == null) {
                        Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                        return 404;
                    }
                    return -1;
                } catch (final IllegalStateException ex) {
                    Log.e("FirebaseMessaging", "Failed to start service while in background: " + ex);
                    return 402;
                } catch (final SecurityException ex2) {
                    Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", ex2);
                    return 401;
                }

            case 5:
                com.smaato.sdk.iahb.d biddingParser = (com.smaato.sdk.iahb.d) this.first;
                String adm = (String) this.second;
                biddingParser.getClass();
                try {
                    try (InputStreamReader in = new InputStreamReader(
                            new ByteArrayInputStream(adm.getBytes()))) {
                        com.smaato.sdk.iahb.e responseReader = biddingParser.b;
                        JsonReader jr = new JsonReader(in);
                        responseReader.getClass();
                        try {
                            return responseReader.c(jr);
                        } catch (IllegalStateException e) {
                            throw new IOException(e);
                        }
                    }
                } catch (IOException e) {
                    throw new InAppBiddingException(InAppBiddingException.InApBiddingError.INVALID_JSON, e);
                }

            case 6:
            {
                final NebulatalkDirectChatRepository repository = (NebulatalkDirectChatRepository) this.first;
                final NebulatalkRoomEntity roomEntity = (NebulatalkRoomEntity) this.second;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(roomEntity, "$it");
                DirectChatDatabase database = repository.getDatabase();
                // listOfNullable gives an empty list when the conversion returns null, so
                // insertAll then gets no rooms; Unit is returned once the insert call returns.
                List rooms = CollectionUtilsKt.listOfNullable(ViewUtils2.toRoomModel(roomEntity));
                Intrinsics.checkNotNullParameter(rooms, "rooms");
                database.getDao().insertAll(rooms);
                return Unit.INSTANCE;
            }

            case 7:
            {
                final List members = (List) this.first;
                NebulatalkDeepLinkHandler handler = (NebulatalkDeepLinkHandler) this.second;
                Intrinsics.checkNotNullParameter(members, "$it");
                Intrinsics.checkNotNullParameter(handler, "this$0");
                // First member whose user is active and not hidden
                MemberItem match = null;
                Iterator iterator = ((Iterable) members).iterator();
                while (iterator.hasNext()) {
                    final MemberItem member = (MemberItem) iterator.next();
                    ChatUser chatUser = member.user;
                    if (chatUser.isActive && !chatUser.isHidden()) {
                        match = member;
                        break;
                    }
                }
                ChatProfile profile;
                ChatUser matchUser;
                // If no member qualifies or the match has no user, no profile is built and the job
                // returns an empty list; otherwise it returns a one-item list.
                if (match != null && (matchUser = match.user) != null) {
                    profile = ChatUserMapper.toProfile(matchUser);
                } else {
                    profile = null;
                }
                ChatListItem listItem;
                if (profile != null) {
                    listItem = AppUtilities.toListItem(profile, handler.context.getString(2131952584), true, false, null, 12);
                } else {
                    listItem = null;
                }
                return CollectionUtilsKt.listOfNullable(listItem);
            }

            default:
            {
                // Any code outside 0 to 7 lands here and returns whatever saveBitmap returns for
                // the presenter's context.
                Bitmap bitmap = (Bitmap) this.first;
                TarotPresenter presenter = (TarotPresenter) this.second;
                Intrinsics.checkNotNullParameter(bitmap, "$bmp");
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                return AnalyticsHelper.saveBitmap(bitmap, presenter.getContext());
            }
        }
    }
}
