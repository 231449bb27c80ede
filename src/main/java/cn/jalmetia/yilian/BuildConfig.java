package cn.jalmetia.yilian;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean ENABLE_LOG = false;
  public static final String APPLICATION_ID = "cn.jalmetia.yl.app_5143";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "app_5143Templatetab_redTemplatetab";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "Version1.0";
  public static final String FLAVOR_comp = "app_5143";
  public static final String FLAVOR_theme = "templatetab_red";
  public static final String FLAVOR_template = "templatetab";
}
