package flip.draw.animation.video.maker.clip;

public final class R {

    private R() {
    }

    public static final class anim {
        public static int purchase_fade_in = 2130772012;
        public static int purchase_fade_out = 2130772013;

        private anim() {
        }
    }

    public static final class attr {
        public static int borderAlpha = 2130968705;
        public static int borderColor = 2130968706;
        public static int bringToFrontCurrentSticker = 2130968729;
        public static int showBorder = 2130969618;
        public static int showIcons = 2130969621;

        private attr() {
        }
    }

    public static final class color {
        public static int bg_color = 2131099681;
        public static int black = 2131099682;
        public static int blue_color = 2131099683;
        public static int colorAccent = 2131099702;
        public static int colorPrimary = 2131099703;
        public static int colorPrimaryDark = 2131099704;
        public static int divider_color = 2131099758;
        public static int main_bg = 2131100207;
        public static int opc_color = 2131100430;
        public static int purchase_sub_txt = 2131100439;
        public static int transparent = 2131100454;
        public static int white = 2131100455;

        private color() {
        }
    }

    public static final class drawable {
        public static int bg_stroke = 2131230845;
        public static int bg_stroke_round = 2131230846;
        public static int bg_tab = 2131230847;
        public static int bg_tab_indicator = 2131230848;
        public static int bg_tab_indicator_un = 2131230849;
        public static int bg_white = 2131230850;
        public static int blue_bg = 2131230851;
        public static int custom_progress = 2131230879;
        public static int custom_thumb = 2131230880;
        public static int flag_bengali = 2131230967;
        public static int flag_catalan = 2131230968;
        public static int flag_chinese = 2131230969;
        public static int flag_eng = 2131230970;
        public static int flag_french = 2131230971;
        public static int flag_german = 2131230972;
        public static int flag_hindi = 2131230973;
        public static int flag_italian = 2131230974;
        public static int flag_japanese = 2131230975;
        public static int flag_korean = 2131230976;
        public static int flag_portuese = 2131230977;
        public static int flag_russian = 2131230978;
        public static int flag_sinhala = 2131230979;
        public static int flag_spanish = 2131230980;
        public static int foreground_bg = 2131230981;
        public static int home_round = 2131230984;
        public static int ic_add = 2131230985;
        public static int ic_arrow = 2131230986;
        public static int ic_back = 2131230988;
        public static int ic_bg_selected = 2131230989;
        public static int ic_bg_unselect = 2131230990;
        public static int ic_close = 2131230999;
        public static int ic_color = 2131231000;
        public static int ic_color_add = 2131231001;
        public static int ic_create_gif = 2131231002;
        public static int ic_creation = 2131231003;
        public static int ic_delete_draw = 2131231004;
        public static int ic_deselect = 2131231005;
        public static int ic_done = 2131231006;
        public static int ic_eraser = 2131231007;
        public static int ic_eraser_select = 2131231008;
        public static int ic_exit_banner = 2131231009;
        public static int ic_frame_bg = 2131231010;
        public static int ic_frame_bg_unselect = 2131231011;
        public static int ic_gallery = 2131231012;
        public static int ic_gdpr = 2131231013;
        public static int ic_language = 2131231015;
        public static int ic_launcher_background = 2131231016;
        public static int ic_launcher_foreground = 2131231017;
        public static int ic_line = 2131231018;
        public static int ic_main_pencil = 2131231022;
        public static int ic_more = 2131231023;
        public static int ic_more_option = 2131231024;
        public static int ic_next = 2131231029;
        public static int ic_no_found = 2131231030;
        public static int ic_oval = 2131231031;
        public static int ic_pause = 2131231032;
        public static int ic_pencil = 2131231033;
        public static int ic_pencil_select = 2131231034;
        public static int ic_play = 2131231035;
        public static int ic_privacy = 2131231036;
        public static int ic_purchase_pencil = 2131231037;
        public static int ic_rate = 2131231038;
        public static int ic_rect = 2131231039;
        public static int ic_redo = 2131231040;
        public static int ic_select = 2131231042;
        public static int ic_setting = 2131231043;
        public static int ic_setting_main = 2131231044;
        public static int ic_shape = 2131231045;
        public static int ic_shape_select = 2131231046;
        public static int ic_share = 2131231047;
        public static int ic_size_1 = 2131231048;
        public static int ic_size_2 = 2131231049;
        public static int ic_size_3 = 2131231050;
        public static int ic_slide = 2131231051;
        public static int ic_splash_bottom = 2131231052;
        public static int ic_splash_icon = 2131231053;
        public static int ic_splash_pencil = 2131231054;
        public static int ic_star = 2131231055;
        public static int ic_start = 2131231056;
        public static int ic_sticker = 2131231057;
        public static int ic_sticker_select = 2131231058;
        public static int ic_text_select = 2131231059;
        public static int ic_texts = 2131231060;
        public static int ic_triangle = 2131231061;
        public static int ic_undo = 2131231062;
        public static int ic_zoom_disable = 2131231063;
        public static int ic_zoomable = 2131231064;
        public static int indicator_1 = 2131231066;
        public static int indicator_2 = 2131231067;
        public static int indicator_3 = 2131231068;
        public static int main_bg = 2131231080;
        public static int preview_fps0 = 2131231144;
        public static int preview_fps1 = 2131231145;
        public static int preview_fps10 = 2131231146;
        public static int preview_fps11 = 2131231147;
        public static int preview_fps12 = 2131231148;
        public static int preview_fps13 = 2131231149;
        public static int preview_fps14 = 2131231150;
        public static int preview_fps15 = 2131231151;
        public static int preview_fps16 = 2131231152;
        public static int preview_fps17 = 2131231153;
        public static int preview_fps18 = 2131231154;
        public static int preview_fps19 = 2131231155;
        public static int preview_fps2 = 2131231156;
        public static int preview_fps20 = 2131231157;
        public static int preview_fps21 = 2131231158;
        public static int preview_fps22 = 2131231159;
        public static int preview_fps23 = 2131231160;
        public static int preview_fps3 = 2131231161;
        public static int preview_fps4 = 2131231162;
        public static int preview_fps5 = 2131231163;
        public static int preview_fps6 = 2131231164;
        public static int preview_fps7 = 2131231165;
        public static int preview_fps8 = 2131231166;
        public static int preview_fps9 = 2131231167;
        public static int round = 2131231168;
        public static int slide_1 = 2131231169;
        public static int slide_2 = 2131231170;
        public static int slide_3 = 2131231171;
        public static int sticker_ic_close = 2131231172;
        public static int sticker_ic_flip = 2131231173;
        public static int sticker_ic_scale = 2131231174;
        public static int sticker_transparent_bg = 2131231175;

