/*
 * Runs one of seven small background jobs through a single Callable, so one class can be handed to
 * an executor. The constructor stores an integer selector and two untyped objects, and call()
 * casts those objects to whatever the chosen branch needs. The branches write a serialized message
 * or a text payload to an app-private file, store two fetch timing values in preferences, map and
 * bulk-save two kinds of chat lists, look up a cache by key, or convert a bitmap. Instances share
 * no state, and each branch locks only the object it writes through.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import genesis.nebula.data.entity.astrologer.AstrologerOfferDetailsEntity;
import genesis.nebula.data.entity.astrologer.chat.AstrologerChatEntityKt;
import genesis.nebula.data.entity.astrologer.chat.AstrologerChatShortEntity;
import genesis.nebula.data.entity.nebulatalk.chat.direct.NebulatalkRoomEntity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs the job selected by kind. Owner and argument must match the types that kind casts to, and
 * any kind above 6 falls through to the card-drawing branch (TarotDrawCallable).
 */
public final class BackgroundTaskCallable implements Callable {
    /**
     * Read once per call(). Values 0 to 6 pick the matching cases, and every other value, negative
     * ones included, reaches the default branch.
     */
    public final int kind;

    /**
     * Owner and argument carry no fixed type, so a pairing that does not match kind only shows up
     * as a ClassCastException inside call().
     */
    public final Object argument;

    public final Object owner;

    public BackgroundTaskCallable(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object call() throws IOException, ParseException {
        switch (kind) {
            case 0:
                ProtoFileStore protoStore = (ProtoFileStore) owner;
                com.google.protobuf.a message = (com.google.protobuf.a) argument;
                // Locking the store keeps concurrent saves to the same file from interleaving
                // bytes. Mode 0 opens the private file and truncates it, so the file holds only
                // the latest message, which is also the value returned.
                synchronized (protoStore) {
                    FileOutputStream stream = protoStore.context.openFileOutput(protoStore.fileName, 0);
                    try {
                        stream.write(message.a());
                    } catch (Throwable th) {
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                    stream.close();
                }
                return message;
            case 1:
                RemoteConfigHolder remoteConfig = (RemoteConfigHolder) owner;
                FetchSettings settings = (FetchSettings) argument;
                com.google.firebase.remoteconfig.internal.c metadataClient = remoteConfig.metadataClient;
                // Both limits go through one editor, and commit() writes them synchronously under
                // the client's lock before the branch returns null.
                synchronized (metadataClient.b) {
                    metadataClient.a.edit().putLong("fetch_timeout_in_seconds", settings.fetchTimeoutInSeconds).putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds).commit();
                }
                return null;
            case 2:
                TextFileStoreOwner storeOwner = (TextFileStoreOwner) owner;
                StoredContent content = (StoredContent) argument;
                TextFileStore textStore = storeOwner.store;
                // Uses the same locked, truncating write as case 0, but the payload is the UTF-8
                // text form of content and the result is null.
                synchronized (textStore) {
                    FileOutputStream fileOutputStream = textStore.context.openFileOutput(textStore.fileName, 0);
                    try {
                        fileOutputStream.write(content.toString().getBytes("UTF-8"));
                    } finally {
                        fileOutputStream.close();
                    }
                }
                return null;
            case 3:
                ChatRepository this$0 = (ChatRepository) owner;
                List<AstrologerChatShortEntity> list = (List) argument;
                Intrinsics.f(this$0, "this$0");
                Intrinsics.f(list, "$list");
                DaoHolder databaseHolder = this$0.getDatabase();
                // Each entity is converted twice, first to the chat model and then to its database
                // row, and the whole list is stored with a single saveAll call.
                ArrayList arrayList = new ArrayList(IterableUtils.sizeOrDefault(list, 10));
                for (AstrologerChatShortEntity entity : list) {
                    arrayList.add(AstrologerChatEntityKt.mapToOrm(AstrologerChatEntityKt.map(entity)));
                }
                databaseHolder.getDao().saveAll(arrayList);
                return Unit.INSTANCE;
            case 4:
                NebulatalkRepository this$02 = (NebulatalkRepository) owner;
                List<NebulatalkRoomEntity> rooms = (List) argument;
                Intrinsics.f(this$02, "this$0");
                Intrinsics.f(rooms, "$rooms");
                DirectChatDatabase daoHolder2 = this$02.getDatabase();
                ArrayList<ChatOrm> arrayList2 = new ArrayList<>();
                for (NebulatalkRoomEntity nebulatalkRoomEntity : rooms) {
                    // Rooms whose mapping yields null are dropped, so the saved list can be
                    // shorter than rooms, or even empty.
                    ChatOrm chatEntity = RoomMappers.toChatOrm(nebulatalkRoomEntity);
                    if (chatEntity != null) {
                        arrayList2.add(chatEntity);
                    }
                }
                daoHolder2.getDao().saveAll(arrayList2);
                return Unit.INSTANCE;
            case 5:
                Analytics this$03 = (Analytics) owner;
                String key = (String) argument;
                Intrinsics.f(this$03, "this$0");
                Intrinsics.f(key, "$key");
                return (AstrologerOfferDetailsEntity) this$03.cache.get(key);
            case 6:
                // Here owner carries the bitmap and argument the context, the reverse of the
                // owner-first order used in the other cases.
                Bitmap bitmap = (Bitmap) owner;
                Context context = (Context) argument;
                Intrinsics.f(bitmap, "$bmp");
                Intrinsics.f(context, "$context");
                return AnalyticsHelper.convertBitmap(bitmap, context);
            default:
                // The tarot draw (kind 7) is TarotDrawCallable.
                return new TarotDrawCallable(owner, argument).call();
        }
    }
}
