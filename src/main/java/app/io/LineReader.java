/*
 * Reads UTF-8 lines from an input stream through an 8192-byte buffer, where the range from pos to
 * end holds the bytes not yet returned. readLine scans that range for LF and drops a CR right
 * before it. When a line runs past the buffer, readLine gathers the pieces in a growing byte
 * stream and refills through fill. close and readLine both lock on the stream, so calls from
 * different threads do not interleave, and a null buf marks the reader as closed.
 */
package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class LineReader implements Closeable {
    public final Charset charset;
    public byte[] buf;
    public int pos;
    public int end;
    public final InputStream in;

    public LineReader(InputStream in, Charset charset) {
        // A null charset throws NullPointerException, and any charset other than Charsets.UTF_8 is
        // rejected; the byte scan for '\n' works for UTF-8 because byte 0x0A encodes only LF
        // there.
        if (charset == null) {
            throw null;
        }
        if (!charset.equals(Charsets.UTF_8)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.in = in;
        this.charset = charset;
        this.buf = new byte[8192];
    }

    @Override
    public void close() throws IOException {
        // A second close sees buf as null and does nothing, so the stream is closed only once.
        synchronized (in) {
            if (buf != null) {
                buf = null;
                in.close();
            }
        }
    }

    public final void fill() throws IOException {
        // Overwrites the whole buffer, so the bytes from pos to end must be consumed first; end of
        // stream throws EOFException, which means a last line with no LF is never returned.
        int read = in.read(buf, 0, buf.length);
        if (read == -1) {
            throw new EOFException();
        }
        pos = 0;
        end = read;
    }

    public String readLine() throws IOException {
        synchronized (in) {
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }
            if (pos >= end) {
                fill();
            }

            for (int i = pos; i != end; ++i) {
                if (buf[i] == '\n') {
                    // Example: bytes "ab\r\n" put lineEnd on the CR and return "ab", and a lone
                    // "\n" at pos returns an empty string.
                    int lineEnd = (i != pos && buf[i - 1] == '\r') ? i - 1 : i;
                    String res = new String(buf, pos, lineEnd - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }

            // No terminating LF found before end of buffer
            ByteArrayOutputStream out = new ByteArrayOutputStream(
                    end - pos + 80) {
                @Override
                public String toString() {
                    // buf and count here are the byte stream's own fields, not the reader's
                    // buffer; a trailing CR is dropped because it came before an LF found in the
                    // next chunk.
                    int length = (count > 0 && buf[count - 1] == '\r')
                            ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);  // Since we control the charset this will never happen.
                    }
                }
            };

            while (true) {
                out.write(buf, pos, end - pos);
                // Mark unterminated line in case fill throws EOFException or IOException.
                end = -1;
                fill();
                for (int i = pos; i != end; ++i) {
                    if (buf[i] == '\n') {
                        if (i != pos) {
                            out.write(buf, pos, i - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }
}
