/*
 * Movie details screen driven only by intent extras. The name and poster are shown at once, while
 * the video view is made visible and started only when the play button is pressed.
 */
package app.magic.com.ui.vod.movies;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.magic.com.R;

import com.bumptech.glide.Glide;

/**
 * Shows a movie's name and poster; the play button plays the movie's "url" extra.
 */
public class MoviesInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movies_info);

        TextView movieInfoName = findViewById(R.id.movieInfoName);
        ImageView movieInfoPoster = findViewById(R.id.movieInfoPoster);
        VideoView movieVideoView = findViewById(R.id.movieVideoView);

        movieInfoName.setText(getIntent().getStringExtra("name"));
        Glide.with(this).load(getIntent().getStringExtra("icon")).into(movieInfoPoster);

        findViewById(R.id.moviePlay).setOnClickListener(v -> {
            movieVideoView.setVisibility(View.VISIBLE);
            // The extra is read on each tap, so every press reopens the same address from the
            // start; a null extra makes Uri.parse throw.
            movieVideoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
            movieVideoView.start();
        });
    }
}
