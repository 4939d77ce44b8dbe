/*
 * Keeps two lazily built ObjectBox stores for the process: a shared one named "ps" and a per-user
 * one named from the current uid. Each getter checks its volatile field, then takes the
 * ObjectBox.class lock and lets the init method check again, so concurrent first calls build a
 * store only once. setup() closes and clears the user store, so a later getUserStore() builds one
 * for whatever uid is current then.
 */
package com.database.repository.db;

import android.content.Context;
import android.util.Log;

import com.database.repository.DataBaseAppContext;
import com.database.repository.MyObjectBox;

import io.objectbox.BoxStoreBuilder;

import io.objectbox.BoxStore;

public class ObjectBox {

    private static volatile BoxStore mPublicStore;

    private static volatile BoxStore mUserStore;

    private static volatile boolean mClosed=true;

    public static void setup(){
        closeUserStore();
    }

    public static BoxStore getPublicStore() {
        if(mPublicStore==null){
            synchronized (ObjectBox.class){
                initPublicStore(DataBaseAppContext.INSTANCE.getAppContext());
            }
        }
        return mPublicStore;
    }

    /**
     * Can return null, because initUserBox builds nothing while the context is null or the uid is
     * 0 or below; the next call simply tries again.
     */
    public static BoxStore getUserStore() {
        if(mUserStore==null){
            synchronized (ObjectBox.class){
                initUserBox(DataBaseAppContext.INSTANCE.getAppContext());
            }
        }
        return mUserStore;
    }

    private static void initPublicStore(Context context) {
        if (mPublicStore != null) {
            return;
        }
        BoxStoreBuilder builder = MyObjectBox.builder();
        builder.androidContext(context.getApplicationContext());
        builder.name("ps");
        mPublicStore = builder.build();
        openBrowser(mPublicStore,context);
    }

    public static void initUserBox(Context context) {
        if (context==null) {
            return;
        }
        if(mUserStore!=null){
            return;
        }
        long uid = DataBaseAppContext.INSTANCE.getUid();

        if(uid<=0){
            return;
        }

        Log.e("openBrowser", "us@"+uid);
        BoxStoreBuilder builder = MyObjectBox.builder();
        builder.androidContext(context.getApplicationContext());
        // A uid of 42 gives the name "us@42", so each user gets a separate database.
        builder.name("us@"+uid);
        mUserStore = builder.build();
        openBrowser(mUserStore,context);
    }

    private static void openBrowser(BoxStore store,Context context){
    }

    /**
     * Being static synchronized, this holds the same ObjectBox.class lock as the build steps in
     * the getters.
     */
    private static synchronized void closeUserStore(){
        if(mUserStore!=null){
            mUserStore.close();
            mUserStore=null;
        }
    }

}
