/*
 * Fixed set of options, each holding two flags; VALUES lists them so that an option's index is its
 * array position.
 */
package enums;

public final class Option
{
    public static final Option NONE    = new Option(0, true, false);
    public static final Option SECOND  = new Option(2, false, false);
    public static final Option THIRD   = new Option(3, true, false);
    public static final Option FOURTH  = new Option(4, true, false);
    
    public final boolean primary;
    public final boolean secondary;

    public static final Option[] VALUES = new Option[] //in same order of index
    {
        NONE,
        new Option(1, true, true),
        SECOND,
        THIRD,
        FOURTH,
    };

    /**
     * Only the flags are kept; the option at position 1 is the only one with secondary set.
     */
    public Option(int index, boolean primary, boolean second)
    {
        this.primary = primary;
        this.secondary = second;
    }

}
