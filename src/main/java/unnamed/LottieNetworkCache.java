/*
 * Stores downloaded animation data as files in a dedicated folder under the app's cache directory.
 * writeToCache builds the file name from the URL through buildCacheFileName and gets the folder
 * from getNetworkCacheDir, which creates it when needed. It then copies the stream into the file.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class LottieNetworkCache {

	@NonNull
	public final CacheProvider cacheProvider;

	public LottieNetworkCache(@NonNull ContextCacheProvider cacheProvider) {
		this.cacheProvider = cacheProvider;
	}

	@NonNull
	public File getNetworkCacheDir() {
		// The cast requires a ContextCacheProvider, which the constructor's parameter type
		// guarantees.
		ContextCacheProvider provider = (ContextCacheProvider) cacheProvider;
		File file  = new File(provider.context.getCacheDir(), "lottie_network_cache");
		// A plain file that already has the folder's name is deleted so that mkdirs can create the
		// directory.
		if (file.isFile()) {
			file.delete();
		}
		if (!file.exists()) {
			file.mkdirs();
		}
		return file;
	}

	/**
	 * Returns a file containing the data in {@code stream}. The stream is closed before returning.
	 */
	@NonNull
	public File writeToCache(
			@NonNull String url,
			@NonNull InputStream inputStream,
			@NonNull FileType fileType
	) throws IOException {
		// Always asks for the temporary name, so the written file ends in fileType.tempExtension()
		// rather than fileType.extension.
		String filename = LottieNetworkCache.buildCacheFileName(url, fileType, true);
		File file = new File(getNetworkCacheDir(), filename);
		try {
			OutputStream output = new FileOutputStream(file);
			try {
				// Copies in 1 KB chunks until read returns -1 at the end of the stream.
				final byte[] buffer = new byte[1024];
				int read;
				while ((read = inputStream.read(buffer)) != -1) {
					output.write(buffer, 0, read);
				}
				output.flush();
			} finally {
				output.close();
			}
		} finally {
			inputStream.close();
		}
		return file;
	}

	@NonNull
	public static String buildCacheFileName(
			@NonNull String url,
			@NonNull FileType fileType,
			boolean temporary
	) {
		url = url.replaceAll("\\W+", "");
		String extension = temporary ? fileType.tempExtension() : fileType.extension;
		return "lottie_cache_" + url + extension;
	}
}
