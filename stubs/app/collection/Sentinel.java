// Stand-in for androidx.collection's DELETED marker: the value of a removed slot in a LongSparseMap.
package app.collection;

public final class Sentinel {
    public static final Object REMOVED = new Object();
}
