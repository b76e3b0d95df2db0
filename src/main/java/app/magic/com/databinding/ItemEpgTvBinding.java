/*
 * Binds the item_epg_tv layout, which has the same four child IDs as the phone variant, to typed
 * fields under a LinearLayout root. inflate creates the view tree and may add it to a parent;
 * either way it ends in bind. bind resolves the image, item, name and time views in that order and
 * throws on the first one that is absent. The returned object exposes these views as final public
 * fields for the caller to fill.
 */
package app.magic.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.magic.com.R;

public final class ItemEpgTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView epgImg;

  @NonNull
  public final LinearLayout epgItem;

  @NonNull
  public final TextView programmeNameTv;

  @NonNull
  public final TextView programmeTimeTv;

  private ItemEpgTvBinding(@NonNull LinearLayout rootView, @NonNull ImageView epgImg,
      @NonNull LinearLayout epgItem, @NonNull TextView programmeNameTv,
      @NonNull TextView programmeTimeTv) {
    this.rootView = rootView;
    this.epgImg = epgImg;
    this.epgItem = epgItem;
    this.programmeNameTv = programmeNameTv;
    this.programmeTimeTv = programmeTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpgTvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpgTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left false here and done by addView below. That way inflate returns the
    // item root rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_epg_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpgTvBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.epgImg;
      ImageView epgImg = ViewBindings.findChildViewById(rootView, id);
      if (epgImg == null) {
        break missingId;
      }

      id = R.id.epgItem;
      LinearLayout epgItem = ViewBindings.findChildViewById(rootView, id);
      if (epgItem == null) {
        break missingId;
      }

      id = R.id.programmeNameTv;
      TextView programmeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (programmeNameTv == null) {
        break missingId;
      }

      id = R.id.programmeTimeTv;
      TextView programmeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (programmeTimeTv == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a layout whose root is another type fails with
      // ClassCastException rather than the missing-view error.
      return new ItemEpgTvBinding((LinearLayout) rootView, epgImg, epgItem, programmeNameTv,
          programmeTimeTv);
    }
    // Only a break lands here. The last id assigned names the missing child; if the time view
    // alone is absent, the message names programmeTimeTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
