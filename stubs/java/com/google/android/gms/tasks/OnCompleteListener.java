// Stands in for Play services' OnCompleteListener: hears a Task's outcome.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
