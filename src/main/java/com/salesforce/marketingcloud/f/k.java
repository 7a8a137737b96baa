package com.salesforce.marketingcloud.f;

/**
 * Holds only static version accessors; the private constructor blocks instantiation.
 */
public final class k {

  private k() {
  }

  /**
   * @return the version name of the SDK
   */
  public static String a() {
    return "6.2.2";
  }

  /**
   * @return the version code of the SDK
   */
  public static int b() {
    return 21910000;
  }
}
