// Part of the Compose stand-in: one node of the UI tree that a composition pass emits; compose.Views turns it into a view.
package compose;

import java.util.ArrayList;

public final class Node {
    public static final int COLUMN = 1, ROW = 2, BOX = 3, TEXT = 4, BUTTON = 5, FIELD = 6, SWITCH = 7, PROGRESS = 8,
            DIVIDER = 9, CARD = 10, SURFACE = 11, CANVAS = 12, VIEW = 13, ICON = 14, LABEL = 15, MENU = 16;
    public int kind;
    public final ArrayList<Node> kids = new ArrayList<>();
    public b0.m_2 mod = b0.m_2.a;
    public float gap;
    public int gravity;
    public String text;
    public textstyle.Style style;
    public long color;
    public boolean bold, enabled = true, checked, readOnly, number;
    public F2.a_2 click;
    public F2.c_2 change;
    public Object value;

    public Node(int kind) {
        this.kind = kind;
    }

    /** The texts of this node's TEXT descendants, joined; LABEL nodes only when asked. */
    public String texts(boolean labels) {
        StringBuilder sb = new StringBuilder(kind == TEXT && text != null ? text : "");
        for (Node k : kids) if (labels || k.kind != LABEL) sb.append(k.texts(labels));
        return sb.toString();
    }

    public Node find(int kind) {
        for (Node k : kids) {
            Node f = k.kind == kind ? k : k.find(kind);
            if (f != null) return f;
        }
        return null;
    }
}