        private drawable() {
        }
    }

    public static final class font {
        public static int poppins_medium = 2131296256;
        public static int poppins_regular = 2131296257;
        public static int poppins_semibold = 2131296258;

        private font() {
        }
    }

    public static final class id {
        public static int RelSelectRadio = 2131361801;
        public static int ad_rect_banner = 2131361866;
        public static int ad_view_container = 2131361867;
        public static int add = 2131361868;
        public static int addPageAfter = 2131361869;
        public static int addPageBefore = 2131361870;
        public static int alphaSlideBar = 2131361877;
        public static int backDrawBoardView = 2131361891;
        public static int backStickerView = 2131361892;
        public static int back_temp_drawView = 2131361893;
        public static int back_temp_stickerView = 2131361894;
        public static int bottomLay = 2131361902;
        public static int brightnessSlideBar = 2131361907;
        public static int btnAdd = 2131361913;
        public static int btnCancel = 2131361914;
        public static int btnChoose = 2131361915;
        public static int btnChooseBackground = 2131361916;
        public static int btnCreateProject = 2131361917;
        public static int btnOk = 2131361918;
        public static int btnPremium = 2131361919;
        public static int btnSave = 2131361920;
        public static int btnSaveMp4 = 2131361921;
        public static int btnTextColor = 2131361922;
        public static int btnYes = 2131361923;
        public static int btn_setting = 2131361924;
        public static int colorPickerView = 2131361949;
        public static int constraint_item = 2131361954;
        public static int copy = 2131361961;
        public static int cvBg = 2131361969;
        public static int delete = 2131361976;
        public static int drawBoardView = 2131362001;
        public static int etName = 2131362019;
        public static int etProjectName = 2131362020;
        public static int etText = 2131362021;
        public static int imgSelectLang = 2131362124;
        public static int imgUnSelectLang = 2131362125;
        public static int img_EnableZoom = 2131362126;
        public static int img_add_bg = 2131362127;
        public static int img_add_sticker = 2131362128;
        public static int img_add_text = 2131362129;
        public static int img_arrow = 2131362130;
        public static int img_background = 2131362131;
        public static int img_color_pick = 2131362132;
        public static int img_create_gif = 2131362133;
        public static int img_delete = 2131362134;
        public static int img_draw_preview = 2131362135;
        public static int img_eraser = 2131362136;
        public static int img_frame_option = 2131362137;
        public static int img_line = 2131362138;
        public static int img_oval = 2131362139;
        public static int img_pencil = 2131362140;
        public static int img_play = 2131362141;
        public static int img_preview = 2131362142;
        public static int img_rectangle = 2131362143;
        public static int img_redo = 2131362144;
        public static int img_setting = 2131362145;
        public static int img_shape = 2131362146;
        public static int img_show_gif = 2131362147;
        public static int img_slider = 2131362148;
        public static int img_star = 2131362149;
        public static int img_temp_onion = 2131362150;
        public static int img_triangle = 2131362151;
        public static int img_undo = 2131362152;
        public static int ivBack = 2131362162;
        public static int ivDone = 2131362163;
        public static int ivFlag = 2131362164;
        public static int ivFrame = 2131362165;
        public static int ivGif = 2131362166;
        public static int ivImage = 2131362167;
        public static int ivImages = 2131362168;
        public static int ivMore = 2131362169;
        public static int iv_Next = 2131362170;
        public static int iv_Preview = 2131362171;
        public static int iv_frame_option = 2131362172;
        public static int iv_view1 = 2131362173;
        public static int iv_view2 = 2131362174;
        public static int iv_view3 = 2131362175;
        public static int iv_view4 = 2131362176;
        public static int layoutLanguageList = 2131362181;
        public static int lin_eraser = 2131362186;
        public static int lin_page = 2131362187;
        public static int lin_paint = 2131362188;
        public static int lin_shapes = 2131362189;
        public static int ll = 2131362195;
        public static int llBtn = 2131362196;
        public static int llGif = 2131362197;
        public static int llMain = 2131362198;
        public static int llMainCanvas = 2131362199;
        public static int llNotFound = 2131362200;
        public static int llVideo = 2131362201;
        public static int ll_btm = 2131362202;
        public static int ll_color = 2131362203;
        public static int ll_create_project = 2131362204;
        public static int ll_creation = 2131362205;
        public static int ll_edit_tool = 2131362206;
        public static int ll_eraser = 2131362207;
        public static int ll_gallery = 2131362208;
        public static int ll_gdpr = 2131362209;
        public static int ll_gif = 2131362210;
        public static int ll_language = 2131362211;
        public static int ll_more = 2131362212;
        public static int ll_page = 2131362213;
        public static int ll_paint = 2131362214;
        public static int ll_preview_gif = 2131362215;
        public static int ll_privacy = 2131362216;
        public static int ll_rate = 2131362217;
        public static int ll_shapes = 2131362218;
        public static int ll_video = 2131362219;
        public static int lout_Year = 2131362221;
        public static int lout_lifetime = 2131362222;
        public static int main = 2131362224;
        public static int paste = 2131362335;
        public static int player_view = 2131362341;
        public static int r1 = 2131362348;
        public static int r2 = 2131362349;
        public static int r3 = 2131362350;
        public static int r4 = 2131362351;
        public static int radio_16_9 = 2131362353;
        public static int radio_1_1 = 2131362354;
        public static int radio_4_3 = 2131362355;
        public static int ratioRadioGroup = 2131362357;
        public static int rd_16_9 = 2131362358;
        public static int rd_1_1 = 2131362359;
        public static int rd_4_3 = 2131362360;
        public static int recycle_frame = 2131362362;
        public static int rel_add = 2131362363;
        public static int rel_addBg = 2131362364;
        public static int rel_canvas = 2131362365;
        public static int rel_frame = 2131362366;
        public static int rel_onion = 2131362367;
        public static int res_add_shape = 2131362369;
        public static int res_add_sticker = 2131362370;
        public static int res_add_text = 2131362371;
        public static int res_arrow = 2131362372;
        public static int res_background = 2131362373;
        public static int res_color_picker = 2131362374;
        public static int res_create_gif = 2131362375;
        public static int res_delete = 2131362376;
        public static int res_dismiss = 2131362377;
        public static int res_draw = 2131362378;
        public static int res_eraser = 2131362379;
        public static int res_line = 2131362380;
        public static int res_oval = 2131362381;
        public static int res_play = 2131362382;
        public static int res_rectangle = 2131362383;
        public static int res_redo = 2131362384;
        public static int res_setting = 2131362385;
        public static int res_star = 2131362386;
        public static int res_triangle = 2131362387;
        public static int res_undo = 2131362388;
        public static int rlCanvas = 2131362396;
        public static int rl_frames = 2131362397;
        public static int rl_insert = 2131362398;
        public static int rl_media_tool = 2131362399;
        public static int rl_temp_canvas = 2131362400;
        public static int rl_temp_onion = 2131362401;
        public static int rl_toolbar = 2131362402;
        public static int rlads = 2131362403;
        public static int rout_main_parent = 2131362405;
        public static int rvAlbum = 2131362407;
        public static int rvColor = 2131362408;
        public static int rvSticker = 2131362409;
        public static int rv_background = 2131362410;
        public static int rv_category1 = 2131362411;
        public static int rv_category2 = 2131362412;
        public static int rv_category3 = 2131362413;
        public static int rv_category4 = 2131362414;
        public static int rv_category_detail = 2131362415;
        public static int rv_language = 2131362416;
        public static int rv_temp_page = 2131362417;
        public static int sb_eraser_size = 2131362421;
        public static int sb_size = 2131362422;
        public static int sb_temp_eraser_size = 2131362423;
        public static int sb_temp_pencil_size = 2131362424;
        public static int share = 2131362445;
        public static int spinnerFrame = 2131362465;
        public static int stickerView = 2131362483;
        public static int temp_drawView = 2131362504;
        public static int temp_stickerView = 2131362505;
        public static int text = 2131362506;
        public static int text2 = 2131362507;
        public static int text3 = 2131362508;
        public static int text4 = 2131362509;
        public static int textLanguage = 2131362511;
        public static int thumbnailImageView = 2131362526;
        public static int tvAdsFree = 2131362546;
        public static int tvFrame = 2131362547;
        public static int tvGif = 2131362548;
        public static int tvLifetimePurchse = 2131362549;
        public static int tvPageNumber = 2131362550;
        public static int tvPreAdsFree = 2131362551;
        public static int tvProjectName = 2131362552;
        public static int tvSpinner = 2131362553;
        public static int tvTitle = 2131362554;
        public static int tvVideo = 2131362555;
        public static int tvYearlySub = 2131362556;
        public static int tv_cancel = 2131362557;
        public static int tv_frame_count = 2131362558;
        public static int tv_initial = 2131362559;
        public static int tv_intro = 2131362560;
        public static int tv_intro_des = 2131362561;
        public static int tv_one_time = 2131362562;
        public static int tv_size_1 = 2131362563;
        public static int tv_size_2 = 2131362564;
        public static int tv_size_3 = 2131362565;
        public static int tv_subcategory = 2131362566;
        public static int tv_title = 2131362567;
        public static int tv_yes = 2131362568;
        public static int tview_get_premium = 2131362569;
        public static int tview_price = 2131362570;
        public static int tview_restore = 2131362571;
        public static int tview_trial = 2131362572;
        public static int tview_year_price = 2131362573;
        public static int txt_page_num = 2131362574;
        public static int txt_privacydetails = 2131362575;
        public static int viewBorder = 2131362583;
        public static int viewColor = 2131362584;
        public static int view_Pager_intro = 2131362585;
        public static int view_pager = 2131362587;

