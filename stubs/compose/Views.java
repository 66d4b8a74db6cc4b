// Part of the Compose stand-in: binds a compose.Node tree to Android views, keeping the view already at the
// same place when it is of the same kind, so typed text, scroll positions and AndroidViews survive recomposition.
package compose;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

public final class Views {
    static final int ON_SURFACE = 0xFF1C1B1F, PRIMARY = 0xFF6750A4, OUTLINE = 0xFF79747E, CARD = 0xFFF3EDF7;
    static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT, WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;
    static final View.OnClickListener CLICK = v -> {
        Node n = (Node) v.getTag();
        if (n != null && n.click != null) n.click.c();
    };

    static int argb(long color) {
        return (int) (color >>> 32);
    }

    static int px(View v, float dp) {
        return Math.round(dp * v.getResources().getDisplayMetrics().density);
    }

    /** Makes g's children the views of parent's nodes (LABEL nodes are not shown). */
    public static void kids(ViewGroup g, Node parent) {
        int i = 0;
        for (Node n : parent.kids) {
            if (n.kind == Node.LABEL) continue;
            View old = i < g.getChildCount() ? g.getChildAt(i) : null;
            View v = bind(g, old, n);
            if (v != old) {
                if (v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
                if (old != null) g.removeView(old);
                g.addView(v, Math.min(i, g.getChildCount()));
            }
            v.setLayoutParams(params(g, n));
            i++;
        }
        while (g.getChildCount() > i) g.removeViewAt(i);
    }

    static View bind(ViewGroup parent, View old, Node n) {
        Context cx = parent.getContext();
        boolean scroll = false;
        for (Mod m : n.mod.els) scroll |= m.kind == Mod.SCROLL;
        Scroll s = !scroll ? null : old instanceof Scroll ? (Scroll) old : new Scroll(cx);
        View v = make(cx, s == null ? old : s.getChildCount() > 0 ? s.getChildAt(0) : null, n);
        v.setTag(n);
        float[] out = new float[4], in = new float[4];
        boolean inside = !scroll, padOut = false, padIn = false;
        int max = 0;
        // Modifiers of any other kind are skipped in this loop, unlike Compose, where every
        // element of the chain takes effect; only scroll, the height maximum, click and padding
        // are read here, and fill, size and weight are read in params.
        for (Mod m : n.mod.els) {
            if (m.kind == Mod.SCROLL) inside = true;
            else if (m.kind == Mod.HEIGHT_MAX) max = px(parent, m.l);
            else if (m.kind == Mod.CLICK) n.click = (F2.a_2) m.o;
            else if (m.kind == Mod.PAD) {
                float[] p = inside ? in : out;
                p[0] += m.l;
                p[1] += m.t;
                p[2] += m.r;
                p[3] += m.b;
                padIn |= inside;
                padOut |= !inside;
            }
        }
        if (padIn) v.setPaddingRelative(px(v, in[0]), px(v, in[1]), px(v, in[2]), px(v, in[3]));
        if (n.click != null) v.setOnClickListener(CLICK);
        if (s == null) return v;
        s.max = max;
        if (padOut) s.setPaddingRelative(px(s, out[0]), px(s, out[1]), px(s, out[2]), px(s, out[3]));
        if (s.getChildCount() == 0 || s.getChildAt(0) != v) {
            s.removeAllViews();
            if (v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
            s.addView(v);
        }
        v.setLayoutParams(new FrameLayout.LayoutParams(MATCH, WRAP));
        return s;
    }

    static boolean same(View old, Class<?> c) {
        return old != null && old.getClass() == c;
    }

    static View make(Context cx, View old, Node n) {
        switch (n.kind) {
            case Node.TEXT: {
                TextView t = same(old, TextView.class) ? (TextView) old : new TextView(cx);
                t.setText(n.text);
                style(t, n.style, n.color, n.bold);
                return t;
            }
            case Node.BUTTON: {
                Button b = same(old, Button.class) ? (Button) old : new Button(cx);
                b.setOnClickListener(CLICK);
                b.setAllCaps(false);
                b.setText(n.texts(false));
                b.setEnabled(n.enabled);
                Node icon = n.find(Node.ICON);
                b.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        icon == null ? null : ((vector.VectorImage) icon.value).drawable(cx, icon.color), null, null, null);
                b.setContentDescription(icon == null ? null : icon.text);
                int look = (Integer) n.value;
                GradientDrawable bg = new GradientDrawable();
                bg.setCornerRadius(px(b, 20));
                if (look == 0) bg.setColor(n.enabled ? PRIMARY : 0x1F1C1B1F);
                if (look == 1) bg.setStroke(px(b, 1), OUTLINE);
                b.setBackground(bg);
                b.setTextColor(look == 0 ? 0xFFFFFFFF : n.enabled ? PRIMARY : 0x611C1B1F);
                return b;
            }
            case Node.FIELD: {
                Field f = old instanceof Field ? (Field) old : new Field(cx);
                f.bind(n);
                return f;
            }
            case Node.SWITCH: {
                Toggle t = old instanceof Toggle ? (Toggle) old : new Toggle(cx);
                t.quiet = true;
                t.setChecked(n.checked);
                t.quiet = false;
                t.setEnabled(n.enabled);
                return t;
            }
            case Node.PROGRESS:
                // Nothing from the node is applied: a new framework ProgressBar in its default
                // style spins without end, whatever progress the node carries.
                return old instanceof ProgressBar ? old : new ProgressBar(cx);
            case Node.DIVIDER: {
                View d = same(old, View.class) ? old : new View(cx);
                d.setBackgroundColor(n.color != 0 ? argb(n.color) : 0xFFCAC4D0);
                return d;
            }
            case Node.CANVAS: {
                View d = old instanceof Draw ? old : new Draw(cx);
                d.invalidate();
                return d;
            }
            case Node.VIEW:
                return (View) n.value;
            case Node.ICON: {
                ImageView i = same(old, ImageView.class) ? (ImageView) old : new ImageView(cx);
                i.setImageDrawable(((vector.VectorImage) n.value).drawable(cx, n.color));
                i.setContentDescription(n.text);
                return i;
            }
            default:
                return container(cx, old, n);
        }
    }

    static ViewGroup container(Context cx, View old, Node n) {
        boolean vertical = n.kind == Node.COLUMN || n.kind == Node.CARD || n.kind == Node.MENU;
        ViewGroup g;
        if (vertical || n.kind == Node.ROW) {
            int o = vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL;
            LinearLayout l = same(old, LinearLayout.class) && ((LinearLayout) old).getOrientation() == o
                    ? (LinearLayout) old : new LinearLayout(cx);
            l.setOrientation(o);
            int gr = n.gravity;
            if ((gr & Gravity.VERTICAL_GRAVITY_MASK) == 0) gr |= Gravity.TOP;
            if ((gr & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == 0) gr |= Gravity.START;
            l.setGravity(gr);
            GradientDrawable gap = new GradientDrawable();
            gap.setSize(px(l, n.gap), px(l, n.gap));
            l.setDividerDrawable(gap);
            l.setShowDividers(n.gap > 0 ? LinearLayout.SHOW_DIVIDER_MIDDLE : LinearLayout.SHOW_DIVIDER_NONE);
            g = l;
        } else {
            g = same(old, FrameLayout.class) ? (FrameLayout) old : new FrameLayout(cx);
        }
        if (n.kind == Node.CARD) {
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(px(g, 12));
            bg.setColor(n.color != 0 ? argb(n.color) : CARD);
            g.setBackground(bg);
        } else if (n.color != 0) {
            g.setBackgroundColor(argb(n.color));
        }
        kids(g, n);
        return g;
    }

    /** Compose hands a child the parent's whole width as its limit; a container there stretches (cards, rows). */
    static ViewGroup.LayoutParams params(ViewGroup g, Node n) {
        boolean across = g instanceof LinearLayout && ((LinearLayout) g).getOrientation() == LinearLayout.HORIZONTAL;
        int w = !across && (n.kind <= Node.BOX || n.kind == Node.CARD || n.kind == Node.MENU) ? MATCH : WRAP, h = WRAP;
        float weight = 0;
        for (Mod m : n.mod.els) {
            if (m.kind == Mod.FILL_W) w = MATCH;
            else if (m.kind == Mod.FILL) w = h = MATCH;
            else if (m.kind == Mod.SIZE) w = h = px(g, m.l);
            else if (m.kind == Mod.WEIGHT) weight = m.l;
        }
        if (n.kind == Node.DIVIDER) {
            w = MATCH;
            h = Math.max(1, px(g, n.gap));
        }
        if (!(g instanceof LinearLayout)) return new FrameLayout.LayoutParams(w, h);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);
        if (weight > 0) {
            if (across) lp.width = 0; else lp.height = 0;
            lp.weight = weight;
        }
        return lp;
    }

    static void style(TextView t, textstyle.Style s, long color, boolean bold) {
        // Only weights of 600 or more turn bold, and all lighter weights draw as normal, whereas
        // Compose renders each font weight as given; text size falls back to 16sp when there is no
        // style.
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, s != null ? s.size : 16);
        t.setTextColor(color != 0 ? argb(color) : s != null && s.color != 0 ? argb(s.color) : ON_SURFACE);
        t.setTypeface(null, bold || s != null && s.weight >= 600 ? Typeface.BOLD : Typeface.NORMAL);
    }

