package animation

import android.view.animation.Interpolator
import kotlin.math.PI
import kotlin.math.sin

/** Goes 0 -> 1 -> 0 in one cycle, so a repeating animator pulses without reversing. */
class PulseInterpolator : Interpolator {
    override fun getInterpolation(input: Float) = sin(PI * input).toFloat()
}
