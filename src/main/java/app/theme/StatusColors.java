/*
 * The running screen's status colours (Compose packed): the card title, and good / warning / error states.
 */
package app.theme;

public final class StatusColors {
    public static final long title = 0xFF1C1B1FL << 32;
    public static final long good = 0xFF2E7D32L << 32;
    public static final long warning = 0xFFE65100L << 32;
    public static final long error = 0xFFB3261EL << 32;
}
