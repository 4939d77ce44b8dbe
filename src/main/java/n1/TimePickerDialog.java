/*
 * A bottom-sheet birthday picker built on a wheel date picker that starts at today's date.
 * showBirth parses a "year-month-day ..." string, moves the wheels to it and shows the sheet. OK
 * and cancel both route to onClick through their view tags. On OK it formats the chosen date,
 * works out the age in full years and writes both into the profile view model of the activity
 * behind listener, then dismisses. Saving needs listener to be set before OK is pressed.
 */
package n1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.telvebex.android.ui.setting.EditProfileActivity;

import settings.EditProfileViewModel;

import com.bytedance.applog.tracker.Tracker;
import com.telvebex.android.R;

import util.TimeUtils;

import java.util.Calendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ads.popup.ForwardingCallback;

import widget.datepicker.BottomSheetPicker;
import widget.datepicker.WheelDatePicker;

public final class TimePickerDialog extends BottomSheetPicker implements View.OnClickListener {

  public final Logger logger = LoggerFactory.getLogger(TimePickerDialog.class);
  
  public WheelDatePicker wheelPicker;
  /**
   * Assigned by the caller, not by this class; onClick casts it to ForwardingCallback and its
   * owner to EditProfileActivity, so it must be that kind of object.
   */
  public TimePickerListener listener;

  public View okButton;
  public View cancelButton;

  public TimePickerDialog(Context context, int themeResId) {
    super(context);


    // Inflates into the container provided by BottomSheetPicker, so the findViewInContainer
    // lookups below depend on this step running first.
    LayoutInflater.from(context).inflate(R.layout.layout_picker_time, container);                //加载布局

    okButton = findViewInContainer(R.id.tv_btn_ok);
    // onClick tells the buttons apart only by these tags, not by view id.
    okButton.setTag("submit");
    cancelButton = findViewInContainer(R.id.tv_btn_cancel);
    cancelButton.setTag("cancel");

    //初始化按钮及其事件
    okButton.setOnClickListener(this);
    cancelButton.setOnClickListener(this);

    View contentView = findViewInContainer(R.id.ll_picker_time_content);
    wheelPicker = new WheelDatePicker(contentView);

    Calendar cal = Calendar.getInstance();
    cal.setTimeInMillis(System.currentTimeMillis());

    int pickCurrentY = cal.get(Calendar.YEAR);
    int pickCurrentM = cal.get(Calendar.MONTH) + 1;
    int pickCurrentD = cal.get(Calendar.DAY_OF_MONTH);
    int pickCurrentH = cal.get(Calendar.HOUR_OF_DAY);
    int pickCurrentT = cal.get(Calendar.MINUTE);

    // Calendar.MONTH is 0-based, so the month is passed here 1-based, for example 0 becomes 1 for
    // January.
    wheelPicker.setupPicker(pickCurrentY, pickCurrentM, pickCurrentD);
  }

  public final void showBirth(String dateTime){
    logger.debug("show birth:{}", dateTime);
    try {
      // Keeps only the part before the first space, then splits on dashes: "2000-10-11 00:00"
      // gives ["2000", "10", "11"]. Fewer than three parts throws, which is caught below.
      String[] date = dateTime.split(" ")[0].split("-");

      int pickCurrentYear = Integer.parseInt(date[0]);
      // Years past the picker's last year are clamped to endYear. Earlier years are not clamped.
      if(pickCurrentYear > wheelPicker.endYear){
        pickCurrentYear = wheelPicker.endYear;
      }

      int pickCurrentMonth = Integer.parseInt(date[1]);
      // Expects zero-padded fields: "05" parses to 5, and dropping the leading "0" reparses to the
      // same 5.
      if(pickCurrentMonth < 10){
        pickCurrentMonth = Integer.parseInt(date[1].substring(1));
      }

      int pickCurrentDay = Integer.parseInt(date[2]);
      if(pickCurrentDay < 10){
        pickCurrentDay = Integer.parseInt(date[2].substring(1));
      }

      wheelPicker.setupPicker(pickCurrentYear, pickCurrentMonth, pickCurrentDay);
      show();
    }catch (Exception e){
     logger.debug("show birth error:{}", e.toString());
    }
  }

  public interface TimePickerListener {
  }

  @Override
  public final void onClick(View v) {
    // Reports the click to the app-log tracker before handling it.
    Tracker.onClick(v);
    String tag = (String) v.getTag();
    // Any tag other than "cancel" is handled as a submit.
    if (tag.equals("cancel")) {
      dismiss();
      return;
    } else {
      // With no listener, OK only dismisses and nothing is saved.
      if (listener != null) {
        StringBuffer buffer = new StringBuffer();

        // month
        int month = wheelPicker.monthWheel.getCurrentItem() + 1;
        StringBuilder stringBuilder = new StringBuilder();
        String monthStr;
        if(month < 10){
          stringBuilder.append("0");
        }else {
          stringBuilder.append("");
        }
        stringBuilder.append(month);

        monthStr = stringBuilder.toString();

        // day of month
        int day = wheelPicker.dayWheel.getCurrentItem() + 1;
        String dayStr;
        if(day < 10){
          dayStr = "0" + day;
        }else {
          dayStr = "" + day;
        }

        // The year wheel's index is an offset from startYear, so index 30 with startYear 1970
        // gives 2000, and the string comes out as "2000-10-11 00:00".
        String birthDateStr = buffer.append(wheelPicker.yearWheel.getCurrentItem() + wheelPicker.startYear).append("-").append(monthStr).append("-").append(dayStr).append(" 00:00").toString();

        // 2000-10-11 00:00
        int selectedYear = wheelPicker.yearWheel.getCurrentItem() + wheelPicker.startYear;
        int selectedMonth = wheelPicker.monthWheel.getCurrentItem() + 1;
        int selectedDay = wheelPicker.dayWheel.getCurrentItem() + 1;

        // age in full years as of today
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        int currentMonth = now.get(Calendar.MONTH) + 1;
        int currentDay = now.get(Calendar.DAY_OF_MONTH);
        TimeUtils.logger.debug("now :{},{},{}", Integer.valueOf(currentYear), Integer.valueOf(currentMonth), Integer.valueOf(currentDay));
        int age = currentYear - selectedYear;
        // Subtracts one while this year's birthday is still ahead. With a year gap of 24, today in
        // month 3 and birth month 10 gives 23. The same month and day as the birth date keeps 24.
        if (currentMonth < selectedMonth || currentMonth <= selectedMonth && currentDay < selectedDay) {
          age = age - 1;
        }

        EditProfileActivity activity = (EditProfileActivity) ((ForwardingCallback) listener).owner;
        EditProfileViewModel viewModel = activity.getViewModel();
        viewModel.setBirthday(birthDateStr);
        // postValue hands the age to the LiveData's observers on the main thread later, not at
        // once.
        viewModel.getAge().postValue(age);
        // Runs after both birthday and age are set, so the save state is worked out from the new
        // values.
        viewModel.refreshSaveEnabled();
      }
      // Submit always closes the sheet, whether or not a listener was present.
      dismiss();
    }
  }

}
