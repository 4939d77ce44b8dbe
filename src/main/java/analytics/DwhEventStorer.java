/*
 * Builds one DwhEvent per named event, with timestamps, JSON attributes, the current DWH user, the
 * session and a loop id, and passes it to DwhEventHelper for storage. The Holder class supplies a
 * single shared instance.
 */
package analytics;

import android.util.Log;

import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lanrario.datawarehouse.BuildConfig;
import com.lanrario.datawarehouse.DwhConfig;
import com.lanrario.datawarehouse.callback.BaseSetObjectCallback;
import com.lanrario.datawarehouse.data.DwhEvent;
import com.lanrario.datawarehouse.helper.DwhEventHelper;
import com.lanrario.datawarehouse.util.GsonConverter;
import com.lanrario.datawarehouse.util.TimeUtil;

import java.util.Map;

public final class DwhEventStorer
{
    /**
     * Shared counter for loop ids; it grows by one per stored event, and nothing here resets it.
     */
    public static int loopCounter = 1;

    public static final class Holder
    {
        public static final DwhEventStorer INSTANCE = new DwhEventStorer();
    }

    public void storeEvent(String eventName, @Nullable Map<String, String> attrsMap)
    {
        DwhEvent dwhEvent = new DwhEvent();
        dwhEvent.setAt(TimeUtil.getNanoTimeMillis());
        dwhEvent.setLocalAt(TimeUtil.getCurrentTimeMillis() + DwhConfig.getLocalOffset());
        if(BuildConfig.DEBUG_MODE)
            Log.d("DWH", "storeEvent at:"+ TimeUtil.formatMillis(dwhEvent.getLocalAt())+",name:"+eventName);

        dwhEvent.setEventName(eventName);
        // With a null map, the attributes stay unset.
        if(attrsMap != null)
        {
            dwhEvent.setAttributes(GsonConverter.toJson(attrsMap));
        }
        if(DwhConfig.getCurrentDwhUser()!=null)
            dwhEvent.setCommonProperty(GsonConverter.toJson(DwhConfig.getCurrentDwhUser()));
        dwhEvent.setSessionId(DwhConfig.getSessionId());
        // Loop ids cycle through 1..499 and then 0: counter 499 gives 499, 500 gives 0, and 501
        // gives 1.
        dwhEvent.setLoopId(loopCounter % 500);
        dwhEvent.setStoreTimeOffset(DwhConfig.getNanoOffset());
        loopCounter++;

        // With no helper, the event is dropped and a NullPointerException is recorded in
        // Crashlytics; any failure of that recording is swallowed.
        if(null != DwhEventHelper.getInstance())
        {
            DwhEventHelper.getInstance().setEvent(dwhEvent, new BaseSetObjectCallback.SimpleCallback<>());
        }
        else
        {
            try
            {
                FirebaseCrashlytics.getInstance().recordException(new NullPointerException("DwhEventHelper is null"));
            }
            catch (Exception e)
            {
            }
        }
    }
}
