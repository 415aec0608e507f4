package app.listeners;

import android.view.View;

import com.tornevo.core.activity.TeacherDetailsActivity;

public final class CouponClickListener3 implements View.OnClickListener {
    public final TeacherDetailsActivity activity;

    public CouponClickListener3(TeacherDetailsActivity teacherDetailsActivity) {
        this.activity = teacherDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        // 0 is View.VISIBLE. A click only reveals the coupon layout and never hides it.
        this.activity.couponLayout.setVisibility(0);
    }
}