        private id() {
        }
    }

    public static final class layout {
        public static int dialog_add_sticker = 2131558451;
        public static int dialog_add_text = 2131558452;
        public static int dialog_back = 2131558453;
        public static int dialog_color_picker = 2131558454;
        public static int dialog_frame = 2131558455;
        public static int dialog_loading = 2131558456;
        public static int dialog_setting = 2131558457;
        public static int frag_intro_first = 2131558469;
        public static int frag_intro_second = 2131558470;
        public static int frag_intro_third = 2131558471;
        public static int fragment_album = 2131558472;
        public static int item_album = 2131558475;
        public static int item_background = 2131558476;
        public static int item_category = 2131558477;
        public static int item_color = 2131558478;
        public static int item_frames_list = 2131558479;
        public static int item_language = 2131558480;
        public static int item_spinner_frame = 2131558481;
        public static int item_sticker = 2131558482;
        public static int item_template = 2131558483;
        public static int screen_background_change = 2131558551;
        public static int screen_category = 2131558552;
        public static int screen_create_project = 2131558553;
        public static int screen_creation = 2131558554;
        public static int screen_draw = 2131558555;
        public static int screen_exit = 2131558556;
        public static int screen_home = 2131558557;
        public static int screen_intro = 2131558558;
        public static int screen_language = 2131558559;
        public static int screen_preview = 2131558560;
        public static int screen_purchase = 2131558561;
        public static int screen_save = 2131558562;
        public static int screen_setting = 2131558563;
        public static int screen_splash = 2131558564;
        public static int screen_template = 2131558565;

