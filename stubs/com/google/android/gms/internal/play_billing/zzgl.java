// Stand-in for a Play Billing internal success telemetry event (outside service); the stand-in records no telemetry.
package com.google.android.gms.internal.play_billing;

public final class zzgl {
}
