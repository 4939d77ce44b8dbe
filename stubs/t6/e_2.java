// Stand-in for ExoPlayer's listener set (obfuscated name, outside library): a listener holder and the event run on it.
package t6;

public class e_2 {
    public static final class b_2 {
        public Object b;
        public boolean c;
    }

    public interface a_2 {
        void a(Object listener);
    }
}
