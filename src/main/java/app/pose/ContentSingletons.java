/*
 * Creates four X.a_2 objects once, at class load, each pairing a fixed integer with a content
 * object. Two wrap SettingsLabels values and two wrap ContentLambda indexes 0 and 1.
 */
package app.pose;

/** Cached composable lambdas. */
public abstract class ContentSingletons {

    public static final X.a_2 aboutTitleLambda = new X.a_2(1145869756, SettingsLabels.ABOUT, false);

    public static final X.a_2 backIconLambda = new X.a_2(-1809881893, SettingsLabels.BACK_ICON, false);

    /** Version and protocol info card. */
    public static final X.a_2 versionCardLambda = new X.a_2(-676591371, ContentLambda.versionCard, false);

    /** Privacy notice card. */
    public static final X.a_2 privacyCardLambda = new X.a_2(-143281876, ContentLambda.privacyCard, false);
}
