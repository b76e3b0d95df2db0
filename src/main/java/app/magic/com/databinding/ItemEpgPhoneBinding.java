/*
 * Binds the item_epg_phone layout to typed fields: an image, an inner LinearLayout and two
 * TextViews under a LinearLayout root. Both inflate overloads inflate the layout without attaching
 * it, add it to the parent only when asked, then hand it to bind. bind looks up each child by ID
 * in a fixed order and stops at the first one it cannot find. Callers keep the returned object and
 * read its public fields, so no view is looked up again afterward.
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

public final class ItemEpgPhoneBinding implements ViewBinding {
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

  private ItemEpgPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView epgImg,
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
  public static ItemEpgPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpgPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so root is the layout's
    // own root view and not the parent. The parent, when given, still supplies layout params, and
    // adding it by hand below keeps bind working on the item root.
    View root = inflater.inflate(R.layout.item_epg_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpgPhoneBinding bind(@NonNull View rootView) {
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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemEpgPhoneBinding((LinearLayout) rootView, epgImg, epgItem, programmeNameTv,
          programmeTimeTv);
    }
    // Reached only through a break, so id holds the first view not found. For example, if the
    // image and item are found but the name view is not, id is R.id.programmeNameTv and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
