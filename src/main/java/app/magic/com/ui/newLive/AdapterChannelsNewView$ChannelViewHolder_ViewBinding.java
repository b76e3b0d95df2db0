/*
 * Looks up the card, image, name and favourite views in one channel row and stores them on the
 * given ChannelViewHolder. It also routes taps on the card to play() and long presses to
 * longClick(). All wiring happens in the constructor. unbind() nulls every field and removes both
 * listeners, and a second unbind() throws because target was already cleared by the first.
 */
package app.magic.com.ui.newLive;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.magic.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdapterChannelsNewView$ChannelViewHolder_ViewBinding implements Unbinder {
  private AdapterChannelsNewView.ChannelViewHolder target;

  /**
   * Kept so unbind() can still reach the card and detach its listeners after the holder's own
   * fields are set to null.
   */
  private View itemChannelCardView;

  public AdapterChannelsNewView$ChannelViewHolder_ViewBinding(
      final AdapterChannelsNewView.ChannelViewHolder target, View source) {
    this.target = target;

    View view;
    // The message names every member tied to this id, so a missing card view reports all three in
    // one error.
    view = Utils.findRequiredView(source, R.id.itemMovieCard, "field 'itemChannelCard', method 'play', and method 'longClick'");
    target.itemChannelCard = Utils.castView(view, R.id.itemMovieCard, "field 'itemChannelCard'", ConstraintLayout.class);
    itemChannelCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.play();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.longClick();
        // Returning true consumes the long press, so a long press on the card never also reaches
        // play().
        return true;
      }
    });
    target.img_channel_image_item = Utils.findRequiredViewAsType(source, R.id.movieImage, "field 'img_channel_image_item'", ImageView.class);
    target.tv_channel_name_item = Utils.findRequiredViewAsType(source, R.id.movieName, "field 'tv_channel_name_item'", TextView.class);
    target.imgMovieFav = Utils.findRequiredViewAsType(source, R.id.imgMovieFav, "field 'imgMovieFav'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterChannelsNewView.ChannelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemChannelCard = null;
    target.img_channel_image_item = null;
    target.tv_channel_name_item = null;
    target.imgMovieFav = null;

    itemChannelCardView.setOnClickListener(null);
    itemChannelCardView.setOnLongClickListener(null);
    itemChannelCardView = null;
  }
}
