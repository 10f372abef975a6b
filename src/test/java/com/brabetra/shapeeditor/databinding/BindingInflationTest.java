package com.brabetra.shapeeditor.databinding;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.brabetra.shapeeditor.R;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every binding class inflates its layout: a missing id throws NullPointerException, a view of the
 * wrong class ClassCastException. Add a row when a binding class comes into the build.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflationTest {

    private static final List<Function<LayoutInflater, View>> BINDINGS = Arrays.asList(
            i -> ActivityBodyEditorBinding.inflate(i).getRoot(),
            i -> ActivityCreationBinding.inflate(i).getRoot(),
            i -> ActivityCustomGalleryBinding.inflate(i).getRoot(),
            i -> ActivityImageCropBinding.inflate(i).getRoot(),
            i -> ActivityPreview2Binding.inflate(i).getRoot(),
            i -> ActivityPreviewBinding.inflate(i).getRoot(),
            i -> ActivityPrivacyBinding.inflate(i).getRoot(),
            i -> ActivitySaveImageBinding.inflate(i).getRoot(),
            i -> ActivitySelectImageBinding.inflate(i).getRoot(),
            i -> ActivityShareBinding.inflate(i).getRoot(),
            i -> ActivityStartBinding.inflate(i).getRoot(),
            i -> CenterCarouselItemBinding.inflate(i).getRoot(),
            i -> CustomDialogGifBinding.inflate(i).getRoot(),
            i -> CustomDialogPremiumBinding.inflate(i).getRoot(),
            i -> CustomTabBinding.inflate(i).getRoot(),
            i -> DeleteImageDialogBinding.inflate(i).getRoot(),
            i -> DiscardDialogBinding.inflate(i).getRoot(),
            i -> EditPhotoDiscardDialogBinding.inflate(i).getRoot(),
            i -> ExploreItemLayoutBinding.inflate(i).getRoot(),
            i -> FragmentAddTextBottomSheetListDialogBinding.inflate(i).getRoot(),
            i -> FragmentAddTextBottomSheetListDialogItemBinding.inflate(i).getRoot(),
            i -> FragmentBottomStickerEmojiDialogBinding.inflate(i).getRoot(),
            i -> FragmentGalleryAlbumImageBinding.inflate(i).getRoot(),
            i -> FragmentGalleryAlbumNewModuleBinding.inflate(i).getRoot(),
            i -> FragmentImageEmojiBinding.inflate(i).getRoot(),
            i -> FragmentImageStickerBinding.inflate(i).getRoot(),
            i -> FragmentImageTuneBinding.inflate(i).getRoot(),
            i -> FragmentStickerRecyclerviewBinding.inflate(i).getRoot(),
            i -> FragmentStickersBinding.inflate(i).getRoot(),
            i -> FragmentTextEditorBinding.inflate(i).getRoot(),
            i -> FragmentTextFontBinding.inflate(i).getRoot(),
            i -> FragmentTextSpacingBinding.inflate(i).getRoot(),
            i -> HistoryListBinding.inflate(i).getRoot(),
            i -> ItemEmojiBinding.inflate(i).getRoot(),
            i -> ItemFontBinding.inflate(i).getRoot(),
            i -> ItemGalleryAlbumBinding.inflate(i).getRoot(),
            i -> MainTabBinding.inflate(i).getRoot(),
            i -> PiclistItemSelectedBinding.inflate(i).getRoot(),
            i -> PiclistRowAlbumBinding.inflate(i).getRoot(),
            i -> PiclistRowListAlbumBinding.inflate(i).getRoot(),
            i -> PremiumItemLayoutBinding.inflate(i).getRoot(),
            i -> RatingDialogBinding.inflate(i).getRoot(),
            i -> RowStickerBinding.inflate(i).getRoot(),
            i -> ShapeEditorItemBinding.inflate(i).getRoot(),
            i -> StickerRowBinding.inflate(i).getRoot(),
            i -> StylesListItemBinding.inflate(i).getRoot(),
            i -> ToolItemBinding.inflate(i).getRoot(),
            i -> ToolbarEditPhotoBinding.inflate(i).getRoot(),
            i -> ViewPhotoEditorEmojiBinding.inflate(i).getRoot(),
            i -> ViewPhotoEditorImageBinding.inflate(i).getRoot(),
            i -> WatermarkDialogBinding.inflate(i).getRoot(),
            i -> ActivityEditPhotoBinding.inflate(i).getRoot(),
            i -> ActivityJustCheckBinding.inflate(i).getRoot(),
            i -> FragmentTextColorBinding.inflate(i).getRoot(),
            i -> FragmentTextFormatBinding.inflate(i).getRoot(),
            i -> FragmentTextHighlightBinding.inflate(i).getRoot(),
            i -> FragmentTextStrokeBinding.inflate(i).getRoot(),
            i -> FragmentTuneSeekbarBinding.inflate(i).getRoot(),
            i -> ItemColorBinding.inflate(i).getRoot(),
            i -> ViewPhotoEditorTextBinding.inflate(i).getRoot(),
            i -> ViewCarouselBinding.inflate(i, new FrameLayout(i.getContext())).getRoot());

    @Test
    public void everyBindingInflatesItsLayout() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MyApplication));
        for (Function<LayoutInflater, View> binding : BINDINGS) {
            assertNotNull(binding.apply(inflater));
        }
    }
}
