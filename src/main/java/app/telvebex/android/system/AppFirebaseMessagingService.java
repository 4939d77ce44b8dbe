/*
 * Handles Firebase Cloud Messaging traffic for the app: incoming data messages are copied into a
 * Bundle, filtered, and routed by their numeric "type" field, and refreshed push tokens are sent
 * on to the backend for a logged-in user. Whether the app is in the foreground
 * (JoinApplication.instance.isForeground()) decides each route: in the foreground, calls and
 * momento pushes go to in-app handlers, while in the background a system notification is posted
 * instead. All posted notifications go through sendNotification, either directly with custom
 * content or via sendNotificationDefault, except bundles that carry a plain title/body, which take
 * their own simpler path.
 */
package app.telvebex.android.system;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import app.telvebex.android.base.JoinApplication;
import app.telvebex.android.ui.WelcomeActivity;
import app.telvebex.android.ui.mian.MainActivity;

import app.main.CurrentUserHelper;
import app.main.UpdatePushTokenCoroutine;
import app.main.VideoCallPushHandler;

import analytics.EventBuilder;

import cb.FlowLaunchers;

import com.blankj.utilcode.util.a_2;
import com.database.repository.model.request.GetFirebaseMessageNotificationResponse;
import com.database.repository.model.request.GetVideoCallResponse;
import com.database.repository.model.request.User;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonParseException;
import com.telvebex.android.R;

import com.google.gson.JsonParser;

import util.JsonUtils;
import util.NotificationUtil;
import util.TimeUtils;

import helper.PushNotificationHandler;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONTokener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import videocall.PcMomentoManager;

/**
 * Every handler here runs on the callback thread the messaging service gives it, so the blocking
 * image download in sendNotification runs there too.
 */
public class AppFirebaseMessagingService extends FirebaseMessagingService {
    public static final Logger logger = LoggerFactory.getLogger(AppFirebaseMessagingService.class);

