// Stand-in for material3 OutlinedTextField(String, ...), under the obfuscated name the app calls: a FIELD node; value is the
// LABEL node holding the label's texts. $default bit 3 = enabled defaulted, bit 4 = readOnly defaulted.
package M;

import compose.Node;

public final class B0_2 {
    public static void a(String value, F2.c_2 onValueChange, b0.p_2 modifier, boolean enabled, boolean readOnly,
            Object textStyle, lambdas.ComposableBlock label, Object placeholder, Object leadingIcon,
            lambdas.ComposableBlock trailingIcon, Object prefix, Object suffix, Object supportingText, boolean isError,
            Object visualTransformation, E.d0_2 keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object interaction, Object shape, Object colors, P.p_2 c, int changed, int changed1,
            int changed2, int defaults) {
        Node n = c.emit(Node.FIELD, modifier);
        n.text = value;
        n.change = onValueChange;
        n.enabled = (defaults & 8) != 0 || enabled;
        n.readOnly = (defaults & 16) == 0 && readOnly;
        n.number = keyboardOptions != null && keyboardOptions.keyboardType == 3;
        for (lambdas.ComposableBlock slot : new lambdas.ComposableBlock[] {label, trailingIcon}) {
            if (slot == null) continue;
            Node l = c.emit(Node.LABEL, null);
            slot.run(null, c, 0);
            c.end();
            if (slot == label) n.value = l;
        }
        c.end();
    }
}
