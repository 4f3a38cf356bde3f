package com.hjq.http.config;

/**
 * Stand-in for EasyHttp (not served by any reachable registry): the path of a request, appended to
 * the server that EasyConfig holds. The request's parameters are the implementing object's fields.
 */
public interface IRequestApi {

    String getApi();
}
