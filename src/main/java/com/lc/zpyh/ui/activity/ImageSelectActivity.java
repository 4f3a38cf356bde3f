package com.lc.zpyh.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.lc.zpyh.app.AppActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks up to maxSelect images through the system picker (ACTION_GET_CONTENT, image/*, multiple
 * allowed when maxSelect > 1), copies each returned content or file Uri into the cache dir and
 * hands the copies' paths to the listener given to start, then finishes. It has no UI of its own.
 */
public final class ImageSelectActivity extends AppActivity {

    private static final String INTENT_KEY_MAX_SELECT = "maxSelect";
    private static final int REQUEST_PICK = 1;

    /** The caller's listener; static because the caller passes a lambda that cannot go in an Intent. */
    private static OnPhotoSelectListener sListener;

    /** Receives the chosen images as paths of files in the cache dir. */
    public interface OnPhotoSelectListener {

        void onSelected(List<String> data);

        /** Nothing was chosen or nothing could be read. */
        default void onCancel() {
        }
    }

    public static void start(Activity activity, int maxSelect, OnPhotoSelectListener listener) {
        sListener = listener;
        activity.startActivity(new Intent(activity, ImageSelectActivity.class)
                .putExtra(INTENT_KEY_MAX_SELECT, maxSelect));
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the picker is already open and its result still comes back here.
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getMaxSelect() > 1);
            try {
                startActivityForResult(intent, REQUEST_PICK);
            } catch (ActivityNotFoundException e) {
                toast("没有可以选择图片的应用");
                deliver(new ArrayList<>());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        List<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    if (clip.getItemAt(i).getUri() != null) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < uris.size() && paths.size() < getMaxSelect(); i++) {
            try {
                paths.add(copyToCache(uris.get(i), i));
            } catch (IOException | RuntimeException e) {
                // An unreadable item is skipped; the others are still handed on.
            }
        }
        if (uris.size() > 0 && paths.isEmpty()) {
            toast("图片读取失败");
        }
        deliver(paths);
    }

    /** Hands the paths (or a cancel when there are none) to the listener once, then finishes. */
    private void deliver(List<String> paths) {
        OnPhotoSelectListener listener = sListener;
        sListener = null;
        if (listener != null) {
            if (paths.isEmpty()) {
                listener.onCancel();
            } else {
                listener.onSelected(paths);
            }
        }
        finish();
    }

    /** Copies the Uri's bytes into a new cache file and returns its path. */
    private String copyToCache(Uri uri, int index) throws IOException {
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        if (TextUtils.isEmpty(extension)) {
            extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        }
        if (TextUtils.isEmpty(extension)) {
            extension = "jpg";
        }
        File file = new File(getCacheDir(), "select_" + System.currentTimeMillis() + "_" + index + "." + extension);
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        }
        return file.getPath();
    }

    private int getMaxSelect() {
        return Math.max(1, getIntent().getIntExtra(INTENT_KEY_MAX_SELECT, 1));
    }
}
