package com.raldato.hbb;

/** Android app resources used in this app.
 *
 */
public final class R {

  @SuppressWarnings("unused")
  public static final class string {
    public static final int app_name = 2131099649;
    public static final int status_bar_notification_info_overflow = 2131099648;
    public static final int back = 2131099650;
    public static final int cancel = 2131099651;
    public static final int confirm = 2131099652;
    public static final int m_dialog_change = 2131099653;
    public static final int m_dialog_del = 2131099654;
    public static final int m_dialog_handle = 2131099655;
    public static final int m_dialog_load = 2131099656;
    public static final int m_dialog_upload = 2131099657;
    public static final int m_dialog_vcode = 2131099658;
    public static final int m_dialog_wait = 2131099659;
    public static final int prompt = 2131099660;
  }

  @SuppressWarnings("unused")
  public static final class mipmap {
    public static final int ic_del = 2130903040;
    public static final int ic_jiazaizhong = 2130903041;
    public static final int pic_addimg = 2130903042;
    public static final int pic_delimg = 2130903043;
    public static final int pic_my_img_default = 2130903044;
  }

  @SuppressWarnings("unused")
  public static final class layout {

    public static final int activity_custom_record = 2130968576;
    public static final int activity_demo = 2130968577;
    public static final int activity_main = 2130968578;
    public static final int activity_play_video = 2130968579;
    public static final int activity_record = 2130968580;
    public static final int camera_view = 2130968581;
    public static final int comm_rotate = 2130968582;
    public static final int item_file = 2130968583;
    public static final int jpush_popwin_layout = 2130968584;
    public static final int jpush_webview_layout = 2130968585;
    public static final int notification_action = 2130968586;
    public static final int notification_action_tombstone = 2130968587;
    public static final int notification_media_action = 2130968588;
    public static final int notification_media_cancel_action = 2130968589;
    public static final int notification_template_big_media = 2130968590;
    public static final int notification_template_big_media_custom = 2130968591;
    public static final int notification_template_big_media_narrow = 2130968592;
    public static final int notification_template_big_media_narrow_custom = 2130968593;
    public static final int notification_template_custom_big = 2130968594;
    public static final int notification_template_icon_group = 2130968595;
    public static final int notification_template_lines_media = 2130968596;
    public static final int notification_template_media = 2130968597;
    public static final int notification_template_media_custom = 2130968598;
    public static final int notification_template_part_chronometer = 2130968599;
    public static final int notification_template_part_time = 2130968600;
    public static final int now_media_controller = 2130968601;
    public static final int play_item_view_pager = 2130968602;
    public static final int scroll_button_view = 2130968603;
    public static final int scroll_music_view = 2130968604;

  }

  @SuppressWarnings("unused")
  public static final class drawable {

    public static final int choice = 2130837504;
    public static final int control_pause = 2130837505;
    public static final int control_play = 2130837506;
    public static final int ic_back = 2130837507;
    public static final int ic_camera = 2130837508;
    public static final int ic_flash_auto = 2130837509;
    public static final int ic_flash_off = 2130837510;
    public static final int ic_flash_on = 2130837511;
    public static final int ic_photo = 2130837512;
    public static final int jpush_ic_richpush_actionbar_back = 2130837513;
    public static final int jpush_ic_richpush_actionbar_divider = 2130837514;
    public static final int jpush_richpush_btn_selector = 2130837515;
    public static final int jpush_richpush_progressbar = 2130837516;
    public static final int mcam_camera = 2130837517;
    public static final int music1 = 2130837518;
    public static final int music2 = 2130837519;
    public static final int notification_action_background = 2130837520;
    public static final int notification_bg = 2130837521;
    public static final int notification_bg_low = 2130837522;
    public static final int notification_bg_low_normal = 2130837523;
    public static final int notification_bg_low_pressed = 2130837524;
    public static final int notification_bg_normal = 2130837525;
    public static final int notification_bg_normal_pressed = 2130837526;
    public static final int notification_icon_background = 2130837527;
    public static final int notification_template_icon_bg = 2130837546;
    public static final int notification_template_icon_low_bg = 2130837547;
    public static final int notification_tile_bg = 2130837528;
    public static final int notify_panel_notification_icon_bg = 2130837529;
    public static final int paf = 2130837530;
    public static final int pag = 2130837531;
    public static final int pda = 2130837532;
    public static final int pdg = 2130837533;
    public static final int pdh = 2130837534;
    public static final int record_camera_switch_normal = 2130837535;
    public static final int recordvideo_start = 2130837536;
    public static final int recordvideo_stop = 2130837537;
    public static final int seek_bkg = 2130837538;
    public static final int seekbar_thumb_normal = 2130837539;
    public static final int seekbar_thumb_pressed = 2130837540;
    public static final int toast_common = 2130837541;
    public static final int uz_copyright = 2130837542;
    public static final int uz_icon = 2130837543;
    public static final int uz_pull_down_refresh_arrow = 2130837544;
    public static final int uz_splash_bg = 2130837545;

  }

