// Stand-in for the Firebase components Provider (outside service).
package com.google.firebase.inject;

public interface Provider<T> {
}
