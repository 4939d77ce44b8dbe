package app.results;

/**
 * The target of DispatchRunnable id 8: a host whose registry takes one registration. Written from
 * that single caller; nothing in the tree builds one.
 */
public class ActivityResultHost {
    public Registry registry;

    public interface Registry {
        void register(Object registration);
    }
}
