package com.jaltarix.mylibrary;

public final class R {

    public static final class attr {
        public static final int duration_max = 0x7f010000;
        public static final int iconLeft = 0x7f010001;
        public static final int iconMargin = 0x7f010002;
        public static final int iconRight = 0x7f010003;
        public static final int iconSize = 0x7f010004;
        public static final int iconSrc = 0x7f010005;
        public static final int mCenterColor = 0x7f010015;
        public static final int mRingColor = 0x7f010014;
        public static final int mRingMax = 0x7f010018;
        public static final int mRingProgressColor = 0x7f010016;
        public static final int mRingWidth = 0x7f010017;
    }

    public static final class drawable {
        public static final int choice = 0x7f020000;
        public static final int control_pause = 0x7f020001;
        public static final int control_play = 0x7f020002;
        public static final int ic_back = 0x7f020003;
        public static final int ic_camera = 0x7f020004;
        public static final int ic_flash_auto = 0x7f020005;
        public static final int ic_flash_off = 0x7f020006;
        public static final int ic_flash_on = 0x7f020007;
        public static final int ic_photo = 0x7f020008;
        public static final int mcam_camera = 0x7f02000d;
        public static final int paf = 0x7f02001a;
        public static final int pag = 0x7f02001b;
        public static final int pda = 0x7f02001c;
        public static final int pdg = 0x7f02001d;
        public static final int pdh = 0x7f02001e;
        public static final int record_camera_switch_normal = 0x7f02001f;
        public static final int recordvideo_start = 0x7f020020;
        public static final int recordvideo_stop = 0x7f020021;
        public static final int seek_bkg = 0x7f020022;
        public static final int seekbar_thumb_normal = 0x7f020023;
        public static final int seekbar_thumb_pressed = 0x7f020024;
        public static final int toast_common = 0x7f020025;
    }

    public static final class id {
        public static final int capture_layout = 0x7f0b002c;
        public static final int fl_play = 0x7f0b0014;
        public static final int fl_videoView_parent = 0x7f0b0023;
        public static final int fouce_view = 0x7f0b002d;
        public static final int gridView = 0x7f0b001c;
        public static final int image_cancel = 0x7f0b0027;
        public static final int image_flash = 0x7f0b0029;
        public static final int image_photo = 0x7f0b0026;
        public static final int image_switch = 0x7f0b002a;
        public static final int img_lt = 0x7f0b002f;
        public static final int ivImage = 0x7f0b0021;
        public static final int ivVideo = 0x7f0b0020;
        public static final int iv_back = 0x7f0b001a;
        public static final int iv_camera = 0x7f0b0011;
        public static final int iv_flash = 0x7f0b0012;
        public static final int iv_image = 0x7f0b0031;
        public static final int iv_swicth_camera = 0x7f0b001f;
        public static final int jcameraview = 0x7f0b0024;
        public static final int record = 0x7f0b001e;
        public static final int record_control = 0x7f0b000d;
        public static final int record_start = 0x7f0b000e;
        public static final int record_surfaceView = 0x7f0b000c;
        public static final int record_time = 0x7f0b0010;
        public static final int rl_record = 0x7f0b000b;
        public static final int rl_title = 0x7f0b0019;
        public static final int rl_video = 0x7f0b0018;
        public static final int surface_view = 0x7f0b001d;
        public static final int tvClick = 0x7f0b0022;
        public static final int tv_back = 0x7f0b0013;
        public static final int tv_cancel = 0x7f0b0016;
        public static final int tv_cancel1 = 0x7f0b0028;
        public static final int tv_choice = 0x7f0b000f;
        public static final int tv_confirm = 0x7f0b002e;
        public static final int tv_confirm1 = 0x7f0b002b;
        public static final int tv_content = 0x7f0b0030;
        public static final int tv_done = 0x7f0b0017;
        public static final int tv_title = 0x7f0b001b;
        public static final int videoView = 0x7f0b0015;
        public static final int video_preview = 0x7f0b0025;
    }

    public static final class layout {
        public static final int activity_custom_record = 0x7f040000;
        public static final int activity_demo = 0x7f040001;
        public static final int activity_main = 0x7f040002;
        public static final int activity_play_video = 0x7f040003;
        public static final int activity_record = 0x7f040004;
        public static final int camera_view = 0x7f040005;
        public static final int comm_rotate = 0x7f040006;
        public static final int item_file = 0x7f040007;
        public static final int now_media_controller = 0x7f040019;
    }

    public static final class mipmap {
        public static final int ic_del = 0x7f030000;
        public static final int ic_jiazaizhong = 0x7f030001;
        public static final int pic_addimg = 0x7f030002;
        public static final int pic_delimg = 0x7f030003;
        public static final int pic_my_img_default = 0x7f030004;
    }

    public static final class string {
        public static final int app_name = 0x7f060001;
        public static final int m_dialog_change = 0x7f060005;
        public static final int m_dialog_del = 0x7f060006;
        public static final int m_dialog_handle = 0x7f060007;
        public static final int m_dialog_load = 0x7f060008;
        public static final int m_dialog_upload = 0x7f060009;
        public static final int m_dialog_vcode = 0x7f06000a;
        public static final int m_dialog_wait = 0x7f06000b;
    }

    public static final class style {
        public static final int DialogThemeNoTitle = 0x7f0a000b;
        public static final int btn_sytle_actionBarItemBackground = 0x7f0a000e;
        public static final int btn_sytle_selectableItemBackground = 0x7f0a000f;
    }

    public static final class dimen {
        public static final int dp10 = 0x7f080009;
        public static final int dp6 = 0x7f08000a;
    }

    public static final class color {
        public static final int colorAccent = 0x7f090001;
        public static final int colorPrimary = 0x7f090002;
        public static final int colorPrimaryDark = 0x7f090003;
        public static final int video_gray = 0x7f09000a;
    }

    public static final class styleable {
        public static final int[] JCameraView = {0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005};
        public static final int JCameraView_duration_max = 0;
        public static final int JCameraView_iconLeft = 1;
        public static final int JCameraView_iconMargin = 2;
        public static final int JCameraView_iconRight = 3;
        public static final int JCameraView_iconSize = 4;
        public static final int JCameraView_iconSrc = 5;
        public static final int[] RecordStartView = {0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018};
        public static final int RecordStartView_mCenterColor = 1;
        public static final int RecordStartView_mRingColor = 0;
        public static final int RecordStartView_mRingMax = 4;
        public static final int RecordStartView_mRingProgressColor = 2;
        public static final int RecordStartView_mRingWidth = 3;
    }

    public static final class xml {
        public static final int file_paths = 0x7f050000;
    }
}
