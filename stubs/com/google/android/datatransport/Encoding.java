// Stand-in for the Google datatransport event encoding (outside service), named by merged lambda classes.
package com.google.android.datatransport;

public final class Encoding {
}
