/*
 * Creates ten X.a_2 objects once, at class load, each pairing a fixed integer with a content
 * object. The documented fields wrap ContentLambda label constants, and the other five wrap
 * SettingsLabels values.
 */
package app.pose;

/** Cached composable lambdas. */
public abstract class ButtonSingletons {

    public static final X.a_2 connectionTitleLambda = new X.a_2(429527902, SettingsLabels.CONNECTION, false);

    /** About button label. */
    public static final X.a_2 aboutButtonLambda = new X.a_2(823772332, ContentLambda.aboutButton, false);

    /** Clear-records button label. */
    public static final X.a_2 clearLogButtonLambda = new X.a_2(-939510850, ContentLambda.clearLogButton, false);

    public static final X.a_2 ipAddressLabelLambda = new X.a_2(36515531, SettingsLabels.IP_ADDRESS, false);

    public static final X.a_2 portLabelLambda = new X.a_2(-808250174, SettingsLabels.PORT, false);

    /** Network scan button label. */
    public static final X.a_2 scanNetworkButtonLambda = new X.a_2(-1236475558, ContentLambda.scanNetworkButton, false);

    /** Test-connection button label. */
    public static final X.a_2 testConnectionButtonLambda = new X.a_2(1780166545, ContentLambda.testConnectionButton, false);

    public static final X.a_2 resolutionLabelLambda = new X.a_2(-565219852, SettingsLabels.RESOLUTION, false);

    public static final X.a_2 fpsLabelLambda = new X.a_2(659591518, SettingsLabels.FPS, false);

    /** Start-streaming button label. */
    public static final X.a_2 startStreamLambda = new X.a_2(-698381227, ContentLambda.startButton, false);
}
