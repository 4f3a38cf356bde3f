/*
 * Request for app/share/selectByType with an id and a type string; both setters return this, so
 * the order of calls does not matter.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

public class ShareSelectByTypeApi implements IRequestApi {
    private String id;
    private String type;

    @Override
    public String getApi() {
        return "app/share/selectByType";
    }

    public ShareSelectByTypeApi setType(String type) {
        this.type = type;
        return this;
    }

    public ShareSelectByTypeApi setId(String id) {
        this.id = id;
        return this;
    }
}
