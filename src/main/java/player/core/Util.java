/*
 * Precondition helpers that throw IllegalArgumentException, IndexOutOfBoundsException or
 * IllegalStateException when a check fails, plus small XmlPullParser queries. The tag checks match
 * only when the parser sits on a start or end tag with the given name; findAttributeValue scans
 * the current element's attributes in order and returns the first exact-name match, or null.
 */
package player.core;

import androidx.annotation.Nullable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class Util {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            // String.valueOf turns a null message into the text "null" rather than failing.
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static int checkIndex(int index, int length) {
        // Accepts 0 to length - 1, e.g. index 3 with length 3 throws; the index is returned so
        // callers can check inline.
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException();
        }
        return index;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static boolean isEndTagNamed(XmlPullParser xpp, String expectedName)
            throws XmlPullParserException {
        // The event type is checked first, so getName is called only on an end-tag event.
        return (xpp.getEventType() == XmlPullParser.END_TAG) && xpp.getName().equals(expectedName);
    }

    public static boolean isStartTagNamed(XmlPullParser xpp, String expectedName)
            throws XmlPullParserException {
        return (xpp.getEventType() == XmlPullParser.START_TAG) && xpp.getName().equals(expectedName);
    }

    @Nullable
    public static String findAttributeValue(XmlPullParser xpp, String attributeName) {
        int attributeCount = xpp.getAttributeCount();
        for (int index = 0; index < attributeCount; ++index) {
            String name = xpp.getAttributeName(index);
            // Names are compared case-sensitively; the first match wins if a name repeats.
            if (name.equals(attributeName)) {
                return xpp.getAttributeValue(index);
            }
        }
        return null;
    }
}
