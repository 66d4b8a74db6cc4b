/*
 * Runs one of two jobs through a() on the shared f owner, and the constructor used decides which.
 * Kind 0 is named from owner.l plus " writer" and calls owner.h(). Kind 1 takes the given name and
 * calls d() on owner.g.
 */
package app.zip;

import G2.k_2;

import app.zip.f;

import java.io.IOException;

public final class WriterTask extends b3.a_2 {
    public final int kind;
    public final f owner;

    public WriterTask(f owner) {
        super(A1.d_2.l(new StringBuilder(), owner.l, " writer"), true);
        this.kind = 0;
        this.owner = owner;
    }

    public WriterTask(String str, f webSocket) {
        super(str, true);
        this.kind = 1;
        this.owner = webSocket;
    }

    @Override
    public final long a() {
        int kind = this.kind;
        f webSocket = this.owner;
        if (kind != 0) {
            c3.h_2 sink = webSocket.g;
            k_2.b(sink);
            sink.d();
        } else {
            try {
                // keeps the IOException catch valid for the compiler
                if (false) {
                    throw (IOException) null;
                }
                // Returns 0 only when h() gives true. A false result falls through to -1, and so
                // does an IOException, which is first handed to owner.c with a null second
                // argument. Kind 1 always ends at -1.
                if (webSocket.h()) {
                    return 0L;
                }
            } catch (IOException e) {
                webSocket.c(e, null);
            }
        }
        return -1L;
    }
}
