package app.pose;

/** Cached composable lambdas. */
public abstract class ActionSingletons {

    /** Grant-camera-permission button label. */
    public static final X.a_2 grantPermissionLambda = new X.a_2(-811672487, ContentLambda.grantCameraButton, false);

    /** Back button label. */
    public static final X.a_2 backButtonLambda = new X.a_2(-1371465449, ContentLambda.backButton, false);

    /** Switch-camera button label. */
    public static final X.a_2 switchCameraActionLambda = new X.a_2(-2008488348, ContentLambda.switchCameraButton, false);

    /** Export-log button label. */
    public static final X.a_2 exportLogActionLambda = new X.a_2(2102740237, ContentLambda.exportLogButton, false);

    /** Stop-streaming button label. */
    public static final X.a_2 stopStreamLambda = new X.a_2(1237937574, ContentLambda.stopStreamButton, false);
}
