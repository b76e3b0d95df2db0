/*
 * Looks up the item container, the time and name text views and the image in one programme row,
 * and stores them on the given AdapterEPG holder. All lookups happen in the constructor, which
 * fails if any required view is absent. unbind() nulls those fields, and a second call throws
 * because target was already cleared.
 */
package app.magic.com.ui.newLive;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.magic.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AdapterEPG$ChannelViewHolder_ViewBinding implements Unbinder {
  private AdapterEPG.ChannelViewHolder target;

  public AdapterEPG$ChannelViewHolder_ViewBinding(AdapterEPG.ChannelViewHolder target, View source) {
    this.target = target;

    // The container is kept as a plain View, so any layout type works for this id.
    target.epgItem = Utils.findRequiredView(source, R.id.epgItem, "field 'epgItem'");
    target.programmeTimeTv = Utils.findRequiredViewAsType(source, R.id.programmeTimeTv, "field 'programmeTimeTv'", TextView.class);
    target.programmeNameTv = Utils.findRequiredViewAsType(source, R.id.programmeNameTv, "field 'programmeNameTv'", TextView.class);
    target.epgImg = Utils.findRequiredViewAsType(source, R.id.epgImg, "field 'epgImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterEPG.ChannelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.epgItem = null;
    target.programmeTimeTv = null;
    target.programmeNameTv = null;
    target.epgImg = null;
  }
}
