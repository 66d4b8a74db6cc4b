// Stand-in for Compose's CompositionLocalMap, under the obfuscated name the app calls; a value the layout code hands to
// the node setter and that nodes do not use.
package P;

public final class n0_2 extends runtime.ComposeContent {
}
