/*
 * A Glide resource that holds one non-null file as it is; recycling frees nothing.
 */
package app.loader;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.util.Objects;

public class FileResource implements Resource {
    public final Object file;

    @Override
    public Class getResourceClass() {
        // Returns the runtime class of the held object, which is File here.
        return this.file.getClass();
    }

    @Override
    public final Object get() {
        return this.file;
    }

    @Override
    public final int getSize() {
        // Counts as one unit in any size-based cache accounting.
        return 1;
    }

    @Override
    public void recycle() { }

    public FileResource(File file) {
        Objects.requireNonNull(file, "Argument must not be null");
        this.file = file;
    }
}
