package cpet.almuson.game;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import juicy.trimeric.AdSdkCore;

/**
 * Shows the primary rewarded ad on a tap, and whether it closed or failed.
 */
public class MainActivity extends Activity implements AdCallback {
    public TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        status = findViewById(R.id.status);
        findViewById(R.id.watch_ad).setOnClickListener(view -> {
            RewardedAdWrapper ad = AdSdkCore.getInstance().getAd(AppKeys.primaryType);
            // With no ad, the tap does nothing.
            if (ad != null) {
                // Set before show so close and failure events reach this activity.
                ad.setCallback(this);
                ad.show(0);
            }
        });
    }

    @Override
    public void onDisplayFailed() {
        status.setText(R.string.ad_failed);
    }

    @Override
    public void onHidden(double revenue) {
        // The revenue is not shown on screen.
        status.setText(R.string.ad_closed);
    }
}