    /**
     * Chooses between two layouts: when the response has both a title and content they are drawn
     * into the layout_notification RemoteViews, used for both the collapsed and expanded views and
     * without a large icon; otherwise a standard notification carries the bitmap as its large
     * icon. Neither branch sets sound or vibration, so on Android O and later the channel created
     * by sendNotification supplies them.
     */
    public final NotificationCompat.Builder buildCustomNotification(String channel, Bitmap bitmap, GetFirebaseMessageNotificationResponse notificationResponse, PendingIntent pendingIntent) {
        if (notificationResponse == null || TextUtils.isEmpty(notificationResponse.getTitle()) || TextUtils.isEmpty(notificationResponse.getContent())) {
            return new NotificationCompat.Builder(this, channel).setSmallIcon(R.drawable.icon_logo_white).setLargeIcon(bitmap).setContentTitle(notificationResponse.getTitle()).setContentText(notificationResponse.getContent()).setAutoCancel(true).setContentIntent(pendingIntent);
        }
        // The same RemoteViews instance backs both the custom content view and the big content
        // view below.
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.layout_notification);
        remoteViews.setTextViewText(R.id.tv_title, notificationResponse.getTitle());
        remoteViews.setTextViewText(R.id.tv_desc, notificationResponse.getContent());
        return new NotificationCompat.Builder(this, channel).setSmallIcon(R.drawable.icon_logo_white).setAutoCancel(true).setCustomContentView(remoteViews).setCustomBigContentView(remoteViews).setContentIntent(pendingIntent);
    }

    public final void sendNotification(Bundle bundle, GetFirebaseMessageNotificationResponse notificationResponse, Boolean customContent) {
        NotificationUtil.prepare();
        // One random value serves as the notification id, the PendingIntent request code and the
        // channel id, so each notification gets its own channel and its own PendingIntent instead
        // of replacing an earlier one.
        int notificationId = UUID.randomUUID().hashCode();
        logger.debug("sendNotification:{}", Integer.valueOf(notificationId));
        JoinApplication app = JoinApplication.instance;
        // An initialized app opens MainActivity directly; otherwise WelcomeActivity is launched.
        // Both get the push bundle as extras and the NOTIFICATION_LAUNCH_TO_WELCOME flag, but only
        // the welcome route adds FLAG_ACTIVITY_CLEAR_TOP.
        Intent intent = app.getAppInitialized() ? new Intent(this, MainActivity.class) : new Intent(this, WelcomeActivity.class);
        if (app.getAppInitialized()) {
            intent.putExtras(bundle);
            intent.putExtra("NOTIFICATION_LAUNCH_TO_WELCOME", true);
        } else {
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("NOTIFICATION_LAUNCH_TO_WELCOME", true);
        }
        // From Android 12 (S) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
        // added there; FLAG_ONE_SHOT lets each tap fire the intent once.
        PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT) : PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_ONE_SHOT);
        String channel = String.valueOf(notificationId);
        // The system default notification sound.
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        if ("talent_call_ringtone.mp3".equals(notificationResponse.getSound())) {
            defaultSoundUri = new Uri.Builder().scheme("android.resource").authority(JoinApplication.instance.getPackageName()).path(String.valueOf(R.raw.video_tone)).build();
        }
        try {
            // The image URL is fetched synchronously on the calling thread. An IOException from
            // the fetch leaves the default icon in place.
            Bitmap bitmap = BitmapFactory.decodeResource(JoinApplication.instance.getResources(), R.mipmap.ic_launcher);
            // With no image URL the launcher icon decoded just above stays as the large icon.
            if (!TextUtils.isEmpty(notificationResponse.getImage())) {
                InputStream imageStream = null;
                try {
                    imageStream = new URL(notificationResponse.getImage()).openConnection().getInputStream();
                    bitmap = BitmapFactory.decodeStream(imageStream);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (imageStream != null) {
                        // close() can itself throw IOException; that is not caught by the inner
                        // catch and instead reaches the outer catch, which ends the method without
                        // posting.
                        imageStream.close();
                    }
                }
            }
            // For custom content the sound and vibrate defaults are not set on the builder.
            NotificationCompat.Builder noBuilder = customContent.booleanValue() ? buildCustomNotification(channel, bitmap, notificationResponse, pendingIntent) : new NotificationCompat.Builder(this, channel).setLargeIcon(bitmap).setSmallIcon(R.drawable.icon_logo_white).setContentTitle(notificationResponse.getTitle()).setContentText(notificationResponse.getContent()).setAutoCancel(true).setContentIntent(pendingIntent).setDefaults(NotificationCompat.DEFAULT_VIBRATE).setSound(defaultSoundUri);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // A new channel is created per notification because the channel id is the random
            // notification id, and its sound is the same URI chosen above, so the custom ringtone
            // also applies on O and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
                NotificationChannel notificationChannel = new NotificationChannel(channel, "notification", NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.setDescription("");
                notificationChannel.enableLights(true);
                notificationChannel.enableVibration(true);
                notificationChannel.setSound(defaultSoundUri, audioAttributes);
                notificationManager.createNotificationChannel(notificationChannel);
                noBuilder.setChannelId(channel);
            }
            notificationManager.notify(notificationId, noBuilder.build());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Used for bundles that have no usable "notification" JSON but carry top-level "title" and
     * "body" strings; if either is empty nothing is shown. It always opens WelcomeActivity with
     * ACTION_VIEW and the launcher icon, and any exception ends the method without posting.
     */
    public final void sendNotificationFromFacebook(Bundle bundle) {
        logger.debug("sendNotificationFromFacebook");
        try {
            int notificationId = UUID.randomUUID().hashCode();
            String title = bundle.getString("title");
            String body = bundle.getString("body");
            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(body)) {
                return;
            }
            Intent intent = new Intent(this, WelcomeActivity.class);
            intent.putExtras(bundle);
            intent.setAction(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT) : PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_ONE_SHOT);
            String channel = String.valueOf(notificationId);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder noBuilder = new NotificationCompat.Builder(this, channel).setSmallIcon(R.drawable.icon_logo_white).setContentTitle(title).setContentText(body).setAutoCancel(true).setSound(defaultSoundUri).setContentIntent(pendingIntent);
            noBuilder.setLargeIcon(BitmapFactory.decodeResource(JoinApplication.instance.getResources(), R.mipmap.ic_launcher));
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Unlike sendNotification, this channel gets no explicit sound or vibration
                // settings, so the channel's own defaults apply on Android O and later.
                notificationManager.createNotificationChannel(new NotificationChannel(channel, "notification", NotificationManager.IMPORTANCE_DEFAULT));
                noBuilder.setChannelId(channel);
            }
            notificationManager.notify(notificationId, noBuilder.build());
        } catch (Exception e) {
        }
    }

    @Override
    // com.google.firebase.messaging.FirebaseMessagingService
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        logger.debug("onMessageReceived {}", remoteMessage.getData());
        // Each data key/value is copied as a string into the Bundle, which later becomes the
        // extras of the launch intent, so the opened activity sees the same keys the push carried.
        Map<String, String> dataMap = remoteMessage.getData();
        boolean isContainJSONArray = false;
        boolean isSourceContainJSONArray = false;
        if (dataMap == null) {
            return;
        }
        logger.debug("receive message:{}", dataMap);
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : dataMap.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        logger.debug("handleIntent bundle={}", bundle);
        try {
            // In the background, only accept a "data" payload that parses as JSON and holds no arrays
            if (!JoinApplication.instance.isForeground()) {
                // A background message without a "data" key is dropped before any type handling;
                // an empty "data" string also ends up dropped because isValidityJson stays false.
                String jsonData = bundle.getString("data");
                if (jsonData == null) {
                    return;
                }
                boolean isValidityJson = false;
                try {
                    if (!TextUtils.isEmpty(jsonData)) {
                        // Only the absence of a JsonParseException is checked; the parsed value
                        // itself is discarded.
                        JsonParser.parseString(jsonData);
                        isValidityJson = true;
                    }
                } catch (JsonParseException e) {
                }
                try {
                    if (!TextUtils.isEmpty(jsonData)) {
                        // nextValue() reads just the first JSON value, so a payload whose top
                        // level is an array is rejected.
                        Object jObj = new JSONTokener(jsonData).nextValue();
                        if (jObj != null && (jObj instanceof JSONArray)) {
                            isContainJSONArray = true;
                        }
                    }
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                // Detects a "source" value that starts with an array
                String[] arr = jsonData.split("source");
                // Splitting on "source" leaves the text after the first occurrence in arr[1]; for
                // {"source":[1]} that is ":[1]}, whose third character (index 2) is "[", so the
                // flag is set. The length check of more than 3 keeps substring(2, 3) in range.
                if (arr != null && arr.length > 1 && arr[1] != null && arr[1].toString() != null && arr[1].toString().length() > 3 && "[".equals(arr[1].toString().substring(2, 3))) {
                    isSourceContainJSONArray = true;
                }
                logger.debug("onCreate jsonData = {}, isValidityJson = {}, isContainJSONArray = {}, isSourceContainJSONArray = {}", jsonData, Boolean.valueOf(isValidityJson), Boolean.valueOf(isContainJSONArray), Boolean.valueOf(isSourceContainJSONArray));
                if (!isValidityJson || isContainJSONArray || isSourceContainJSONArray) {
                    return;
                }
            }
            // Without a type, only background messages do anything: a parsable "notification" JSON
            // becomes a default notification, otherwise the title/body path is tried; in the
            // foreground the message is ignored.
            if (TextUtils.isEmpty(bundle.getString("type"))) {
                logger.debug("handleIntent no type ");
                if (!JoinApplication.instance.isForeground()) {
                    GetFirebaseMessageNotificationResponse notificationResponse = JsonUtils.fromJson(bundle.getString("notification"), GetFirebaseMessageNotificationResponse.class);
                    if (notificationResponse == null) {
                        sendNotificationFromFacebook(bundle);
                        return;
                    } else {
                        sendNotificationDefault(bundle, notificationResponse);
                        return;
                    }
                }
                return;
            }
            // A non-numeric type throws NumberFormatException, which the outer catch logs, so the
            // message is dropped. The value is written back in normalized form, for example "007"
            // becomes "7".
            int type = Integer.parseInt(bundle.getString("type"));
            bundle.putString("type", String.valueOf(type));
            logger.debug("handleIntent  type={}", Integer.valueOf(type));
            // Every case returns, so the position of default between the other cases has no
            // effect; unlisted types are ignored.
            switch (type) {
                case 1:
                    if (!JoinApplication.instance.isForeground()) {
                        // Type 1 is shown only in the background, and only if the "notification"
                        // JSON parses; reportPush records the receipt before the notification is
                        // posted.
                        GetFirebaseMessageNotificationResponse notificationResponse2 = JsonUtils.fromJson(bundle.getString("notification"), GetFirebaseMessageNotificationResponse.class);
                        if (notificationResponse2 == null) {
                            return;
                        }
                        PushNotificationHandler.Companion.reportPush("PUSH_RECEIVE", bundle);
                        sendNotificationDefault(bundle, notificationResponse2);
                        return;
                    }
                    return;
                default:
                    return;
                case 10:
                    a_2.c(bundle.getString("data"));
                    // The call payload in "data" goes to the in-app handler when the app is in the
                    // foreground; in the background it only produces a notification.
                    GetVideoCallResponse callResponse = JsonUtils.fromJson(bundle.getString("data"), GetVideoCallResponse.class);
                    if (JoinApplication.instance.isForeground()) {
                        VideoCallPushHandler.INSTANCE.handlePushMessage(callResponse);
                        return;
                    } else if (callResponse != null && TimeUtils.now() - callResponse.getSendTime() < 25000) {
                        GetFirebaseMessageNotificationResponse callNotification = JsonUtils.fromJson(bundle.getString("notification"), GetFirebaseMessageNotificationResponse.class);
                        if (callNotification != null) {
                            sendNotificationDefault(bundle, callNotification);
                        }
                        return;
                    } else {
                        return;
                    }
                case 110:
                    a_2.c(bundle.getString("data"));
                    if (JoinApplication.instance.isForeground()) {
                        // Numbers are read through Double.parseDouble and then cast, so a value
                        // given as 25 or 25.0 both give 25 and fractions are truncated. A missing
                        // key becomes the text "null", which is stored as-is for string fields but
                        // makes parseDouble throw for uid, age or private_call_fee, ending the
                        // message in the outer catch.
                        Map map = (Map) JsonUtils.fromJson(bundle.getString("data"), Map.class).get("user");
                        User user = new User();
                        user.setGender(String.valueOf(map.get("gender")));
                        user.setCountry(String.valueOf(map.get("nation")));
                        user.setNationCode(String.valueOf(map.get("nation_code")));
                        user.setUid((long) Double.parseDouble(String.valueOf(map.get("uid"))));
                        user.setFirstName(String.valueOf(map.get("first_name")));
                        user.setAvatar(String.valueOf(map.get("icon")));
                        user.setAge((int) Double.parseDouble(String.valueOf(map.get("age"))));
                        user.setMiniAvatar(String.valueOf(map.get("icon_mini")));
                        user.setPrivateCallFee((int) Double.parseDouble(String.valueOf(map.get("private_call_fee"))));
                        user.setPcMomentoUrl(String.valueOf(map.get("momento_url")));
                        // The download is queued by posting to PcMomentoManager.mainHandler rather
                        // than calling enqueueDownload from this callback directly.
                        PcMomentoManager.mainHandler.post(() -> PcMomentoManager.INSTANCE.enqueueDownload(user));
                        return;
                    }
                    // In the background, type 110 only produces a notification, and only when the
                    // "notification" JSON parses.
                    GetFirebaseMessageNotificationResponse momentoNotification = JsonUtils.fromJson(bundle.getString("notification"), GetFirebaseMessageNotificationResponse.class);
                    if (momentoNotification != null) {
                        sendNotificationDefault(bundle, momentoNotification);
                    }
                    return;
                case 124:
                    // The analytics event fires for every type 124 push, foreground or background,
                    // before the foreground check.
                    EventBuilder.factory.create("receive_ad_notice_push").dispatch();
                    if (!JoinApplication.instance.isForeground()) {
                        GetFirebaseMessageNotificationResponse notificationResponse1 = JsonUtils.fromJson(bundle.getString("notification"), GetFirebaseMessageNotificationResponse.class);
                        if (notificationResponse1 == null) {
                            return;
                        }
                        PushNotificationHandler.Companion.reportPush("PUSH_RECEIVE", bundle);
                        // Types 124 and 126 pass true, so buildCustomNotification is used instead
                        // of the standard notification with explicit sound and vibration.
                        sendNotification(bundle, notificationResponse1, true);
                        return;
                    }
                    return;
                case 126:
                    if (!JoinApplication.instance.isForeground()) {
                        GetFirebaseMessageNotificationResponse notificationResponse12 = JsonUtils.fromJson(bundle.getString("notification"), GetFirebaseMessageNotificationResponse.class);
                        if (notificationResponse12 == null) {
                            return;
                        }
                        PushNotificationHandler.Companion.reportPush("PUSH_RECEIVE", bundle);
                        sendNotification(bundle, notificationResponse12, true);
                        return;
                    }
                    return;
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    @Override
    // com.google.firebase.messaging.FirebaseMessagingService
    public final void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        logger.debug("Refreshed token: {}", token);
        CurrentUserHelper currentUserHelper = CurrentUserHelper.INSTANCE;
        // A token refreshed while logged out is only logged and not sent anywhere from this
        // method.
        if (currentUserHelper.isLoggedIn()) {
            // The upload runs as a coroutine started through FlowLaunchers, so onNewToken returns
            // without waiting for it.
            FlowLaunchers.launch(currentUserHelper, new UpdatePushTokenCoroutine(token, null));
        }
    }

    /**
     * Builds the standard notification, with vibration and the chosen sound set on the builder, by
     * passing false for custom content.
     */
    public final void sendNotificationDefault(Bundle bundle, GetFirebaseMessageNotificationResponse notificationResponse) {
        sendNotification(bundle, notificationResponse, false);
    }
}
