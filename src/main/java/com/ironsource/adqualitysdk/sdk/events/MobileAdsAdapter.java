/*
 * Describes the Google Mobile Ads integration through AdapterSpec. Names, the version and the
 * option pair are produced by the multi-stage character decoder below, and getSdkClass returns the
 * MobileAds class. createLoader can return a ClassLoaderLoader.SecondaryLoader, chosen when
 * Prode.isEnabled() is true or a class named by a decoded string loads. Otherwise it returns a
 * plain ClassLoaderLoader.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.google.android.gms.ads.MobileAds;

public final class MobileAdsAdapter implements AdapterSpec {

    /**
     * Pool of source characters; decode copies the slice that starts at array[0] and is array[1]
     * long.
     */
    public static char[] key = {};

    // Decodes an obfuscated string constant.
    public static String decode(final int[] array, final boolean b, final String s) {
        try {
            // A checked charset failure here reaches the catch below and is rethrown unchecked.
            final byte[] bytes = s.getBytes("");
            String result;
            synchronized (ContentClickListener.lock) {
                // array holds, in order, the offset into key, the length, a value subtracted from
                // every character, and a rotation count.
                final int n = array[0];
                final int n2 = array[1];
                final int n3 = array[2];
                final int n4 = array[3];
                final char[] key = MobileAdsAdapter.key;
                char[] array2 = new char[n2];
                System.arraycopy(key, n, array2, 0, n2);
                if (bytes != null) {
                    final char[] array3 = new char[n2];
                    char c = '\0';
                    ContentClickListener.index = 0;
                    while (true) {
                        int index = ContentClickListener.index;
                        if (index >= n2) {
                            break;
                        }
                        // Each output character is twice the pooled one, plus one where the
                        // matching byte is 1, minus the previous output character. Pooled 40 with
                        // byte 1 after a previous 30 gives 80 + 1 - 30 = 51. The first character
                        // has no predecessor, so it subtracts 0.
                        if (bytes[index] == 1) {
                            array3[index] = (char)((array2[index] << 1) + 1 - c);
                        }
                        else {
                            array3[index] = (char)((array2[index] << 1) - c);
                        }
                        c = array3[ContentClickListener.index];
                        ++ContentClickListener.index;
                    }
                    array2 = array3;
                }
                // Rotates left by n4, moving the first n4 characters to the end; ABCDE with n4 = 2
                // becomes CDEAB.
                if (n4 > 0) {
                    final char[] array4 = new char[n2];
                    System.arraycopy(array2, 0, array4, 0, n2);
                    System.arraycopy(array4, 0, array2, n2 - n4, n4);
                    System.arraycopy(array4, n4, array2, 0, n2 - n4);
                }
                // When b is set, the whole sequence is reversed after the rotation.
                if (b) {
                    final char[] array5 = new char[n2];
                    ContentClickListener.index = 0;
                    while (true) {
                        final int index2 = ContentClickListener.index;
                        if (index2 >= n2) {
                            break;
                        }
                        array5[index2] = array2[n2 - index2 - 1];
                        ++ContentClickListener.index;
                    }
                    array2 = array5;
                }
                // When array[2] is positive, every character is lowered by it as the last step.
                if (n3 > 0) {
                    ContentClickListener.index = 0;
                    while (true) {
                        final int index3 = ContentClickListener.index;
                        if (index3 >= n2) {
                            break;
                        }
                        array2[index3] -= array[2];
                        ++ContentClickListener.index;
                    }
                }
                result = new String(array2);
            }
            return result;
        } catch (Throwable t) {
            // rethrowUnchecked lets a checked exception leave this method, which declares none.
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public final String getSdkName() {
        int i = counter + 113;
        sequence = i % 128;
        final String m = (i % 2 == 0 ? decode(new int[]{},true,"") : decode(new int[]{},true,"")).intern();
        int i1 = counter + 43;
        sequence = i1 % 128;
        if (i1 % 2 != 0) {
            return m;
        }
        throw null;
    }

    @Override
    public final String getVersion() {
        int i = sequence + 125;
        counter = i % 128;
        String m;
        // The flag given to decode, and so whether the text is reversed, depends on the parity of
        // sequence + 125.
        if (i % 2 == 0) {
            m = decode(new int[]{},true,"");
        }
        else {
            m = decode(new int[]{},false,"");
        }
        return m.intern();
    }

    @Override
    public final Class getSdkClass() {
        int base = counter;
        int i = base + 13;
        sequence = i % 128;
        Class<MobileAds> m;
        if (i % 2 == 0) {
            m = MobileAds.class;
            final int i1 = 64 / 0;
        } else {
            m = MobileAds.class;
        }
        base += 73;
        sequence = base % 128;
        int i2 = base % 2;
        return m;
    }

    @Override
    public final ReportRequest.StringPair getOptions() {
        final ReportRequest.StringPair m = new ReportRequest.StringPair(decode(new int[]{},false,"").intern(), decode(new int[]{},true,"").intern());
        int i = sequence + 65;
        counter = i % 128;
        if (i % 2 == 0) {
            return m;
        }
        throw null;
    }

    @Override
    public final AdapterBase createLoader() {
        int base = counter;
        int i = base + 21;
        sequence = i % 128;
        int i1 = i % 2;
        int i2 = base + 119;
        sequence = i2 % 128;
        boolean b2 = false;
        if (i2 % 2 != 0) {
            boolean classFound = false;
            try {
                // When Prode reports enabled, the class probe is skipped and the secondary loader
                // is chosen.
                if (Prode.isEnabled()) {
                    b2 = true;
                }
                else {
                    // Loading the class by name only tests that it exists. Any failure lands in
                    // the catch and leaves classFound false.
                    Class.forName(decode(new int[]{},false,"").intern());
                    classFound = true;
                }
            }
            catch (final Throwable t) {
                // the class is not available
            }
            if (classFound) {
                int i3 = sequence + 3;
                counter = i3 % 128;
                if (i3 % 2 != 0) {
                    final int i4 = 79 / 0;
                }
                b2 = true;
            }
        }
        else {
            try {
                Prode.isEnabled();
                throw null;
            }
            catch (final Throwable t) {
                // ignored
            }
        }
        if (b2) {
            final ClassLoaderLoader.SecondaryLoader m = new ClassLoaderLoader.SecondaryLoader(decode(new int[]{},true,"").intern());
            int i3 = sequence + 117;
            counter = i3 % 128;
            int i4 = i3 % 2;
            return m;
        }
        // Reached when neither Prode nor the class probe selected the secondary loader.
        final ClassLoaderLoader m2 = new ClassLoaderLoader(decode(new int[]{},true,"").intern());
        return m2;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static int counter;
    public static int sequence = 1;
}
