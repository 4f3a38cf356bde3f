package com.hjq.http.config;

/**
 * Stand-in for EasyHttp: a path put between the host and the api.
 */
public interface IRequestPath {

    String getPath();
}
