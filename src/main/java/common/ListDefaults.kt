package common

object ListDefaults {
    /** No extra values. */
    @JvmField
    val NUMBERS: List<Number> = emptyList()
}
