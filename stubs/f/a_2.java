// Stand-in for AndroidVideoCache's empty HeaderInjector (obfuscated name): adds no request headers.
package f;

public final class a_2 {
}
