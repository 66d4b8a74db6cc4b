// Stand-in for Compose's Composer (ComposerImpl), under the obfuscated name the app calls. One pass runs the content for
// real: slots persist across passes keyed by group path (group key + occurrence), nothing skips (x() is false), nodes are
// rebuilt each pass (O is true) into a compose.Node tree, and remembered values whose group a pass does not visit are
// forgotten (P.p_2.Forget).
package P;

import compose.Node;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class p_2 extends runtime.ComposeSession {
    /** A remembered value that wants to know when it leaves the composition. */
    public interface Forget {
        void forget();
    }

    private static final class Frame {
        final String path;
        Node node;
        int slot;
        final HashMap<Integer, Integer> seen = new HashMap<>();

        Frame(String path, Node node) {
            this.path = path;
            this.node = node;
        }
    }

    private static final n0_2 LOCALS = new n0_2();
    public boolean O = true;
    public int P_3;
    private HashMap<String, Object> slots = new HashMap<>(), old = new HashMap<>();
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final HashMap<Object, Object> locals = new HashMap<>();
    private final ArrayList<Runnable> after = new ArrayList<>();
    private String last;
    /** The onBack of the last enabled BackHandler of this pass. */
    public F2.a_2 back;

    public p_2(HashMap<Object, Object> provided) {
        locals.putAll(provided);
    }

    /** Starts a pass and returns its root node. */
    public Node start() {
        old = slots;
        slots = new HashMap<>();
        frames.clear();
        back = null;
        Node root = new Node(Node.BOX);
        frames.add(new Frame("", root));
        return root;
    }

    /** Ends a pass: forgets what it did not visit, then returns the effects it queued. */
    public ArrayList<Runnable> finish() {
        for (Object v : old.values()) forget(v);
        old = new HashMap<>();
        ArrayList<Runnable> r = new ArrayList<>(after);
        after.clear();
        return r;
    }

    /** Forgets every remembered value (the composition is leaving). */
    public void dispose() {
        start();
        finish();
    }

    public void afterPass(Runnable r) {
        after.add(r);
    }

    private static void forget(Object v) {
        if (v instanceof Forget) ((Forget) v).forget();
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    /** The node that new nodes are added to. */
    public Node node() {
        for (int i = frames.size() - 1; ; i--) if (frames.get(i).node != null) return frames.get(i).node;
    }

    public void group(int key, Node node) {
        Frame f = top();
        int n = f.seen.merge(key, 1, Integer::sum);
        frames.add(new Frame(f.path + '/' + key + '.' + n, node));
    }

    public void end() {
        frames.remove(frames.size() - 1);
    }

    /** Adds a leaf node (no group of its own). */
    public Node add(int kind, Object mod) {
        Node n = new Node(kind);
        if (mod != null) n.mod = (b0.m_2) mod;
        node().kids.add(n);
        return n;
    }

    /** Adds a node and opens its group; close it with end(). */
    public Node emit(int kind, Object mod) {
        Node n = add(kind, mod);
        group(kind, n);
        return n;
    }

    /** Runs body with local key provided as value. */
    public void provide(W0_2 key, Object value, Runnable body) {
        boolean had = locals.containsKey(key);
        Object was = locals.put(key, value);
        try {
            body.run();
        } finally {
            if (had) locals.put(key, was); else locals.remove(key);
        }
    }

    /** Applies a node setter (y0.i_2) to the current node. */
    public void set(y0.h_2 setter, Object v) {
        Node n = node();
        if (setter == y0.i_2.c) n.mod = (b0.m_2) v;
        else if (v instanceof A.v_2) {
            n.kind = Node.COLUMN;
            n.gap = ((A.v_2) v).gap;
            n.gravity = ((A.v_2) v).gravity;
        } else if (v instanceof A.S_2) {
            n.kind = Node.ROW;
            n.gap = ((A.S_2) v).gap;
            n.gravity = ((A.S_2) v).gravity;
        }
    }

    public boolean x() {
        return false;
    }

    public void L() {
    }

    public void Q(int key) {
        group(key, null);
    }

    public void p(boolean node) {
        end();
    }

    public void S(int key) {
        group(key, null);
    }

    public r0_2 r() {
        end();
        return new r0_2();
    }

    public void T() {
        group(-1, null);
    }

    public void l(y0.n_2 factory) {
        Node n = new Node(Node.BOX);
        node().kids.add(n);
        top().node = n;
    }

    public void c0() {
        l(y0.i_2.b);
    }

    public n0_2 m() {
        return LOCALS;
    }

    public Object k(W0_2 local) {
        return locals.containsKey(local) ? locals.get(local) : local.def;
    }

    public Object G() {
        Frame f = top();
        String key = last = f.path + '#' + f.slot++;
        if (slots.containsKey(key)) return slots.get(key);
        if (old.containsKey(key)) {
            Object v = old.remove(key);
            slots.put(key, v);
            return v;
        }
        return l_2.a;
    }

    public void Z(Object v) {
        Object was = slots.put(last, v);
        if (was != v) forget(was);
    }

    public boolean f(Object v) {
        Object was = G();
        if (was != l_2.a && Objects.equals(was, v)) return false;
        Z(v);
        return true;
    }

    public boolean h(Object v) {
        if (G() == v) return false;
        Z(v);
        return true;
    }
}
