/*
 * A function object chosen by kind. Kind 0 maps a ZipEntry under lib/<abi>/ to that ABI's name,
 * and any other entry to null, for AbiListLoader; any other kind takes a String and returns n_2.a.
 */
package pose;

import java.util.zip.ZipEntry;

import t2.n_2;

public final class EntryNameMapper implements F2.c_2 {
    public final int kind;

    public EntryNameMapper(int kind) {
        this.kind = kind;
    }

    @Override // F2.c_2
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String name = ((ZipEntry) obj).getName();
                return name.matches("lib/[^/]+/.*") ? name.split("/")[1] : null;
            default:
                String str = (String) obj;
                G2.k_2.e(str, "it");
                return n_2.a;
        }
    }
}
