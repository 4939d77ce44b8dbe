// Stand-in for Firebase Installations (outside service): registers nothing.
package com.google.firebase.installations;

public class FirebaseInstallations {
    public static void c(FirebaseInstallations installations, boolean forceRefresh) {
    }
}
