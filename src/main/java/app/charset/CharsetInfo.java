package app.charset;

import java.nio.charset.Charset;

public final class CharsetInfo {
  public static final String defaultCharsetName = Charset.defaultCharset().name();
  /**
   * True only when the platform default charset is Shift_JIS or EUC-JP, ignoring case.
   */
  public static final boolean legacyJapaneseCharset = "Shift_JIS".equalsIgnoreCase(defaultCharsetName) || "EUC-JP".equalsIgnoreCase(defaultCharsetName);
}
