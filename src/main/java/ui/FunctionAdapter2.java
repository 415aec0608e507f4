package ui;

import com.tornevo.core.activity.NewSignUpActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Receives the date picked in a date picker and puts it where the screen that opened the picker
 * keeps it; mode says which screen that is (3: the date of birth field of NewSignUpActivity). The
 * picked date is also set on the given calendar.
 */
public final class FunctionAdapter2 implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final Object target;
    public final int mode;

    public FunctionAdapter2(Calendar calendar, Object target, int mode) {
        this.calendar = calendar;
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        calendar.set(year, monthOfYear, dayOfMonth);
        switch (mode) {
            case 3:
                // Shown as day-month-year, e.g. 5 March 2001 is "05-03-2001".
                ((NewSignUpActivity) target).binding.dobField.setText(
                        new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(calendar.getTime()));
                break;
        }
    }
}
