/*
 * Loads the native library named ens at class initialization; all three methods are implemented
 * there.
 */
package app.valneren;

public class NativeEngine {

  static {
    System.loadLibrary("ens");
  }

  public static native String d(Object src, String salt);


  public static native String e(Object src, String salt);

  public static native int s(Object src);
}
