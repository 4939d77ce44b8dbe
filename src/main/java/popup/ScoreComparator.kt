/*
 * Orders popup messages by ascending weight; equal weights compare as equal.
 */
package popup

class ScoreComparator : Comparator<CommonDialogMessage> {
    override fun compare(b1: CommonDialogMessage, b2: CommonDialogMessage): Int {
        return compareValues(b1.weight, b2.weight)
    }
}
