package app.charset;

import java.nio.charset.Charset;

public final class CharsetInfo {
  public static final String defaultCharsetName = Charset.defaultCharset().name();
  /**
   * True only when the platform default charset is SJIS or EUC_JP, ignoring case.
   */
  public static final boolean legacyJapaneseCharset = "SJIS".equalsIgnoreCase(defaultCharsetName) || "EUC_JP".equalsIgnoreCase(defaultCharsetName);
}