  @SuppressWarnings("unused")
  public static final class styleable {

    public static final int[] FontFamily = {
      0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009,
      0x7f01000a, 0x7f01000b
    };
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 3;
    public static final int FontFamily_fontProviderFetchStrategy = 4;
    public static final int FontFamily_fontProviderFetchTimeout = 5;
    public static final int FontFamily_fontProviderPackage = 1;
    public static final int FontFamily_fontProviderQuery = 2;

    public static final int[] FontFamilyFont = {
      0x7f01000c, 0x7f01000d, 0x7f01000e
    };
    public static final int FontFamilyFont_font = 1;
    public static final int FontFamilyFont_fontStyle = 0;
    public static final int FontFamilyFont_fontWeight = 2;

    public static final int[] GifTextureView = {
      0x7f01000f, 0x7f010010
    };
    public static final int GifTextureView_gifSource = 0;
    public static final int GifTextureView_isOpaque = 1;

    public static final int[] GifView = {
      0x7f010011, 0x7f010012
    };
    public static final int GifView_freezesAnimation = 0;
    public static final int GifView_loopCount = 1;

    public static final int[] JCameraView = {
      0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
      0x7f010004, 0x7f010005
    };
    public static final int JCameraView_duration_max = 0;
    public static final int JCameraView_iconLeft = 1;
    public static final int JCameraView_iconMargin = 2;
    public static final int JCameraView_iconRight = 3;
    public static final int JCameraView_iconSize = 4;
    public static final int JCameraView_iconSrc = 5;

    public static final int[] Music = {
      0x7f010013
    };
    public static final int Music_musicimg = 0;

    public static final int[] RecordStartView = { 
      0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017,
      0x7f010018
    };
    public static final int RecordStartView_mCenterColor = 1;
    public static final int RecordStartView_mRingColor = 0;
    public static final int RecordStartView_mRingMax = 4;
    public static final int RecordStartView_mRingProgressColor = 2;
    public static final int RecordStartView_mRingWidth = 3;

    public static final int[] RecyclerView = {
      0x010100c4, 0x010100f1, 0x7f010019, 0x7f01001a,
      0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e,
      0x7f01001f, 0x7f010020, 0x7f010021
    };
    public static final int RecyclerView_android_descendantFocusability = 1;
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_fastScrollEnabled = 6;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 9;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 10;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8;
    public static final int RecyclerView_layoutManager = 2;
    public static final int RecyclerView_reverseLayout = 4;
    public static final int RecyclerView_spanCount = 3;
    public static final int RecyclerView_stackFromEnd = 5;

  }

  public static final class xml {
    public static final int file_paths = 0x7f050000;
  }

  public static final class style {
    public static final int AppTheme = 2131361802;
    public static final int DialogThemeNoTitle = 2131361803;
    public static final int TextAppearance_Compat_Notification = 2131361792;
    public static final int TextAppearance_Compat_Notification_Info = 2131361793;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2131361794;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131361804;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131361805;
    public static final int TextAppearance_Compat_Notification_Media = 2131361795;
    public static final int TextAppearance_Compat_Notification_Time = 2131361796;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2131361797;
    public static final int TextAppearance_Compat_Notification_Title = 2131361798;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2131361799;
    public static final int Widget_Compat_NotificationActionContainer = 2131361800;
    public static final int Widget_Compat_NotificationActionText = 2131361801;
    public static final int btn_sytle_actionBarItemBackground = 2131361806;
    public static final int btn_sytle_selectableItemBackground = 2131361807;
    public static final int jpush_DialogStyle = 2131361808;

  }

