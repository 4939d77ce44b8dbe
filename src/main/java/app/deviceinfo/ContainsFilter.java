/*
 * Filter whose checks are plain exact membership tests: an id against the inherited set, or a
 * string against whichever set the caller passes.
 */
package app.deviceinfo;

import java.util.HashMap;
import java.util.HashSet;

public final class ContainsFilter
        extends SetFilterBase
{

    public ContainsFilter(HashSet<String> set, HashMap<String, HashSet<String>> map)
    {
        super(set, map);
    }

    @Override
    public final boolean containsId(String s)
    {
        return set.contains(s);
    }

    @Override
    public final boolean containsInSet(HashSet<String> hashset, String s)
    {
        return hashset.contains(s);
    }
}
