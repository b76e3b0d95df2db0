/*
 * Builds a stream address from the saved provider settings and the channel id in its intent, then
 * plays it in a full-screen VideoView.
 */
package app.magic.com.ui.live;

import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.magic.com.R;
import app.magic.com.ZalApp;
import app.magic.com.data.sharedPreference.PreferencesHelper;

/**
 * Plays the live channel whose stream id comes in the "id" extra, full screen.
 */
public class LiveZalPlayer extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_zal_player);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // For id 42 this gives "<url>/live/<user>/<password>/42.ts".
        PreferencesHelper helper = ZalApp.getPreferencesHelper();
        // getStringExtra returns null if "id" is absent or was put as a number, and the address
        // then ends in "null.ts".
        String liveUrl = helper.getUrl() + "/live/" + helper.getUserName() + "/" + helper.getPassword() + "/" + getIntent().getStringExtra("id") + ".ts";

        VideoView videoView = findViewById(R.id.liveVideoView);
        videoView.setVideoURI(Uri.parse(liveUrl));
        // start may come before the stream is prepared; VideoView begins playing once preparation
        // finishes.
        videoView.start();
    }
}
