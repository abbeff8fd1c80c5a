/*
 * Runs one of three jobs, chosen by taskType, against the object held in target. Type 0 clears a
 * billing client's connection and reports a fixed result. Type 1 walks pack directories, marks
 * version folders that differ from the app version, and prunes them. Any other type scans
 * installed packs for an assets directory, maps each one to its stored version, asks the pack
 * service to sync them, and attaches listeners to the returned task. The target must have the type
 * its branch casts to, or a ClassCastException is thrown.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Executor;

public final class BackgroundTask2 implements Runnable {
    /**
     * Value 0 or 1 picks those branches; every other value falls to the default branch. It must
     * match the runtime class of target.
     */
    public final int taskType;
    public final Object target;

    public BackgroundTask2(Object obj, int i) {
        this.taskType = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.taskType;
        Object obj = this.target;
        switch (i) {
            case 0:
                BillingServiceConnection connection = (BillingServiceConnection) obj;
                // The state and the service reference are cleared before the event is logged and
                // the result is delivered. Listeners reached through deliverResult therefore see a
                // client with no service.
                connection.client.connectionState = 0;
                connection.client.service = null;
                BillingLogger logger = connection.client.logger;
                com.android.billingclient.api.c result = com.android.billingclient.api.f.k;
                // The event is built from codes 24 and 6 and the same result object that is then
                // passed to deliverResult.
                logger.logEvent(BundleExtensions.buildBillingEvent(24, 6, result));
                connection.deliverResult(result);
                return;
            case 1:
                PackStorage storage = (PackStorage) obj;
                for (File file : (ArrayList<File>) storage.listPackDirectories()) {
                    // File.listFiles returns null for a non-directory or on an I/O error, so such
                    // entries are skipped entirely.
                    if (file.listFiles() != null) {
                        PackStorage.pruneDirectory(file);
                        long version = PackStorage.latestVersion(file, false);
                        // When the version found for this directory differs from appVersion, an
                        // empty stale.tmp is created inside the subdirectory named by that
                        // version. createNewFile leaves an existing marker alone.
                        if (storage.appVersion.get() != version) {
                            File file2 = new File(new File(file, String.valueOf(version)), "stale.tmp");
                            try {
                                file2.createNewFile();
                            } catch (IOException e) {
                                // A failed marker write is only logged. The children of the same
                                // directory are still pruned below.
                                PackStorage.LOGGER.error("Could not write staleness marker.", new Object[0]);
                            }
                        }
                        // The directory is listed again after the first prune, and each child
                        // entry is pruned in turn.
                        File[] files = file.listFiles();
                        for (File child : files) {
                            PackStorage.pruneDirectory(child);
                        }
                    }
                }
                return;
            default:
                AssetPackSync sync = (AssetPackSync) obj;
                PackService service = (PackService) sync.serviceProvider.getValue();
                PackStorage storage2 = sync.storage;
                // getClass is used only as a null check: it throws NullPointerException if
                // storage2 is null.
                storage2.getClass();
                HashMap versions = new HashMap();
                PackLogger logger2 = PackStorage.LOGGER;
                HashMap locations = new HashMap();
                try {
                    // A pack gets a location only when getPackPath is non-null and path/assets is
                    // a directory. A missing assets directory is logged and that pack is left out.
                    for (File file3 : (ArrayList<File>) storage2.listPackDirectories()) {
                        String path = storage2.getPackPath(file3.getName());
                        PackLocation location;
                        if (path != null) {
                            File assets = new File(path, "assets");
                            if (assets.isDirectory()) {
                                String canonicalPath = assets.getCanonicalPath();
                                location = new PackLocation(0, path, canonicalPath);
                            } else {
                                logger2.error("Failed to find assets directory: %s", assets);
                                location = null;
                            }
                        } else {
                            location = null;
                        }
                        if (location != null) {
                            locations.put(file3.getName(), location);
                        }
                    }
                } catch (IOException e2) {
                    logger2.error("Could not process directory while scanning installed packs: %s", e2);
                }
                // versions holds only packs that received a location, each mapped to the value of
                // getPackVersion.
                for (String name : (Set<String>) locations.keySet()) {
                    versions.put(name, storage2.getPackVersion(name));
                }
                PackTask task = service.syncPacks(versions);
                ServiceProvider serviceProvider = sync.executorProvider;
                Executor executor = (Executor) serviceProvider.getValue();
                StorageCallback callback = new StorageCallback(storage2);
                task.getClass();
                // Each listener is added and then flushed. Results go to a StorageCallback on the
                // executor, and a no-op CompletionListener is added second. The executor is
                // fetched from executorProvider separately for each listener.
                task.listeners.add(new ResultListener(executor, callback));
                task.flush();
                Executor executor2 = (Executor) serviceProvider.getValue();
                task.listeners.add(new CompletionListener(executor2, SharedListeners.NO_OP));
                task.flush();
                return;
        }
    }
}
