package com.hjq.http.model;

/**
 * Stand-in for EasyHttp: form-encoded parameters (the default) or one JSON object.
 */
public enum BodyType {

    FORM,

    JSON
}
