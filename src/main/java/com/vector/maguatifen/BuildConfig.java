package com.vector.maguatifen;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.course.online";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "maguatifen";
  public static final int VERSION_CODE = 105;
  public static final String VERSION_NAME = "1.0.5";
  public static final String APP_NAME = "maguatifen";
  public static final boolean DEV_ENV = false;
}
