/*
 * Binds the item_live_search_result layout to a card, an icon, a name TextView and the
 * ConstraintLayout root. inflate builds the tree, optionally adds it to a parent, and passes it to
 * bind. bind looks up the card, icon and name by ID and throws on the first one missing. The root
 * itself doubles as the channelItem field, so that field needs no lookup and can never be the
 * missing view.
 */
package app.magic.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.magic.com.R;

public final class ItemLiveSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView channelCard;

  @NonNull
  public final ImageView channelIcon;

  @NonNull
  public final ConstraintLayout channelItem;

  @NonNull
  public final TextView channelName;

  private ItemLiveSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView channelCard, @NonNull ImageView channelIcon,
      @NonNull ConstraintLayout channelItem, @NonNull TextView channelName) {
    this.rootView = rootView;
    this.channelCard = channelCard;
    this.channelIcon = channelIcon;
    this.channelItem = channelItem;
    this.channelName = channelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form uses no parent, so the row is neither given parent layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the row itself; if attachToParent is true, the row is
    // added to the parent by the following addView.
    View root = inflater.inflate(R.layout.item_live_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSearchResultBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.channelCard;
      CardView channelCard = ViewBindings.findChildViewById(rootView, id);
      if (channelCard == null) {
        break missingId;
      }

      id = R.id.channelIcon;
      ImageView channelIcon = ViewBindings.findChildViewById(rootView, id);
      if (channelIcon == null) {
        break missingId;
      }

      // channelItem is not searched for: the root view is reused, so channelItem and getRoot()
      // return the same object. id still holds R.id.channelIcon at this point, but no break
      // follows before it is reassigned.
      ConstraintLayout channelItem = (ConstraintLayout) rootView;

      id = R.id.channelName;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      // Both the root argument and channelItem are the same cast view, so a root that is not a
      // ConstraintLayout fails with ClassCastException at the earlier cast.
      return new ItemLiveSearchResultBinding((ConstraintLayout) rootView, channelCard, channelIcon,
          channelItem, channelName);
    }
    // Reached only by a break. With the card present but the icon absent, for example, id is
    // R.id.channelIcon and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