        private layout() {
        }
    }

    public static final class menu {
        public static int page_menu = 2131689472;
        public static int project_menu = 2131689473;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int app_icon = 2131755008;
        public static int round_icon = 2131755009;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int animation_splash = 2131886080;
        public static int load_anim = 2131886082;
        public static int premium = 2131886083;

        private raw() {
        }
    }

    public static final class string {
        public static int APP_ID = 2131951616;
        public static int BANNER_ID = 2131951617;
        public static int INTER_ID = 2131951618;
        public static int OPEN_AD_ID = 2131951619;
        public static int RECT_BANNER_ID = 2131951620;
        public static int SPLASH_INTER_ID = 2131951621;
        public static int _0_day_free_trial = 2131951622;
        public static int add_background = 2131951650;
        public static int add_frame_after = 2131951651;
        public static int add_frame_before = 2131951652;
        public static int add_sticker = 2131951653;
        public static int add_text = 2131951654;
        public static int adjust_brush_size = 2131951655;
        public static int adjust_eraser_size = 2131951656;
        public static int ads_free_for_lifetime = 2131951657;
        public static int ads_free_for_year = 2131951658;
        public static int animal = 2131951660;
        public static int animation_draw = 2131951661;
        public static int animation_speed = 2131951662;
        public static int app_name = 2131951663;
        public static int are_you_sure_to_delete = 2131951665;
        public static int are_you_sure_to_leave = 2131951666;
        public static int background = 2131951667;
        public static int cancel = 2131951681;
        public static int canvas_size = 2131951682;
        public static int cartoon = 2131951683;
        public static int change_color = 2131951684;
        public static int change_language = 2131951685;
        public static int choose = 2131951689;
        public static int color_already_exists = 2131951691;
        public static int copy = 2131951710;
        public static int create_animation = 2131951712;
        public static int create_new_project = 2131951713;
        public static int day_free_trial = 2131951714;
        public static int delete = 2131951715;
        public static int delete_file = 2131951716;
        public static int done = 2131951717;
        public static int draw_something_first = 2131951718;
        public static int enhance_your_drawing = 2131951719;
        public static int enter_animation_name = 2131951720;
        public static int enter_text = 2131951721;
        public static int exit = 2131951724;
        public static int exit_this_app = 2131951725;
        public static int failed_to_create_directory = 2131951781;
        public static int frames = 2131951786;
        public static int gcm_defaultSenderId = 2131951787;
        public static int gdpr_setting = 2131951788;
        public static int google_api_key = 2131951789;
        public static int google_app_id = 2131951790;
        public static int google_crash_reporting_api_key = 2131951791;
        public static int google_storage_bucket = 2131951792;
        public static int if_you_leave_this_page = 2131951795;
        public static int import_from_gallery = 2131951796;
        public static int intro_des_s1 = 2131951797;
        public static int intro_des_s2 = 2131951798;
        public static int intro_des_s3 = 2131951799;
        public static int intro_s1 = 2131951800;
        public static int intro_s2 = 2131951801;
        public static int intro_s3 = 2131951802;
        public static int landscape = 2131951804;
        public static int lets_start = 2131951805;
        public static int lifetime_purchase = 2131951806;
        public static int make_animation = 2131951823;
        public static int meme = 2131951846;
        public static int more_app_url = 2131951847;
        public static int more_apps = 2131951848;
        public static int more_than_just_a_drawing_app = 2131951849;
        public static int my_creation = 2131951912;
        public static int next = 2131951916;
        public static int no = 2131951917;
        public static int no_sdcard_found = 2131951918;
        public static int nothing_to_paste = 2131951919;
        public static int only_one_time_purchase = 2131951931;
        public static int paste = 2131951933;
        public static int payment_details = 2131951938;
        public static int please_wait = 2131951939;
        public static int premium_access = 2131951940;
        public static int preview = 2131951941;
        public static int privacy_policy = 2131951942;
        public static int privacy_url = 2131951943;
        public static int project_id = 2131951944;
        public static int project_name = 2131951945;
        public static int rate_us = 2131951946;
        public static int rectangle = 2131951947;
        public static int restore_purchase = 2131951948;
        public static int save = 2131951956;
        public static int save_gif = 2131951957;
        public static int save_mp4 = 2131951958;
        public static int saved_successfully = 2131951959;
        public static int saving_file = 2131951960;
        public static int select_animation_speed = 2131951965;
        public static int select_background = 2131951966;
        public static int select_shape = 2131951967;
        public static int settings = 2131951968;
        public static int share = 2131951969;
        public static int solid_color = 2131951972;
        public static int square = 2131951973;
        public static int start_trial = 2131951974;
        public static int stickman = 2131951976;
        public static int tap_here_to_add_background = 2131951977;
        public static int transform_simple_sketches = 2131951978;
        public static int yearly_sunscription = 2131951980;
        public static int yes = 2131951981;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2132017163;
        public static int BackBtn = 2132017164;
        public static int CategoryTextView = 2132017444;
        public static int CategoryTextView_Tab = 2132017445;
        public static int CustomImageview = 2132017446;
        public static int CustomRecycle = 2132017447;
        public static int PopupMenu = 2132017515;
        public static int ShapeAppearanceOverlay_App_CornerSize10Percent = 2132017576;
        public static int ToolbarStyle = 2132017941;
        public static int customTextRegular = 2132018326;
        public static int customTextRegular_tab = 2132018327;
        public static int itemTextStyle_AppTheme = 2132018328;

        private style() {
        }
    }

    public static final class styleable {
        public static int StickerView_borderAlpha = 0;
        public static int StickerView_borderColor = 1;
        public static int StickerView_bringToFrontCurrentSticker = 2;
        public static int StickerView_showBorder = 3;
        public static int StickerView_showIcons = 4;
        public static int[] StickerView = {R.attr.borderAlpha, R.attr.borderColor, R.attr.bringToFrontCurrentSticker, R.attr.showBorder, R.attr.showIcons};

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148225;
        public static int providers_paths = 2132148229;

        private xml() {
        }
    }
}
