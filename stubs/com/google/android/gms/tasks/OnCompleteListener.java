// Stand-in for the Google Play services OnCompleteListener (outside service).
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
