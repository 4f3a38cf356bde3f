// A small stand-in for the Luban image compressor (top.zibin.luban), written from this app's callers.
package top.zibin.luban;

import java.io.File;

/**
 * Callbacks of one compression, all on the main thread: onStart first, then either onSuccess with
 * the file to use or onError when the image cannot be read.
 */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
