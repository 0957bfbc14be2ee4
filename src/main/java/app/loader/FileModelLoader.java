/*
 * A Glide decoder that accepts every source and wraps it in a FileResource without reading it,
 * ignoring the requested size.
 */
package app.loader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.io.IOException;

public class FileModelLoader implements ResourceDecoder {
   @Override
   public boolean handles(@NonNull Object obj, @NonNull Options options) throws IOException {
      return true;
   }

   @Override
   public Resource decode(@NonNull Object obj, int i, int i2, @NonNull Options options) throws IOException {
      // A source that is not a File throws ClassCastException here, because handles accepts
      // everything.
      File file = (File) obj;
      return new FileResource(file);
   }
}
