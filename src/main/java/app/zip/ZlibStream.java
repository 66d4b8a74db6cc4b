/*
 * Pairs a java.util.zip codec with a stream built around one shared h_2 buffer. Both codecs use
 * nowrap mode, so the data is raw deflate with no zlib header or checksum. close() closes the
 * stream according to kind.
 */
package app.zip;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import k3.h_2;
import k3.n_2;
import k3.r;

public final class ZlibStream implements Closeable {
    public final int kind;
    public final boolean option;
    public final h_2 buffer;
    public final Object codec;
    public final Closeable stream;

    // kind 1 inflates; any other kind deflates
    public ZlibStream(int kind, boolean z) {
        this.kind = kind;
        this.option = z;
        // The same buffer instance backs whichever stream is built below.
        h_2 buffer = new h_2();
        this.buffer = buffer;
        if (kind != 1) {
            // Level -1 selects the Deflater's default compression level.
            this.codec = new Deflater(-1, true);
            this.stream = new e3.f(buffer, (Deflater) this.codec);
        } else {
            this.codec = new Inflater(true);
            this.stream = new n_2(new r(buffer), (Inflater) this.codec);
        }
    }

    @Override
    public final void close() throws IOException {
        if (this.kind == 0) {
            ((e3.f) this.stream).close();
        } else {
            ((n_2) this.stream).close();
        }
    }
}
