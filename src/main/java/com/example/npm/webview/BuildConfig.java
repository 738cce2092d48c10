package com.example.npm.webview;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.huaxia.qmw";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "测试项";
  public static final int VERSION_CODE = 16;
  public static final String VERSION_NAME = "6.0.2";
  public static final Integer app_id = 2011523;
  public static final String url = "  http://m.site.example/  ";
}
