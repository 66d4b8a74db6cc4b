/*
 * Composable lambda that renders one StatusRow (RunningScreen.InfoRow) from the stored tag, message and
 * timestamp. The incoming change flags are only cast. InfoRow instead receives P.d_2.S applied to
 * level with bit 1 set, with code passed as the final argument.
 */
package app.pose;

public final class LogAction implements F2.e_2 {
    public final int code;
    public final int level;
    public final String message;
    public final String tag;
    public final long timestamp;

    public LogAction(String tag, String message, long timestamp, int level, int code) {
        this.tag = tag;
        this.message = message;
        this.timestamp = timestamp;
        this.level = level;
        this.code = code;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        P.p_2 c = (P.p_2) composer;
        ((Integer) changedFlags).getClass();
        int changed = P.d_2.S(level | 1);
        String str = tag;
        long time = timestamp;
        int defaults = code;
        StatusRow.show(str, message, time, c, changed, defaults);
        return t2.n_2.a;
    }
}
