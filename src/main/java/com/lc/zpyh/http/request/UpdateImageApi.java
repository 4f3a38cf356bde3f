/*
 * Uploads one image File to app/oss/UploadImg; the file object is held as a field and handed to
 * the library with the request.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

import java.io.File;

/**
 * desc   : 上传图片
 */
public final class UpdateImageApi implements IRequestApi {

    private File file;

    @Override
    public String getApi() {
        return "app/oss/UploadImg";
    }

    public UpdateImageApi setFile(File file) {
        this.file = file;
        return this;
    }
}
