// Stand-in for Ogury Presage (ad network, outside service): one idle instance, never loads an ad.
package io.presage;

public class Presage {
    private static final Presage instance = new Presage();

    public static Presage getInstance() {
        return instance;
    }
}
