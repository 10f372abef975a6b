/*
 * Binds the activity_edit_photo layout to typed references, with each public field holding one
 * view from the inflated tree, looked up once by its resource ID. Callers then reach views without
 * repeated lookups and casts. Control enters through inflate, which inflates the layout and hands
 * the root to bind, or through bind directly on a tree that was inflated elsewhere. bind checks
 * the views one at a time in a fixed order. It either builds the binding through the private
 * constructor or throws on the first ID it cannot find. Every field is final, so a binding never
 * changes once built.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.photoeditor.photoeditor.PhotoEditorView;
import com.brabetra.shapeeditor.photoeditor.view.RoundFrameLayout;

public final class ActivityEditPhotoBinding {
  /**
   * Top of the bound tree, returned by getRoot. A binding exists only when the view given to bind
   * is a FrameLayout, because bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBackTextTools;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final RoundFrameLayout btnPickerColorPhoto;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final TextView colorTxt;

  @NonNull
  public final LinearLayout editingTextTool;

  @NonNull
  public final FrameLayout editingToolFrameLayout;

  @NonNull
  public final TextView editorTxt;

  @NonNull
  public final ShimmerFrameLayout flAdShimmer;

  @NonNull
  public final TextView fontTxt;

  @NonNull
  public final TextView formatTxt;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Refers to the same object as rootView. bind fills it by casting the root rather than searching
   * for it, so anything done through either field acts on one view.
   */
  @NonNull
  public final FrameLayout frameLayoutEditMai;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView highlightTxt;

  @NonNull
  public final LinearLayout icColor;

  @NonNull
  public final LinearLayout icFont;

  @NonNull
  public final LinearLayout icFormat;

  @NonNull
  public final LinearLayout icHighlight;

  @NonNull
  public final LinearLayout icSpacing;

  @NonNull
  public final PhotoEditorView imgPhotoEditor;

  @NonNull
  public final ImageView ivDiscard;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final ProgressBar progressCircularLoading;

  @NonNull
  public final RecyclerView recyclerColorPhoto;

  @NonNull
  public final ConstraintLayout relativeEdit;

  @NonNull
  public final RelativeLayout rlColorPhoto;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlMainTool;

  @NonNull
  public final LinearLayout rlPhotoTool;

  @NonNull
  public final RelativeLayout rlTextTool;

  @NonNull
  public final RecyclerView rvEditorLayout;

  @NonNull
  public final SeekBar seekbarPhotoTransparency;

  @NonNull
  public final SeekBar seekbarRotate;

  @NonNull
  public final FrameLayout showTextEditingFragment;

  @NonNull
  public final TextView spacingTxt;

  @NonNull
  public final TabLayout tablayoutImageTools;

  @NonNull
  public final TabLayout tablayoutTextTools;

  @NonNull
  public final LinearLayout textToolBottomContainer;

  @NonNull
  public final TextView tvTransparency;

  @NonNull
  public final ViewPager viewpagerImageTools;

  @NonNull
  public final ViewPager viewpagerTextTools;

  /**
   * Private, so instances come only from bind, after every required view has been found. Arguments
   * are positional: adding a view means adding a parameter here and an argument at the matching
   * position in bind's return statement.
   */
  private ActivityEditPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBackTextTools,
      @NonNull TextView btnNext, @NonNull RoundFrameLayout btnPickerColorPhoto,
      @NonNull ConstraintLayout clAd, @NonNull TextView colorTxt, @NonNull LinearLayout editingTextTool,
      @NonNull FrameLayout editingToolFrameLayout, @NonNull TextView editorTxt,
      @NonNull ShimmerFrameLayout flAdShimmer, @NonNull TextView fontTxt, @NonNull TextView formatTxt,
      @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayoutEditMai,
      @NonNull ConstraintLayout header, @NonNull TextView highlightTxt, @NonNull LinearLayout icColor,
      @NonNull LinearLayout icFont, @NonNull LinearLayout icFormat, @NonNull LinearLayout icHighlight,
      @NonNull LinearLayout icSpacing, @NonNull PhotoEditorView imgPhotoEditor,
      @NonNull ImageView ivDiscard, @NonNull FrameLayout nativeAdContainer,
      @NonNull ProgressBar progressCircularLoading, @NonNull RecyclerView recyclerColorPhoto,
      @NonNull ConstraintLayout relativeEdit, @NonNull RelativeLayout rlColorPhoto,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlMainTool,
      @NonNull LinearLayout rlPhotoTool, @NonNull RelativeLayout rlTextTool,
      @NonNull RecyclerView rvEditorLayout, @NonNull SeekBar seekbarPhotoTransparency,
      @NonNull SeekBar seekbarRotate, @NonNull FrameLayout showTextEditingFragment,
      @NonNull TextView spacingTxt, @NonNull TabLayout tablayoutImageTools,
      @NonNull TabLayout tablayoutTextTools, @NonNull LinearLayout textToolBottomContainer,
      @NonNull TextView tvTransparency, @NonNull ViewPager viewpagerImageTools,
      @NonNull ViewPager viewpagerTextTools) {
    // Only references are stored. The views stay in their hierarchy, and the binding keeps that
    // whole tree reachable for as long as the binding itself is referenced.
    this.rootView = rootView;
    this.btnBackTextTools = btnBackTextTools;
    this.btnNext = btnNext;
    this.btnPickerColorPhoto = btnPickerColorPhoto;
    this.clAd = clAd;
    this.colorTxt = colorTxt;
    this.editingTextTool = editingTextTool;
    this.editingToolFrameLayout = editingToolFrameLayout;
    this.editorTxt = editorTxt;
    this.flAdShimmer = flAdShimmer;
    this.fontTxt = fontTxt;
    this.formatTxt = formatTxt;
    this.frameLayout = frameLayout;
    this.frameLayoutEditMai = frameLayoutEditMai;
    this.header = header;
    this.highlightTxt = highlightTxt;
    this.icColor = icColor;
    this.icFont = icFont;
    this.icFormat = icFormat;
    this.icHighlight = icHighlight;
    this.icSpacing = icSpacing;
    this.imgPhotoEditor = imgPhotoEditor;
    this.ivDiscard = ivDiscard;
    this.nativeAdContainer = nativeAdContainer;
    this.progressCircularLoading = progressCircularLoading;
    this.recyclerColorPhoto = recyclerColorPhoto;
    this.relativeEdit = relativeEdit;
    this.rlColorPhoto = rlColorPhoto;
    this.rlContainer = rlContainer;
    this.rlMainTool = rlMainTool;
    this.rlPhotoTool = rlPhotoTool;
    this.rlTextTool = rlTextTool;
    this.rvEditorLayout = rvEditorLayout;
    this.seekbarPhotoTransparency = seekbarPhotoTransparency;
    this.seekbarRotate = seekbarRotate;
    this.showTextEditingFragment = showTextEditingFragment;
    this.spacingTxt = spacingTxt;
    this.tablayoutImageTools = tablayoutImageTools;
    this.tablayoutTextTools = tablayoutTextTools;
    this.textToolBottomContainer = textToolBottomContainer;
    this.tvTransparency = tvTransparency;
    this.viewpagerImageTools = viewpagerImageTools;
    this.viewpagerTextTools = viewpagerTextTools;
  }

  /**
   * Returns the view to pass to setContentView or to add to a container; it is the same object as
   * frameLayoutEditMai.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller attaches getRoot() itself, for example through setContentView.
   */
  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it. With
   * attachToParent false, parent may be null and only affects layout params.
   */
  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without attaching. The returned view is therefore the layout's own root and not the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_edit_photo, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if bind then throws for a missing ID, the
      // inflated view is still left inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout, whether inflated here or elsewhere. Each ID is
   * looked up among rootView's descendants and cast to its declared type. A view found under an ID
   * but of an unrelated type raises ClassCastException. A missing view ends the search and raises
   * NullPointerException naming that ID. Only the first missing ID is reported, even when several
   * are absent.
   */
  @NonNull
  public static ActivityEditPhotoBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the code after the block can name the one that
    // failed.
    int id;
    // A break here jumps past the return to the error path, with id still set to the ID that was
    // not found. The block ends with return, so leaving it any other way is impossible.
    missingId: {
      id = R.id.btnBackTextTools;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and yields null when nothing carries this ID.
      ImageView btnBackTextTools = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBackTextTools == null) {
        break missingId;
      }

      id = R.id.btnNext;
      // The cast accepts subclasses, so a Button declared under btnNext in the layout still binds,
      // since Button extends TextView.
      TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_picker_color_photo;
      // Custom view type: the cast succeeds only if the layout declares this class or a subclass
      // under btn_picker_color_photo.
      RoundFrameLayout btnPickerColorPhoto = (RoundFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnPickerColorPhoto == null) {
        break missingId;
      }

      id = R.id.clAd;
      ConstraintLayout clAd = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.color_txt;
      TextView colorTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (colorTxt == null) {
        break missingId;
      }

      id = R.id.editingTextTool;
      LinearLayout editingTextTool = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (editingTextTool == null) {
        break missingId;
      }

      id = R.id.editingToolFrameLayout;
      FrameLayout editingToolFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (editingToolFrameLayout == null) {
        break missingId;
      }

      id = R.id.editorTxt;
      TextView editorTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editorTxt == null) {
        break missingId;
      }

      id = R.id.flAdShimmer;
      // Shimmer placeholder view from the Facebook shimmer library; the layout must declare that
      // class here for the cast to pass.
      ShimmerFrameLayout flAdShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAdShimmer == null) {
        break missingId;
      }

      id = R.id.font_txt;
      TextView fontTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fontTxt == null) {
        break missingId;
      }

      id = R.id.format_txt;
      TextView formatTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (formatTxt == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The root is cast and used directly instead of searched for, which is why there is no null
      // check here. A root that is not a FrameLayout fails at this cast with ClassCastException.
      FrameLayout frameLayoutEditMai = (FrameLayout) rootView;

      id = R.id.header;
      ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.highlight_txt;
      TextView highlightTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (highlightTxt == null) {
        break missingId;
      }

      id = R.id.ic_color;
      LinearLayout icColor = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (icColor == null) {
        break missingId;
      }

      id = R.id.ic_font;
      LinearLayout icFont = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (icFont == null) {
        break missingId;
      }

      id = R.id.ic_format;
      LinearLayout icFormat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (icFormat == null) {
        break missingId;
      }

      id = R.id.ic_highlight;
      LinearLayout icHighlight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (icHighlight == null) {
        break missingId;
      }

      id = R.id.ic_spacing;
      LinearLayout icSpacing = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (icSpacing == null) {
        break missingId;
      }

      // The editing canvas is a custom type; a plain ImageView under imgPhotoEditor would fail
      // this cast rather than bind.
      id = R.id.imgPhotoEditor;
      PhotoEditorView imgPhotoEditor = (PhotoEditorView) ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoEditor == null) {
        break missingId;
      }

      id = R.id.iv_discard;
      ImageView ivDiscard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDiscard == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.progress_circular_loading;
      ProgressBar progressCircularLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressCircularLoading == null) {
        break missingId;
      }

      id = R.id.recycler_color_photo;
      RecyclerView recyclerColorPhoto = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerColorPhoto == null) {
        break missingId;
      }

      id = R.id.relativeEdit;
      ConstraintLayout relativeEdit = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeEdit == null) {
        break missingId;
      }

      id = R.id.rl_color_photo;
      RelativeLayout rlColorPhoto = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlColorPhoto == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_main_tool;
      RelativeLayout rlMainTool = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMainTool == null) {
        break missingId;
      }

      id = R.id.rl_photo_tool;
      LinearLayout rlPhotoTool = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoTool == null) {
        break missingId;
      }

      id = R.id.rl_text_tool;
      RelativeLayout rlTextTool = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTextTool == null) {
        break missingId;
      }

      id = R.id.rvEditorLayout;
      RecyclerView rvEditorLayout = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvEditorLayout == null) {
        break missingId;
      }

      id = R.id.seekbar_photo_transparency;
      SeekBar seekbarPhotoTransparency = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekbarPhotoTransparency == null) {
        break missingId;
      }

      id = R.id.seekbar_rotate;
      SeekBar seekbarRotate = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekbarRotate == null) {
        break missingId;
      }

      id = R.id.showTextEditingFragment;
      FrameLayout showTextEditingFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (showTextEditingFragment == null) {
        break missingId;
      }

      id = R.id.spacing_txt;
      TextView spacingTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (spacingTxt == null) {
        break missingId;
      }

      id = R.id.tablayoutImageTools;
      TabLayout tablayoutImageTools = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tablayoutImageTools == null) {
        break missingId;
      }

      id = R.id.tablayoutTextTools;
      TabLayout tablayoutTextTools = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tablayoutTextTools == null) {
        break missingId;
      }

      id = R.id.text_tool_bottom_container;
      LinearLayout textToolBottomContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textToolBottomContainer == null) {
        break missingId;
      }

      id = R.id.tvTransparency;
      TextView tvTransparency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTransparency == null) {
        break missingId;
      }

      id = R.id.viewpagerImageTools;
      ViewPager viewpagerImageTools = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpagerImageTools == null) {
        break missingId;
      }

      id = R.id.viewpagerTextTools;
      ViewPager viewpagerTextTools = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpagerTextTools == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The rootView cast repeats the one above and
      // cannot fail here, because any root that is not a FrameLayout already threw at that earlier
      // cast.
      return new ActivityEditPhotoBinding((FrameLayout) rootView, btnBackTextTools, btnNext,
          btnPickerColorPhoto, clAd, colorTxt, editingTextTool, editingToolFrameLayout, editorTxt,
          flAdShimmer, fontTxt, formatTxt, frameLayout, frameLayoutEditMai, header, highlightTxt,
          icColor, icFont, icFormat, icHighlight, icSpacing, imgPhotoEditor, ivDiscard,
          nativeAdContainer, progressCircularLoading, recyclerColorPhoto, relativeEdit,
          rlColorPhoto, rlContainer, rlMainTool, rlPhotoTool, rlTextTool, rvEditorLayout,
          seekbarPhotoTransparency, seekbarRotate, showTextEditingFragment, spacingTxt,
          tablayoutImageTools, tablayoutTextTools, textToolBottomContainer, tvTransparency,
          viewpagerImageTools, viewpagerTextTools);
    }
    // This point is reached only through break, so id holds the ID of the first missing view.
    // getResourceName gives its full name in the form package:id/entry, for example
    // "com.brabetra.shapeeditor:id/btnNext" when btnNext is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