  public static final class id {
    public static final int action0 = 2131427390;
    public static final int action_container = 2131427387;
    public static final int action_divider = 2131427394;
    public static final int action_image = 2131427388;
    public static final int action_text = 2131427389;
    public static final int actionbarLayoutId = 2131427380;
    public static final int actions = 2131427404;
    public static final int async = 2131427334;
    public static final int blocking = 2131427335;
    public static final int cancel_action = 2131427391;
    public static final int capture_layout = 2131427372;
    public static final int chronometer = 2131427399;
    public static final int end_padder = 2131427406;
    public static final int fl_play = 2131427348;
    public static final int fl_videoView_parent = 2131427363;
    public static final int forever = 2131427336;
    public static final int fouce_view = 2131427373;
    public static final int fullWebView = 2131427386;
    public static final int gridView = 2131427356;
    public static final int icon = 2131427401;
    public static final int icon_group = 2131427405;
    public static final int image_cancel = 2131427367;
    public static final int image_flash = 2131427369;
    public static final int image_photo = 2131427366;
    public static final int image_switch = 2131427370;
    public static final int imgRichpushBtnBack = 2131427382;
    public static final int imgView = 2131427383;
    public static final int img_lt = 2131427375;
    public static final int info = 2131427400;
    public static final int italic = 2131427337;
    public static final int item_touch_helper_previous_elevation = 2131427328;
    public static final int ivImage = 2131427361;
    public static final int ivVideo = 2131427360;
    public static final int iv_back = 2131427354;
    public static final int iv_camera = 2131427345;
    public static final int iv_flash = 2131427346;
    public static final int iv_floatbtn = 2131427412;
    public static final int iv_image = 2131427377;
    public static final int iv_swicth_camera = 2131427359;
    public static final int jcameraview = 2131427364;
    public static final int line1 = 2131427329;
    public static final int line3 = 2131427330;
    public static final int mMainBtnsView = 2131427411;
    public static final int mRootVideo = 2131427407;
    public static final int mThumbBackground = 2131427409;
    public static final int mThumbView = 2131427410;
    public static final int mVideoView = 2131427408;
    public static final int media_actions = 2131427393;
    public static final int music1 = 2131427413;
    public static final int music2 = 2131427414;
    public static final int musicPic = 2131427416;
    public static final int musicPic2 = 2131427417;
    public static final int musiclayout = 2131427415;
    public static final int normal = 2131427338;
    public static final int notification_background = 2131427402;
    public static final int notification_main_column = 2131427396;
    public static final int notification_main_column_container = 2131427395;
    public static final int popLayoutId = 2131427378;
    public static final int pushPrograssBar = 2131427385;
    public static final int record = 2131427358;
    public static final int record_control = 2131427341;
    public static final int record_start = 2131427342;
    public static final int record_surfaceView = 2131427340;
    public static final int record_time = 2131427344;
    public static final int right_icon = 2131427403;
    public static final int right_side = 2131427397;
    public static final int rlRichpushTitleBar = 2131427381;
    public static final int rl_record = 2131427339;
    public static final int rl_title = 2131427353;
    public static final int rl_video = 2131427352;
    public static final int status_bar_latest_event_content = 2131427392;
    public static final int surface_view = 2131427357;
    public static final int text = 2131427331;
    public static final int text2 = 2131427332;
    public static final int time = 2131427398;
    public static final int title = 2131427333;
    public static final int tvClick = 2131427362;
    public static final int tvRichpushTitle = 2131427384;
    public static final int tv_back = 2131427347;
    public static final int tv_cancel = 2131427350;
    public static final int tv_cancel1 = 2131427368;
    public static final int tv_choice = 2131427343;
    public static final int tv_confirm = 2131427374;
    public static final int tv_confirm1 = 2131427371;
    public static final int tv_content = 2131427376;
    public static final int tv_done = 2131427351;
    public static final int tv_title = 2131427355;
    public static final int videoView = 2131427349;
    public static final int video_preview = 2131427365;
    public static final int wvPopwin = 2131427379;

  }

