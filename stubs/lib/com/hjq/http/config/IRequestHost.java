package com.hjq.http.config;

/**
 * Stand-in for EasyHttp: an api that names its own host instead of EasyConfig's server.
 */
public interface IRequestHost {

    String getHost();
}
