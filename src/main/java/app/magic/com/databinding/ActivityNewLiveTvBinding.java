/*
 * Binds the views of the activity_new_live_tv layout to typed, final fields so callers can reach
 * each one without their own findViewById calls. Control runs from either inflate overload into
 * bind. inflate builds the view tree from R.layout.activity_new_live_tv, and bind then looks up
 * each required child by ID. At the first lookup that comes back null, bind stops and throws a
 * NullPointerException naming that resource. Only when every lookup succeeds does bind call the
 * private constructor, so an instance never holds a null view, and the binding keeps no state
 * beyond these references and the root that getRoot returns.
 */
package app.magic.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.magic.com.R;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

/**
 * View binding for the activity_new_live_tv layout.
 *
 * @see #inflate(LayoutInflater)
 * @see #bind(View)
 */
public final class ActivityNewLiveTvBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind never searches for it by ID; it casts the View it receives
   * to ConstraintLayout, so this is that same object, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below is final and set once in the constructor. bind throws before
   * construction when any lookup fails, so a caller can read these fields without null checks for
   * as long as the binding lives.
   */
  @NonNull
  public final LinearLayout btnCatchUp;

  /**
   * btnColorBlue, btnColorGreen, btnColorRed and btnColorYellow are four separate LinearLayouts,
   * each found under an ID spelled like its field. bind checks them in that order, so when several
   * are absent, blue is the one reported.
   */
  @NonNull
  public final LinearLayout btnColorBlue;

  @NonNull
  public final LinearLayout btnColorGreen;

  @NonNull
  public final LinearLayout btnColorRed;

  @NonNull
  public final LinearLayout btnColorYellow;

  @NonNull
  public final LinearLayout btnSearchAction;

  /**
   * Found under R.id.btn_search_nav rather than under an ID spelled like the field, so searching
   * the layout for this field's name will not find it.
   */
  @NonNull
  public final TextView btnSearchNav;

  @NonNull
  public final LinearLayout buttonsLayput;

  @NonNull
  public final RecyclerView categoriesRV;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView channelInfoLogo;

  /**
   * A ConstraintLayout nested somewhere beneath the root and distinct from rootView. bind finds it
   * by R.id.channel_info_root, whereas rootView is only cast, never looked up.
   */
  @NonNull
  public final ConstraintLayout channelInfoRoot;

  @NonNull
  public final RecyclerView channelNewViewRV;

  @NonNull
  public final ProgressBar channelsProgressBar;

  @NonNull
  public final LinearLayout colorButtonsBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView currentTime;

  /**
   * One of two EditText fields, the other being navSearchBox. Each is bound to its own ID
   * (R.id.ed_search here), so they are different widgets even though both sit in this binding.
   */
  @NonNull
  public final EditText edSearch;

  @NonNull
  public final NestedScrollView epgDaysLayout;

  @NonNull
  public final RecyclerView epgRV;

  /**
   * Typed as SimpleExoPlayerView. If the layout declared a different view class under
   * R.id.exoplayer, the generic lookup in bind would fail with a ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public final SimpleExoPlayerView exoplayer;

  /**
   * Day entries follow an uneven pattern. Fifth, forth, second, seven, six and third each have an
   * EPG LinearLayout plus name and number TextViews. First has only the name and number, and today
   * has only the layout.
   */
  @NonNull
  public final LinearLayout fifthDayEPGLayout;

  @NonNull
  public final TextView fifthDayName;

  @NonNull
  public final TextView fifthDayNum;

  @NonNull
  public final TextView firstDayName;

  @NonNull
  public final TextView firstDayNum;

  @NonNull
  public final LinearLayout forthDayEPGLayout;

  @NonNull
  public final TextView forthDayName;

  @NonNull
  public final TextView forthDayNum;

  /**
   * fullScreen and mainMediaFrame are the two FrameLayouts in the binding, found under
   * R.id.full_screen and R.id.main_media_frame respectively.
   */
  @NonNull
  public final FrameLayout fullScreen;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final RecyclerView liveChannelsRV;

  @NonNull
  public final FrameLayout mainMediaFrame;

  /**
   * Bound like any other view; nothing in this class configures its route selection, which is left
   * to whoever holds the binding.
   */
  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final TextView movies;

  @NonNull
  public final TextView navFavorites;

  @NonNull
  public final TextView navHome;

  @NonNull
  public final TextView navMovies;

  @NonNull
  public final EditText navSearchBox;

  @NonNull
  public final TextView navSeries;

  @NonNull
  public final TextView noFavTextView;

  @NonNull
  public final LinearLayout playerLayout;

  @NonNull
  public final LinearLayout secondDayEPGLayout;

  @NonNull
  public final TextView secondDayName;

  @NonNull
  public final TextView secondDayNum;

  @NonNull
  public final LinearLayout sevenDayEPGLayout;

  @NonNull
  public final TextView sevenDayName;

  @NonNull
  public final TextView sevenDayNum;

  @NonNull
  public final LinearLayout sixDayEPGLayout;

  @NonNull
  public final TextView sixDayName;

  @NonNull
  public final TextView sixDayNum;

  @NonNull
  public final LinearLayout thirdDayEPGLayout;

  @NonNull
  public final TextView thirdDayName;

  @NonNull
  public final TextView thirdDayNum;

  @NonNull
  public final LinearLayout todayEPGLayout;

  /**
   * tvChannelName, tvChannelNum and tvChannelNumber are distinct TextViews from
   * R.id.tv_channel_name, R.id.tv_channel_num and R.id.tv_channel_number. The last two differ only
   * in suffix, so match the ID to the layout element you mean.
   */
  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvChannelNum;

  @NonNull
  public final TextView tvChannelNumber;

  /**
   * view1 and view2 are the last two lookups in bind; view2 is the final ID checked before the
   * constructor runs.
   */
  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final ConstraintLayout view2;

  /**
   * Private, so bind is the only way to obtain an instance. It assumes every argument has already
   * been found and does no checking of its own.
   */
  private ActivityNewLiveTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCatchUp, @NonNull LinearLayout btnColorBlue,
      @NonNull LinearLayout btnColorGreen, @NonNull LinearLayout btnColorRed,
      @NonNull LinearLayout btnColorYellow, @NonNull LinearLayout btnSearchAction,
      @NonNull TextView btnSearchNav, @NonNull LinearLayout buttonsLayput,
      @NonNull RecyclerView categoriesRV, @NonNull TextView categoryName,
      @NonNull ImageView channelInfoLogo, @NonNull ConstraintLayout channelInfoRoot,
      @NonNull RecyclerView channelNewViewRV, @NonNull ProgressBar channelsProgressBar,
      @NonNull LinearLayout colorButtonsBar, @NonNull LinearLayout contentLayout,
      @NonNull TextView currentTime, @NonNull EditText edSearch,
      @NonNull NestedScrollView epgDaysLayout, @NonNull RecyclerView epgRV,
      @NonNull SimpleExoPlayerView exoplayer, @NonNull LinearLayout fifthDayEPGLayout,
      @NonNull TextView fifthDayName, @NonNull TextView fifthDayNum,
      @NonNull TextView firstDayName, @NonNull TextView firstDayNum,
      @NonNull LinearLayout forthDayEPGLayout, @NonNull TextView forthDayName,
      @NonNull TextView forthDayNum, @NonNull FrameLayout fullScreen, @NonNull TextView itemCount,
      @NonNull RecyclerView liveChannelsRV, @NonNull FrameLayout mainMediaFrame,
      @NonNull MediaRouteButton mediaRouteButton, @NonNull TextView movies,
      @NonNull TextView navFavorites, @NonNull TextView navHome, @NonNull TextView navMovies,
      @NonNull EditText navSearchBox, @NonNull TextView navSeries, @NonNull TextView noFavTextView,
      @NonNull LinearLayout playerLayout, @NonNull LinearLayout secondDayEPGLayout,
      @NonNull TextView secondDayName, @NonNull TextView secondDayNum,
      @NonNull LinearLayout sevenDayEPGLayout, @NonNull TextView sevenDayName,
      @NonNull TextView sevenDayNum, @NonNull LinearLayout sixDayEPGLayout,
      @NonNull TextView sixDayName, @NonNull TextView sixDayNum,
      @NonNull LinearLayout thirdDayEPGLayout, @NonNull TextView thirdDayName,
      @NonNull TextView thirdDayNum, @NonNull LinearLayout todayEPGLayout,
      @NonNull TextView tvChannelName, @NonNull TextView tvChannelNum,
      @NonNull TextView tvChannelNumber, @NonNull LinearLayout view1,
      @NonNull ConstraintLayout view2) {
    // Plain field assignments in parameter order. The argument list at the end of bind must follow
    // the same order, because swapping two arguments of the same type, such as two of the many
    // TextViews, still compiles and silently binds the wrong view.
    this.rootView = rootView;
    this.btnCatchUp = btnCatchUp;
    this.btnColorBlue = btnColorBlue;
    this.btnColorGreen = btnColorGreen;
    this.btnColorRed = btnColorRed;
    this.btnColorYellow = btnColorYellow;
    this.btnSearchAction = btnSearchAction;
    this.btnSearchNav = btnSearchNav;
    this.buttonsLayput = buttonsLayput;
    this.categoriesRV = categoriesRV;
    this.categoryName = categoryName;
    this.channelInfoLogo = channelInfoLogo;
    this.channelInfoRoot = channelInfoRoot;
    this.channelNewViewRV = channelNewViewRV;
    this.channelsProgressBar = channelsProgressBar;
    this.colorButtonsBar = colorButtonsBar;
    this.contentLayout = contentLayout;
    this.currentTime = currentTime;
    this.edSearch = edSearch;
    this.epgDaysLayout = epgDaysLayout;
    this.epgRV = epgRV;
    this.exoplayer = exoplayer;
    this.fifthDayEPGLayout = fifthDayEPGLayout;
    this.fifthDayName = fifthDayName;
    this.fifthDayNum = fifthDayNum;
    this.firstDayName = firstDayName;
    this.firstDayNum = firstDayNum;
    this.forthDayEPGLayout = forthDayEPGLayout;
    this.forthDayName = forthDayName;
    this.forthDayNum = forthDayNum;
    this.fullScreen = fullScreen;
    this.itemCount = itemCount;
    this.liveChannelsRV = liveChannelsRV;
    this.mainMediaFrame = mainMediaFrame;
    this.mediaRouteButton = mediaRouteButton;
    this.movies = movies;
    this.navFavorites = navFavorites;
    this.navHome = navHome;
    this.navMovies = navMovies;
    this.navSearchBox = navSearchBox;
    this.navSeries = navSeries;
    this.noFavTextView = noFavTextView;
    this.playerLayout = playerLayout;
    this.secondDayEPGLayout = secondDayEPGLayout;
    this.secondDayName = secondDayName;
    this.secondDayNum = secondDayNum;
    this.sevenDayEPGLayout = sevenDayEPGLayout;
    this.sevenDayName = sevenDayName;
    this.sevenDayNum = sevenDayNum;
    this.sixDayEPGLayout = sixDayEPGLayout;
    this.sixDayName = sixDayName;
    this.sixDayNum = sixDayNum;
    this.thirdDayEPGLayout = thirdDayEPGLayout;
    this.thirdDayName = thirdDayName;
    this.thirdDayNum = thirdDayNum;
    this.todayEPGLayout = todayEPGLayout;
    this.tvChannelName = tvChannelName;
    this.tvChannelNum = tvChannelNum;
    this.tvChannelNumber = tvChannelNumber;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Implements ViewBinding and returns the same root on every call. It is typed as
   * ConstraintLayout rather than View, so callers get the narrower type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for callers with no parent. Inflating with a null parent means LayoutInflater
   * generates no LayoutParams from the root's layout attributes at this point; the view is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityNewLiveTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets LayoutParams suited to it. It always passes false for
   * attachment so that LayoutInflater returns the layout's own root instead of parent, since bind
   * needs that root to cast to ConstraintLayout.
   */
  @NonNull
  public static ActivityNewLiveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_live_tv, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. Attaching here, after inflation, keeps root pointing at the inflated view rather
    // than at parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any required child is missing, bind throws from here. When attachToParent was true, that
    // happens after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on an already inflated tree. rootView must be this layout's ConstraintLayout root, since
   * the final step casts it; a root of another class passes every child lookup and then throws
   * ClassCastException at that cast.
   */
  @NonNull
  public static ActivityNewLiveTvBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is declared before the labeled block so that its last value survives a break. The block
    // either returns a finished binding or exits with id set to the lookup that returned null.
    missingId: {
      id = R.id.btnCatchUp;
      // findChildViewById is generic and infers its return type from this local's declared type. A
      // view found under this ID but of another class therefore throws ClassCastException on
      // assignment instead of taking the missing-view path.
      LinearLayout btnCatchUp = ViewBindings.findChildViewById(rootView, id);
      if (btnCatchUp == null) {
        // break skips all later lookups and the return, and lands at the error code after the
        // block. Example: if btnColorBlue is found but R.id.btnColorGreen is not, id is left at
        // R.id.btnColorGreen, the message names that resource, and btnColorRed onward are never
        // searched.
        break missingId;
      }

      id = R.id.btnColorBlue;
      LinearLayout btnColorBlue = ViewBindings.findChildViewById(rootView, id);
      if (btnColorBlue == null) {
        break missingId;
      }

      id = R.id.btnColorGreen;
      LinearLayout btnColorGreen = ViewBindings.findChildViewById(rootView, id);
      if (btnColorGreen == null) {
        break missingId;
      }

      id = R.id.btnColorRed;
      LinearLayout btnColorRed = ViewBindings.findChildViewById(rootView, id);
      if (btnColorRed == null) {
        break missingId;
      }

      id = R.id.btnColorYellow;
      LinearLayout btnColorYellow = ViewBindings.findChildViewById(rootView, id);
      if (btnColorYellow == null) {
        break missingId;
      }

      id = R.id.btnSearchAction;
      LinearLayout btnSearchAction = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchAction == null) {
        break missingId;
      }

      // The lookup uses R.id.btn_search_nav while the local is btnSearchNav. The same split
      // between underscore IDs and camel-case locals recurs for channel_info_logo,
      // channel_info_root, ed_search, full_screen, item_count, main_media_frame and the tv_channel
      // IDs.
      id = R.id.btn_search_nav;
      TextView btnSearchNav = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchNav == null) {
        break missingId;
      }

      id = R.id.buttonsLayput;
      LinearLayout buttonsLayput = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayput == null) {
        break missingId;
      }

      id = R.id.categoriesRV;
      RecyclerView categoriesRV = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRV == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.channel_info_logo;
      ImageView channelInfoLogo = ViewBindings.findChildViewById(rootView, id);
      if (channelInfoLogo == null) {
        break missingId;
      }

      id = R.id.channel_info_root;
      ConstraintLayout channelInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (channelInfoRoot == null) {
        break missingId;
      }

      id = R.id.channelNewViewRV;
      RecyclerView channelNewViewRV = ViewBindings.findChildViewById(rootView, id);
      if (channelNewViewRV == null) {
        break missingId;
      }

      id = R.id.channelsProgressBar;
      ProgressBar channelsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (channelsProgressBar == null) {
        break missingId;
      }

      id = R.id.colorButtonsBar;
      LinearLayout colorButtonsBar = ViewBindings.findChildViewById(rootView, id);
      if (colorButtonsBar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.currentTime;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.epgDaysLayout;
      NestedScrollView epgDaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (epgDaysLayout == null) {
        break missingId;
      }

      id = R.id.epgRV;
      RecyclerView epgRV = ViewBindings.findChildViewById(rootView, id);
      if (epgRV == null) {
        break missingId;
      }

      id = R.id.exoplayer;
      SimpleExoPlayerView exoplayer = ViewBindings.findChildViewById(rootView, id);
      if (exoplayer == null) {
        break missingId;
      }

      id = R.id.fifthDayEPGLayout;
      LinearLayout fifthDayEPGLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthDayEPGLayout == null) {
        break missingId;
      }

      id = R.id.fifthDayName;
      TextView fifthDayName = ViewBindings.findChildViewById(rootView, id);
      if (fifthDayName == null) {
        break missingId;
      }

      id = R.id.fifthDayNum;
      TextView fifthDayNum = ViewBindings.findChildViewById(rootView, id);
      if (fifthDayNum == null) {
        break missingId;
      }

      id = R.id.firstDayName;
      TextView firstDayName = ViewBindings.findChildViewById(rootView, id);
      if (firstDayName == null) {
        break missingId;
      }

      id = R.id.firstDayNum;
      TextView firstDayNum = ViewBindings.findChildViewById(rootView, id);
      if (firstDayNum == null) {
        break missingId;
      }

      id = R.id.forthDayEPGLayout;
      LinearLayout forthDayEPGLayout = ViewBindings.findChildViewById(rootView, id);
      if (forthDayEPGLayout == null) {
        break missingId;
      }

      id = R.id.forthDayName;
      TextView forthDayName = ViewBindings.findChildViewById(rootView, id);
      if (forthDayName == null) {
        break missingId;
      }

      id = R.id.forthDayNum;
      TextView forthDayNum = ViewBindings.findChildViewById(rootView, id);
      if (forthDayNum == null) {
        break missingId;
      }

      id = R.id.full_screen;
      FrameLayout fullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.item_count;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.liveChannelsRV;
      RecyclerView liveChannelsRV = ViewBindings.findChildViewById(rootView, id);
      if (liveChannelsRV == null) {
        break missingId;
      }

      id = R.id.main_media_frame;
      FrameLayout mainMediaFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainMediaFrame == null) {
        break missingId;
      }

      id = R.id.mediaRouteButton;
      MediaRouteButton mediaRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteButton == null) {
        break missingId;
      }

      id = R.id.movies;
      TextView movies = ViewBindings.findChildViewById(rootView, id);
      if (movies == null) {
        break missingId;
      }

      id = R.id.navFavorites;
      TextView navFavorites = ViewBindings.findChildViewById(rootView, id);
      if (navFavorites == null) {
        break missingId;
      }

      id = R.id.navHome;
      TextView navHome = ViewBindings.findChildViewById(rootView, id);
      if (navHome == null) {
        break missingId;
      }

      id = R.id.navMovies;
      TextView navMovies = ViewBindings.findChildViewById(rootView, id);
      if (navMovies == null) {
        break missingId;
      }

      id = R.id.navSearchBox;
      EditText navSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (navSearchBox == null) {
        break missingId;
      }

      id = R.id.navSeries;
      TextView navSeries = ViewBindings.findChildViewById(rootView, id);
      if (navSeries == null) {
        break missingId;
      }

      id = R.id.noFavTextView;
      TextView noFavTextView = ViewBindings.findChildViewById(rootView, id);
      if (noFavTextView == null) {
        break missingId;
      }

      id = R.id.playerLayout;
      LinearLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.secondDayEPGLayout;
      LinearLayout secondDayEPGLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondDayEPGLayout == null) {
        break missingId;
      }

      id = R.id.secondDayName;
      TextView secondDayName = ViewBindings.findChildViewById(rootView, id);
      if (secondDayName == null) {
        break missingId;
      }

      id = R.id.secondDayNum;
      TextView secondDayNum = ViewBindings.findChildViewById(rootView, id);
      if (secondDayNum == null) {
        break missingId;
      }

      id = R.id.sevenDayEPGLayout;
      LinearLayout sevenDayEPGLayout = ViewBindings.findChildViewById(rootView, id);
      if (sevenDayEPGLayout == null) {
        break missingId;
      }

      id = R.id.sevenDayName;
      TextView sevenDayName = ViewBindings.findChildViewById(rootView, id);
      if (sevenDayName == null) {
        break missingId;
      }

      id = R.id.sevenDayNum;
      TextView sevenDayNum = ViewBindings.findChildViewById(rootView, id);
      if (sevenDayNum == null) {
        break missingId;
      }

      id = R.id.sixDayEPGLayout;
      LinearLayout sixDayEPGLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixDayEPGLayout == null) {
        break missingId;
      }

      id = R.id.sixDayName;
      TextView sixDayName = ViewBindings.findChildViewById(rootView, id);
      if (sixDayName == null) {
        break missingId;
      }

      id = R.id.sixDayNum;
      TextView sixDayNum = ViewBindings.findChildViewById(rootView, id);
      if (sixDayNum == null) {
        break missingId;
      }

      id = R.id.thirdDayEPGLayout;
      LinearLayout thirdDayEPGLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdDayEPGLayout == null) {
        break missingId;
      }

      id = R.id.thirdDayName;
      TextView thirdDayName = ViewBindings.findChildViewById(rootView, id);
      if (thirdDayName == null) {
        break missingId;
      }

      id = R.id.thirdDayNum;
      TextView thirdDayNum = ViewBindings.findChildViewById(rootView, id);
      if (thirdDayNum == null) {
        break missingId;
      }

      id = R.id.todayEPGLayout;
      LinearLayout todayEPGLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayEPGLayout == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_channel_num;
      TextView tvChannelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelNum == null) {
        break missingId;
      }

      id = R.id.tv_channel_number;
      TextView tvChannelNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelNumber == null) {
        break missingId;
      }

      id = R.id.view1;
      LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Last lookup; getting past this check means every required child exists, so only the root
      // cast remains as a way to fail.
      id = R.id.view2;
      ConstraintLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Arguments must line up one for one with the constructor's parameter order. rootView is
      // passed only through this cast, never through a lookup.
      return new ActivityNewLiveTvBinding((ConstraintLayout) rootView, btnCatchUp, btnColorBlue,
          btnColorGreen, btnColorRed, btnColorYellow, btnSearchAction, btnSearchNav, buttonsLayput,
          categoriesRV, categoryName, channelInfoLogo, channelInfoRoot, channelNewViewRV,
          channelsProgressBar, colorButtonsBar, contentLayout, currentTime, edSearch,
          epgDaysLayout, epgRV, exoplayer, fifthDayEPGLayout, fifthDayName, fifthDayNum,
          firstDayName, firstDayNum, forthDayEPGLayout, forthDayName, forthDayNum, fullScreen,
          itemCount, liveChannelsRV, mainMediaFrame, mediaRouteButton, movies, navFavorites, navHome,
          navMovies, navSearchBox, navSeries, noFavTextView, playerLayout, secondDayEPGLayout,
          secondDayName, secondDayNum, sevenDayEPGLayout, sevenDayName, sevenDayNum, sixDayEPGLayout,
          sixDayName, sixDayNum, thirdDayEPGLayout, thirdDayName, thirdDayNum, todayEPGLayout,
          tvChannelName, tvChannelNum, tvChannelNumber, view1, view2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message identifies the layout element by name rather than by
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException with the resource name appended by concat.
    // Callers see the same exception when they go through either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
