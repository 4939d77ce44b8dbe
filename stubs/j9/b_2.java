// Stand-in for SVGAPlayer's SVGACallback (obfuscated name); the callers override nothing.
package j9;

public interface b_2 {
}
