package in.aabhasjindal.otptextview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Stand-in for OtpTextView (in.aabhasjindal.otptextview): a box in which the user types a numeric
 * one-time password of up to six digits. Its outline turns red when the entry is marked wrong and
 * green when it is marked accepted; typing again resets it.
 */
public class OtpTextView extends FrameLayout {

    private static final int OTP_LENGTH = 6;

    private final EditText input;
    private final GradientDrawable outline = new GradientDrawable();
    private final int strokeWidth;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = (int) (2 * context.getResources().getDisplayMetrics().density);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(OTP_LENGTH)});
        input.setGravity(Gravity.CENTER);
        input.setLetterSpacing(0.5f);
        input.setBackground(outline);
        input.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setOutline(Color.GRAY);
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
            }
        });
        setOutline(Color.GRAY);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void setOutline(int color) {
        outline.setStroke(strokeWidth, color);
        input.invalidate();
    }

    /** The digits typed so far. */
    public String getOTP() {
        return input.getText().toString();
    }

    /** Marks the entry as wrong: red outline. */
    public void b() {
        setOutline(Color.RED);
    }

    /** Marks the entry as accepted: green outline. */
    public void c() {
        setOutline(Color.rgb(0, 160, 0));
    }
}
