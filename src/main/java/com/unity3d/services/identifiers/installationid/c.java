/*
 * Stores one string id in a named SharedPreferences file under a fixed key. The constructor only
 * records the context, file name and key, and each a() call reopens the preferences file to read
 * or write the value. Reads never return null: a missing key yields the empty string.
 */
package com.unity3d.services.identifiers.installationid;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class c implements a_2 {
  public final Context a;
  
  public final String c;
  
  public final String b;
  
  public c(Context context, String settingsFile, String key) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(settingsFile, "settingsFile");
    Intrinsics.checkNotNullParameter(key, "key");
    this.a = context;
    this.b = settingsFile;
    this.c = key;
  }
  
  @Override
  public final String a() {
    Context context = this.a;
    String settingsFile = this.b;
    String key = this.c;
    String id = context.getSharedPreferences(settingsFile, 0).getString(key, "");
    if (id == null)
      id = ""; 
    return id;
  }
  
  @Override
  public final void a(String id) {
    Intrinsics.checkNotNullParameter(id, "id");
    Context context = this.a;
    String settingsFile = this.b;
    String key = this.c;
    SharedPreferences.Editor editor = context.getSharedPreferences(settingsFile, 0).edit();
    editor.putString(key, id);
    // apply() updates the in-memory preferences at once and writes to disk in the background, so a
    // later read in this process sees the new id straight away.
    editor.apply();
  }
}
