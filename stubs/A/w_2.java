// Stand-in for Compose's ColumnScope (ColumnScopeInstance), under the obfuscated name the app calls; also the invented
// layout.ColumnContent, so one scope object serves both vocabularies.
package A;

public final class w_2 implements layout.ColumnContent {
    public static final w_2 INSTANCE = new w_2();
}
