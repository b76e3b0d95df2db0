/*
 * Series screen that only displays what its intent carries; it reads neither the database nor the
 * settings.
 */
package app.magic.com.ui.vod;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.magic.com.R;

import com.bumptech.glide.Glide;

/**
 * Opens a series: shows the name and cover from the "seriesName" and "seriesImg" extras.
 */
public class VodZalPlayer extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vod_zal_player);

        TextView seriesName = findViewById(R.id.seriesName);
        ImageView seriesCover = findViewById(R.id.seriesCover);

        seriesName.setText(getIntent().getStringExtra("seriesName"));
        // Glide takes any string it supports, a web address or a local file path; a missing extra
        // leaves the cover without a loaded image.
        Glide.with(this).load(getIntent().getStringExtra("seriesImg")).into(seriesCover);
    }
}
