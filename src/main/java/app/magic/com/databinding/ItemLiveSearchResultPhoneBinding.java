/*
 * Binds the item_live_search_result_phone layout to the same fields as the non-phone search result
 * binding: a card, an icon, a name TextView and the ConstraintLayout root. inflate produces the
 * row, attaches it only on request, and ends in bind. bind finds the card, icon and name by ID in
 * that order and throws for the first one absent. The root is stored twice, as rootView and as
 * channelItem, because the layout uses the row container itself as the item.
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

public final class ItemLiveSearchResultPhoneBinding implements ViewBinding {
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

  private ItemLiveSearchResultPhoneBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemLiveSearchResultPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and no attaching, so the row has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSearchResultPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by inflate, so root is always the
    // inflated row that bind expects.
    View root = inflater.inflate(R.layout.item_live_search_result_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSearchResultPhoneBinding bind(@NonNull View rootView) {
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

      // No lookup is done for channelItem: it is the root view itself, so getRoot() and
      // channelItem refer to one object.
      ConstraintLayout channelItem = (ConstraintLayout) rootView;

      id = R.id.channelName;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      // Receives the same cast root twice, once as rootView and once as channelItem.
      return new ItemLiveSearchResultPhoneBinding((ConstraintLayout) rootView, channelCard,
          channelIcon, channelItem, channelName);
    }
    // Only a break reaches this line. id then names the view that was not found; for example, it
    // is R.id.channelName when only the name view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
