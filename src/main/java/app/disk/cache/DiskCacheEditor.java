/*
 * Wraps a cache editor so writing through the Sink from editor.d(1) is finished exactly once.
 * Closing bodySink and calling a() both set the shared done flag under the object's lock;
 * whichever comes first proceeds, and the other becomes a no-op. Closing bodySink then calls
 * editor.b(), while a() closes the raw sink and calls editor.a(), swallowing IOExceptions.
 */
package app.disk.cache;

import java.io.Closeable;
import java.io.IOException;

import okio.ForwardingSink;
import okio.Sink;

public final class DiskCacheEditor implements xp.c_2 {
    public final xp.e_2.a_2 editor;
    public boolean done;
    public Sink metadataSink;
    public Sink bodySink;

    public DiskCacheEditor(final xp.e_2.a_2 editor) {
        super();
        this.editor = editor;
        this.metadataSink = editor.d(1);
        // Callers write through this wrapper; only its close reaches editor.b(), and closing
        // metadataSink directly would not.
        this.bodySink = new ForwardingSink(this.metadataSink) {
            @Override
            public void close() throws IOException {
                synchronized (DiskCacheEditor.this) {
                    if (DiskCacheEditor.this.done) {
                        return;
                    }
                    // The flag is set inside the lock, but the close and editor.b() run outside
                    // it, so they happen at most once without holding the lock during I/O.
                    DiskCacheEditor.this.done = true;
                }
                super.close();
                editor.b();
            }
        };
    }

    @Override
    public void a() {
        synchronized (this) {
            if (this.done) {
                return;
            }
            this.done = true;
        }
        // Close errors are swallowed so that editor.a() is still reached.
        final Closeable[] array = {this.metadataSink};
        for (int length = array.length, i = 0; i < length; ++i) {
            final Closeable closeable = array[i];
            if (closeable != null) {
                try {
                    closeable.close();
                }
                catch (IOException ex) {}
            }
        }
        try {
            this.editor.a();
        }
        catch (IOException ex2) {}
    }
}
