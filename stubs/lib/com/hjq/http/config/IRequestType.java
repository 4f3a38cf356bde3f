package com.hjq.http.config;

import com.hjq.http.model.BodyType;

/**
 * Stand-in for EasyHttp: an api that chooses how its parameters are sent.
 */
public interface IRequestType {

    BodyType getType();
}
