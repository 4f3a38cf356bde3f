package com.lc.zpyh;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final boolean LOG_ENABLE = false;
  public static final String HOST_URL = "https://app.example/";
  public static final String BUGLY_ID = "YOUR_BUGLY_APP_ID";
  public static final String APPLICATION_ID = "com.lc.zpyh";
  public static final int VERSION_CODE = 15;
  public static final String VERSION_NAME = "1.4.2";
}
