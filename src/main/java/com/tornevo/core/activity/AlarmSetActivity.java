package com.tornevo.core.activity;

import android.app.TimePickerDialog;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;
import java.util.Locale;

/**
 * Lets the user pick a sleeping time: the time picker's answer (AlarmTimeSetListener) is put into
 * selectedCalendar, which the picker started from the current time.
 */
public class AlarmSetActivity extends AppCompatActivity {
    public Calendar selectedCalendar = Calendar.getInstance();

    /** Puts the picked hour and minute into the activity's selectedCalendar and confirms it. */
    public static final class AlarmTimeSetListener implements TimePickerDialog.OnTimeSetListener {
        public final AlarmSetActivity activity;

        public AlarmTimeSetListener(AlarmSetActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            Calendar calendar = activity.selectedCalendar;
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);
            Toast.makeText(activity, String.format(Locale.getDefault(), "%02d:%02d", hourOfDay, minute), Toast.LENGTH_SHORT).show();
        }
    }
}
