// Stand-in for AlphaPlayer's AlphaVideoViewType (obfuscated name).
package aa;

public enum a_2 {
    GL_TEXTURE_VIEW
}
