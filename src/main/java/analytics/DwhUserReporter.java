/*
 * Turns the app's user and device details into a DwhUser and registers it with DwhConfig.
 * getInstance gives one shared reporter through double-checked locking on a volatile field. With a
 * null user, only the device, OS, version and source fields are filled.
 */
package analytics;

import com.database.repository.model.request.MineUser;
import com.lanrario.datawarehouse.DwhConfig;
import com.lanrario.datawarehouse.data.DwhUser;

import util.AppLogHolder;
import util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DwhUserReporter
{
    public static final Logger log = LoggerFactory.getLogger(DwhUserReporter.class);
    /**
     * Volatile, so a thread that reads a non-null value also sees the fully built reporter.
     */
    public static volatile DwhUserReporter instance = null;

    public static DwhUserReporter getInstance()
    {
        if (instance == null)
        {
            synchronized (DwhUserReporter.class)
            {
                if (instance == null)
                {
                    instance = new DwhUserReporter();
                }
            }
        }
        return instance;
    }

    // builds the DWH user from the given user and the device info, then hands it to DwhConfig
    public void reportUser(MineUser mineUser)
    {
        DwhUser dwhUser = new DwhUser();
        if (mineUser != null)
        {
            dwhUser.setToken(mineUser.getToken());
            dwhUser.setUid(mineUser.getUid());
            dwhUser.setAge(mineUser.getAge());
            // Gender and ban status go in as the raw getGender and getBanStatus values, whereas
            // AppLogManager maps them to names.
            dwhUser.setGender(mineUser.getGender());
            dwhUser.setCountry(mineUser.getCountry());
            dwhUser.setRegion(mineUser.getRegion());
            dwhUser.setCity(mineUser.getCity());
            long createTimeStamp = mineUser.getCreateTimeStamp();
            String createAt;
            // A zero timestamp gives an empty creation date rather than the 1970 epoch.
            if (createTimeStamp == 0L)
            {
                createAt = "";
            }
            else
            {
                // timestamp is in seconds
                Date date = new Date(createTimeStamp * 1000L);
                // Formatted in the device's default time zone; e.g. 86400 seconds becomes 86400000
                // ms, shown as "1970-01-02 00:00:00" when that zone is UTC.
                createAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(date);
            }
            dwhUser.setCreateAt(createAt);
            dwhUser.setServerBanStatus(mineUser.getBanStatus());
            dwhUser.setHasPaid(String.valueOf(mineUser.getHasPaid()));
        }

        // Time zone, versions and device fields are set whether or not a user was given.
        dwhUser.setTimeZone(String.valueOf(TimeUtils.getTimeZone()));
        dwhUser.setAppVersion("1.2.8");
        dwhUser.setVersionCode(String.valueOf(24071901));
        dwhUser.setOs("Android");
        dwhUser.setOsVersion(android.os.Build.VERSION.RELEASE);
        dwhUser.setDevice(AppLogHolder.getPhoneModelName());
        dwhUser.setDeviceLanguage(AppLogHolder.getLanguage());
        dwhUser.setGaid(AppLogHolder.getGaid());
        dwhUser.setDeviceId(AppLogHolder.getDeviceId());
        dwhUser.setAndroidId(AppLogHolder.getAndroidId());
        dwhUser.setTpSource("Play Store");

        log.debug("create dwh user:{}", dwhUser);
        DwhConfig.createDwhUser(dwhUser);
    }

}