    /** An outlined text field: the label is the hint, drawn small above the text once there is text; the trailing
     * icon's text is drawn at the end. */
    static final class Field extends EditText implements TextWatcher {
        boolean quiet;
        String trail;
        final android.graphics.Paint small = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);

        Field(Context cx) {
            super(cx);
            addTextChangedListener(this);
            small.setTextSize(px(this, 11));
            small.setColor(OUTLINE);
            setPaddingRelative(getPaddingStart(), getPaddingTop() + px(this, 10), getPaddingEnd() + px(this, 16),
                    getPaddingBottom());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            CharSequence label = getHint();
            int x = getScrollX() + getPaddingStart();
            // The label moves above the text only once the field holds text; a Material 3 outlined
            // field also raises its label while the field is focused but still empty.
            if (label != null && length() > 0) canvas.drawText(label.toString(), x, px(this, 14), small);
            if (trail != null) canvas.drawText(trail, getScrollX() + getWidth() - px(this, 18), getBaseline(), small);
        }

        void bind(Node n) {
            Node trailing = null;
            for (Node k : n.kids) if (k != n.value) trailing = k;
            trail = trailing == null ? null : trailing.texts(true);
            setHint(n.value == null ? null : ((Node) n.value).texts(true));
            quiet = true;
            if (!getText().toString().equals(n.text)) {
                setText(n.text);
                setSelection(length());
            }
            quiet = false;
            setEnabled(n.enabled);
            setFocusable(!n.readOnly);
            setFocusableInTouchMode(!n.readOnly);
            int type = n.number ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT;
            if (getInputType() != type) setInputType(type);
        }

        public void afterTextChanged(Editable e) {
            Node n = (Node) getTag();
            if (!quiet && n != null && n.change != null) n.change.invoke(e.toString());
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    static final class Toggle extends Switch implements CompoundButton.OnCheckedChangeListener {
        boolean quiet;

        Toggle(Context cx) {
            super(cx);
            setOnCheckedChangeListener(this);
        }

        public void onCheckedChanged(CompoundButton b, boolean on) {
            Node n = (Node) getTag();
            if (!quiet && n != null && n.change != null) n.change.invoke(on);
        }
    }

    static final class Draw extends View {
        Draw(Context cx) {
            super(cx);
        }

        protected void onDraw(Canvas canvas) {
            Node n = (Node) getTag();
            if (n != null && n.change != null) n.change.invoke(new k0.d_2(canvas, getWidth(), getHeight()));
        }
    }

    static final class Scroll extends ScrollView {
        int max;

        Scroll(Context cx) {
            super(cx);
        }

        protected void onMeasure(int w, int h) {
            if (max > 0) {
                int size = MeasureSpec.getMode(h) == MeasureSpec.UNSPECIFIED ? max : Math.min(max, MeasureSpec.getSize(h));
                h = MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
            }
            super.onMeasure(w, h);
        }
    }
}
