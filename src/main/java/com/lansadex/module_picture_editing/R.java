package com.lansadex.module_picture_editing;

public final class R {
    private R() {
    }

    public static final class color {
        public static int btn_colors = 2131099700;
        public static int save_colors = 2131100511;
        public static int tag_colors = 2131100524;

        private color() {
        }
    }

    public static final class drawable {
        public static int bg_btn = 2131230853;
        public static int bg_btn_save = 2131230854;
        public static int bg_edit = 2131230855;
        public static int bg_lamp = 2131230858;
        public static int bg_progress = 2131230860;
        public static int bg_progress_bar = 2131230861;
        public static int bg_save_dialog = 2131230862;
        public static int btn_bgs = 2131230864;
        public static int btn_nor = 2131230870;
        public static int btn_sel = 2131230875;
        public static int play_bgs = 2131231036;
        public static int progress = 2131231037;
        public static int save_bg_nor = 2131231119;
        public static int save_bg_sel = 2131231120;
        public static int save_bgs = 2131231121;
        public static int selector_btns = 2131231124;
        public static int selector_torch = 2131231126;

        private drawable() {
        }
    }

    public static final class id {
        public static int a = 2131361812;
        public static int add = 2131361871;
        public static int alpha = 2131361877;
        public static int alphaSeekBar = 2131361878;
        public static int appbar = 2131361886;
        public static int b = 2131361910;
        public static int back = 2131361911;
        public static int background = 2131361913;
        public static int brightness = 2131361946;
        public static int brightnessSeekBar = 2131361947;
        public static int btnAdd = 2131361957;
        public static int btnImageFilter = 2131361965;
        public static int btnLensOrientation = 2131361966;
        public static int btnOk = 2131361968;
        public static int btnPaiShe = 2131361970;
        public static int btnSave = 2131361972;
        public static int btnShanGuang = 2131361974;
        public static int btnXiangCe = 2131361975;
        public static int btn_avatar = 2131361976;
        public static int btn_lamp = 2131361979;
        public static int btn_pic_edit = 2131361980;
        public static int bullet_screen_textview = 2131361984;
        public static int c = 2131361986;
        public static int close = 2131362025;
        public static int cmyk = 2131362027;
        public static int colorPick = 2131362029;
        public static int colorPre = 2131362030;
        public static int conversion = 2131362043;
        public static int copy = 2131362045;
        public static int dec = 2131362056;
        public static int end = 2131362101;
        public static int et = 2131362106;
        public static int g = 2131362152;
        public static int gpuImageView = 2131362157;
        public static int hex = 2131362166;
        public static int hideUi = 2131362169;
        public static int history = 2131362172;
        public static int hsl = 2131362179;
        public static int hsv = 2131362180;
        public static int imageView = 2131362187;
        public static int img = 2131362198;
        public static int imgLayout = 2131362199;
        public static int input = 2131362213;
        public static int inputLayout = 2131362214;
        public static int item_img = 2131362221;
        public static int item_title = 2131362222;
        public static int ivBack = 2131362225;
        public static int ivColor = 2131362232;
        public static int k = 2131362252;
        public static int lab = 2131362253;
        public static int lamp = 2131362255;
        public static int lampLayout = 2131362256;
        public static int layout3 = 2131362260;
        public static int layout4 = 2131362261;
        public static int layout5 = 2131362262;
        public static int left = 2131362269;
        public static int line = 2131362274;
        public static int m = 2131362290;
        public static int materialDivider = 2131362297;
        public static int multiTools = 2131362363;
        public static int ok = 2131362390;
        public static int play = 2131362431;
        public static int pre = 2131362442;
        public static int pre1 = 2131362443;
        public static int pre2 = 2131362444;
        public static int r = 2131362469;
        public static int rePicker = 2131362479;
        public static int rgb = 2131362486;
        public static int right = 2131362487;
        public static int rv = 2131362505;
        public static int rvBackground = 2131362506;
        public static int rvBtn = 2131362507;
        public static int rvColors = 2131362508;
        public static int rvSticker = 2131362509;
        public static int rvTextColor = 2131362510;
        public static int rvTypeface = 2131362511;
        public static int save = 2131362521;
        public static int sbColor = 2131362525;
        public static int sclStroke = 2131362528;
        public static int selectImage = 2131362547;
        public static int shapeLinearLayout = 2131362553;
        public static int singleTools = 2131362562;
        public static int speed0_5 = 2131362579;
        public static int speed1_0 = 2131362580;
        public static int speed1_5 = 2131362581;
        public static int speed2_0 = 2131362582;
        public static int speedSeekBar = 2131362583;
        public static int start = 2131362610;
        public static int statusBar = 2131362619;
        public static int stickerView = 2131362622;
        public static int subtract = 2131362627;
        public static int tab1 = 2131362634;
        public static int tab2 = 2131362635;
        public static int tab3 = 2131362636;
        public static int tab4 = 2131362637;
        public static int tab5 = 2131362638;
        public static int textSize = 2131362656;
        public static int textView = 2131362661;
        public static int textView1 = 2131362662;
        public static int textView2 = 2131362663;
        public static int textView3 = 2131362664;
        public static int tip = 2131362680;
        public static int title = 2131362681;
        public static int title1 = 2131362682;
        public static int title2 = 2131362683;
        public static int toolLayout = 2131362691;
        public static int tools = 2131362694;
        public static int view2 = 2131362852;
        public static int viewpager = 2131362867;
        public static int xyz = 2131362890;
        public static int y = 2131362891;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_acatar = 2131558429;
        public static int activity_bullet_screen = 2131558433;
        public static int activity_bullet_screen_full = 2131558434;
        public static int activity_camera = 2131558435;
        public static int activity_color_conversion = 2131558436;
        public static int activity_debug = 2131558438;
        public static int activity_history = 2131558442;
        public static int activity_lamp = 2131558443;
        public static int activity_pic_edit = 2131558449;
        public static int dialog_color = 2131558481;
        public static int dialog_color_multi = 2131558482;
        public static int dialog_save = 2131558488;
        public static int fragment_tag_common = 2131558502;
        public static int fragment_tag_custom = 2131558503;
        public static int item_button = 2131558520;
        public static int item_color = 2131558521;
        public static int item_color_filter = 2131558522;
        public static int item_tag = 2131558526;
        public static int item_typeface = 2131558527;
        public static int item_xaingkuang = 2131558528;
        public static int layout_appbar1 = 2131558529;
        public static int layout_appbar_barrage = 2131558530;
        public static int layout_appbar_color = 2131558531;
        public static int layout_appbar_history = 2131558532;
        public static int layout_appbar_lamp = 2131558533;
        public static int layout_color_cmyk = 2131558536;
        public static int layout_color_dec = 2131558537;
        public static int layout_color_hex = 2131558538;
        public static int layout_color_other = 2131558539;
        public static int layout_color_rgb = 2131558540;
        public static int layout_lamp_multi = 2131558557;
        public static int layout_lamp_single = 2131558558;
        public static int layout_sticker = 2131558561;
        public static int layout_tool1 = 2131558562;
        public static int layout_tool2 = 2131558563;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int icon_biaoqian = 2131755068;
        public static int icon_caijian = 2131755070;
        public static int icon_lvjing = 2131755082;
        public static int icon_tiezhi = 2131755108;
        public static int icon_xiangkuang = 2131755110;

        private mipmap() {
        }
    }
}
