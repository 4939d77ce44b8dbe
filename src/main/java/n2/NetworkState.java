package n2;

/** A process-wide switch that the startup idle handler turns off; written from its only caller. */
public final class NetworkState {
    public static boolean enabled = true;
}
