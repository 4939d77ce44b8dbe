package enums;

/**
 * Tier with an int level and a strict flag; includes() compares two tiers by level.
 */
public final class Tier
{
    public static final Tier ZERO    = new Tier(0, false);
    public static final Tier TWO     = new Tier(2, false);
    public static final Tier FOUR    = new Tier(4, false);
    public static final Tier SIX     = new Tier(6, false);
    public static final Tier NINE    = new Tier(9, true);
    
    public final int  level;
    public final boolean strict; // if true, an equal level only counts for NINE


    /**
     * Listed by ascending level. Level 10 appears twice, once non-strict and once strict.
     */
    public static final Tier[] VALUES = new Tier[] //in same order of level
    {
        ZERO,
        new Tier(1, true),
        TWO,
        new Tier(3, true),
        FOUR,
        new Tier(5, true),
        SIX,
        new Tier(7, true),
        new Tier(8, false),
        NINE,
        new Tier(10, false),
        new Tier(10, true)
    };

    public Tier(int level, boolean strict)
    {
        this.level = level;
        this.strict = strict;
    }

    // true if target has a higher level, or the same level while this tier is not strict (or is NINE)
    public final boolean includes(Tier target)
    {
        int level = this.level;
        int  targetLevel = target.level;
        // && binds tighter than ||, so an equal level counts only when this tier is non-strict or
        // is the NINE instance itself, compared by identity.
        return level < targetLevel || (!strict || NINE == this) && level == targetLevel;
    }
}
