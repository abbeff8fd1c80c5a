/*
 * Runs as a SafeRunnable. execute packs the session id, module name, slice id and chunk number
 * into a Bundle and sends it, with the manager's package name and a header, to the remote chunk
 * service. The reply goes to a ChunkCallback built from the manager and this task's callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

// Requests the chunk file descriptor of an installation session; a remote failure is reported to the callback.
public final class GetChunkFileDescriptorTask extends SafeRunnable {
    public final FileManager manager;
    public final int sessionId;
    public final String moduleName;
    public final String sliceId;
    public final int chunkNumber;
    public final ErrorCallback6 callback;

    /**
     * Two callbacks: errorCallback goes to the SafeRunnable base, while callback receives this
     * request's reply or remote failure.
     */
    public GetChunkFileDescriptorTask(FileManager manager, ErrorCallback6 errorCallback, int sessionId, String moduleName, String sliceId, int chunkNumber, ErrorCallback6 callback) {
        super(errorCallback);

        this.manager = manager;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.sliceId = sliceId;
        this.chunkNumber = chunkNumber;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        ErrorCallback6 callbackCopy = this.callback;
        int sessionId = this.sessionId;
        int chunkNumber = this.chunkNumber;
        String sliceId = this.sliceId;
        String moduleNameCopy = this.moduleName;
        FileManager manager = this.manager;
        try {
            // The service is read from the manager's holder when the task executes, not when it is
            // constructed.
            ChunkService chunkService = (ChunkService)manager.serviceHolder.service;
            String packageName = manager.packageName;
            Bundle params = new Bundle();
            params.putInt("session_id", sessionId);
            params.putString("module_name", moduleNameCopy);
            params.putString("slice_id", sliceId);
            params.putInt("chunk_number", chunkNumber);
            ChunkCallback chunkCallback = new ChunkCallback(manager, callbackCopy);
            chunkService.getChunkFileDescriptor(packageName, params, FileManager.createHeader(), chunkCallback);
        } catch (RemoteException remoteException) {
            // Only RemoteException is caught here; the log records the request's arguments and the
            // callback gets the cause wrapped in a RuntimeException.
            FileManager.logger.log("getChunkFileDescriptor(%s, %s, %d, session=%d)", moduleNameCopy, sliceId, chunkNumber, sessionId);
            callbackCopy.onError(new RuntimeException(remoteException));
        }
    }
}
