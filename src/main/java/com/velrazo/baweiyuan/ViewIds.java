/*
 * Gathers layout view ids as public int constants, one field for each id, and holds no state or
 * methods. Code can refer to an id through this one class. The field names keep the exact spelling
 * of the ids, underscores included, so a search for an id finds its use in both places.
 */
package com.velrazo.baweiyuan;

/**
 * The view ids that the screens look up, each the R.id of the same name.
 */
public final class ViewIds {
    /**
     * Sorted by name in character-code order, so capitals come before underscores, as in flMosaic
     * before fl_make_model. Adding a field needs a view with that id in some layout; otherwise
     * R.id has no such field and the build fails.
     */
    public static final int aboutButton = R.id.aboutButton;
    public static final int adContainer = R.id.adContainer;
    public static final int back = R.id.back;
    public static final int bannerContainer = R.id.bannerContainer;
    public static final int btnFilter = R.id.btnFilter;
    public static final int btnSticker = R.id.btnSticker;
    public static final int btnText = R.id.btnText;
    public static final int cameraContainer = R.id.cameraContainer;
    public static final int cameraSwitch = R.id.cameraSwitch;
    public static final int capture = R.id.capture;
    public static final int closeButton = R.id.closeButton;
    public static final int editorView = R.id.editorView;
    public static final int feedbackButton = R.id.feedbackButton;
    public static final int flAd = R.id.flAd;
    public static final int flMosaic = R.id.flMosaic;
    public static final int fl_make_model = R.id.fl_make_model;
    public static final int list = R.id.list;
    public static final int privacyButton = R.id.privacyButton;
    public static final int productButton = R.id.productButton;
    public static final int puzzleView = R.id.puzzleView;
    public static final int radioGroup = R.id.radioGroup;
    public static final int recyclerSplicingTemplate = R.id.recyclerSplicingTemplate;
    public static final int recycler_pictures_picker = R.id.recycler_pictures_picker;
    public static final int sticker_view = R.id.sticker_view;
    public static final int templateTopBar = R.id.templateTopBar;
    public static final int topBar = R.id.topBar;
    public static final int topBarEdit = R.id.topBarEdit;
    public static final int topBarPicker = R.id.topBarPicker;
    public static final int userAgreementButton = R.id.userAgreementButton;
    public static final int viewPager = R.id.viewPager;
}