  public static final class integer {
    public static final int cancel_button_image_alpha = 2131492864;
    public static final int status_bar_notification_info_maxnum = 2131492865;

  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 2131230724;
    public static final int compat_button_inset_vertical_material = 2131230725;
    public static final int compat_button_padding_horizontal_material = 2131230726;
    public static final int compat_button_padding_vertical_material = 2131230727;
    public static final int compat_control_corner_material = 2131230728;
    public static final int dp10 = 2131230729;
    public static final int dp6 = 2131230730;
    public static final int fastscroll_default_thickness = 2131230731;
    public static final int fastscroll_margin = 2131230732;
    public static final int fastscroll_minimum_range = 2131230733;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131230734;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131230735;
    public static final int item_touch_helper_swipe_escape_velocity = 2131230736;
    public static final int notification_action_icon_size = 2131230737;
    public static final int notification_action_text_size = 2131230738;
    public static final int notification_big_circle_margin = 2131230739;
    public static final int notification_content_margin_start = 2131230721;
    public static final int notification_large_icon_height = 2131230740;
    public static final int notification_large_icon_width = 2131230741;
    public static final int notification_main_column_padding_top = 2131230722;
    public static final int notification_media_narrow_margin = 2131230723;
    public static final int notification_right_icon_size = 2131230742;
    public static final int notification_right_side_padding_top = 2131230720;
    public static final int notification_small_icon_background_padding = 2131230743;
    public static final int notification_small_icon_size_as_large = 2131230744;
    public static final int notification_subtext_size = 2131230745;
    public static final int notification_top_pad = 2131230746;
    public static final int notification_top_pad_large_text = 2131230747;

  }

  public static final class color {
    public static final int colorAccent = 2131296257;
    public static final int colorPrimary = 2131296258;
    public static final int colorPrimaryDark = 2131296259;
    public static final int notification_action_color_filter = 2131296256;
    public static final int notification_icon_bg_color = 2131296260;
    public static final int notification_material_background_media_default_color = 2131296261;
    public static final int primary_text_default_material_dark = 2131296262;
    public static final int ripple_material_light = 2131296263;
    public static final int secondary_text_default_material_dark = 2131296264;
    public static final int secondary_text_default_material_light = 2131296265;
    public static final int video_gray = 2131296266;

  }

  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 2131165184;

  }

  public static final class attr {
    public static final int duration_max = 2130771968;
    public static final int fastScrollEnabled = 2130771997;
    public static final int fastScrollHorizontalThumbDrawable = 2130772000;
    public static final int fastScrollHorizontalTrackDrawable = 2130772001;
    public static final int fastScrollVerticalThumbDrawable = 2130771998;
    public static final int fastScrollVerticalTrackDrawable = 2130771999;
    public static final int font = 2130771981;
    public static final int fontProviderAuthority = 2130771974;
    public static final int fontProviderCerts = 2130771977;
    public static final int fontProviderFetchStrategy = 2130771978;
    public static final int fontProviderFetchTimeout = 2130771979;
    public static final int fontProviderPackage = 2130771975;
    public static final int fontProviderQuery = 2130771976;
    public static final int fontStyle = 2130771980;
    public static final int fontWeight = 2130771982;
    public static final int freezesAnimation = 2130771985;
    public static final int gifSource = 2130771983;
    public static final int iconLeft = 2130771969;
    public static final int iconMargin = 2130771970;
    public static final int iconRight = 2130771971;
    public static final int iconSize = 2130771972;
    public static final int iconSrc = 2130771973;
    public static final int isOpaque = 2130771984;
    public static final int layoutManager = 2130771993;
    public static final int loopCount = 2130771986;
    public static final int mCenterColor = 2130771989;
    public static final int mRingColor = 2130771988;
    public static final int mRingMax = 2130771992;
    public static final int mRingProgressColor = 2130771990;
    public static final int mRingWidth = 2130771991;
    public static final int musicimg = 2130771987;
    public static final int reverseLayout = 2130771995;
    public static final int spanCount = 2130771994;
    public static final int stackFromEnd = 2130771996;

  }

}
