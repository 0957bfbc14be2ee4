package app.parser;

import java.io.InputStream;

import javax.annotation.Nullable;

/**
 An item with a value that may also provide a stream.
 */
public interface UploadItem {

  /** Get the field name of this item. */
  String getFieldName();

  /**
   * Get the content type, if set.
   * @return the content type, or null if not set.
   */
  @Nullable String getContentType();

  /**
   * Get this item as a stream that can be read from.
   * @return the stream for this item, or null.
   */
  @Nullable InputStream getStream();

  /**
   * Whether this item is a plain form field. getStream may return null either way.
   */
  boolean isFormField();

  /**
   * Get the value of this item.
   * @return the value.
   */
  String value();
}
