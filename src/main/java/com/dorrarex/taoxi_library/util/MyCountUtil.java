package com.dorrarex.taoxi_library.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The resend countdown on the send-code button: while it runs the button is disabled and shows
 * the seconds left ("60s后重发"); at the end it is enabled again and reads "重新获取".
 */
public class MyCountUtil extends CountDownTimer {

    private final TextView button;

    public MyCountUtil(long millisInFuture, long countDownInterval, TextView button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        // Rounded up, so a 120000 ms countdown starts at "120s" rather than "119s".
        button.setText((millisUntilFinished + 999) / 1000 + "s后重发");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText("重新获取");
    }
}
