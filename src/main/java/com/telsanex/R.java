package com.telsanex;

public final class R {

    public static final class anim {
        public static final int slide_in_bottom = 2130772025;
        public static final int slide_in_left = 2130772026;
        public static final int slide_in_right = 2130772027;
        public static final int slide_in_top = 2130772028;
        public static final int slide_out_bottom = 2130772029;
        public static final int slide_out_left = 2130772030;
        public static final int slide_out_right = 2130772031;
        public static final int slide_out_top = 2130772032;

        private anim() {
        }
    }

    public static final class array {
        public static final int com_google_android_gms_fonts_certs = 2130903041;
        public static final int com_google_android_gms_fonts_certs_dev = 2130903042;
        public static final int com_google_android_gms_fonts_certs_prod = 2130903043;

        private array() {
        }
    }

    public static final class color {
        public static final int aborted = 2131099679;
        public static final int ad_bg = 2131099683;
        public static final int app_primary = 2131099693;
        public static final int app_primary_alpha_10 = 2131099694;
        public static final int app_primary_dark = 2131099695;
        public static final int app_primary_white = 2131099696;
        public static final int black = 2131099703;
        public static final int black_white = 2131099710;
        public static final int button_bg = 2131099729;
        public static final int button_bg_50 = 2131099730;
        public static final int card_bg = 2131099738;
        public static final int gold = 2131099850;
        public static final int green = 2131099853;
        public static final int grey = 2131099854;
        public static final int grey_cat_bg = 2131099856;
        public static final int ic_launcher_background = 2131099862;
        public static final int normal_bg = 2131100521;
        public static final int normal_text = 2131100522;
        public static final int normal_text_alpha = 2131100523;
        public static final int normal_text_grey = 2131100524;
        public static final int normal_text_light = 2131100525;
        public static final int premium_card_bg = 2131100593;
        public static final int text_temp = 2131100639;
        public static final int white = 2131100647;

        private color() {
        }
    }

    public static final class dimen {
        public static final int _10sp = 2131165184;
        public static final int _11sp = 2131165185;
        public static final int _12sp = 2131165186;
        public static final int _14sp = 2131165187;
        public static final int _16sp = 2131165188;
        public static final int _22sp = 2131165189;
        public static final int margin_high = 2131165850;
        public static final int margin_low = 2131165851;
        public static final int margin_low_med = 2131165852;
        public static final int margin_medium = 2131165853;
        public static final int margin_super_high = 2131165854;
        public static final int notification_count_bias = 2131166096;
        public static final int single_news_image_height = 2131166267;
        public static final int splash_icon_height = 2131166270;
        public static final int story_image_thumb_height = 2131166271;
        public static final int toolbar_icon_bottom_p = 2131166289;
        public static final int toolbar_icon_size = 2131166290;
        public static final int toolbar_icon_size_large = 2131166291;
        public static final int toolbar_icon_size_small = 2131166292;
        public static final int toolbar_icon_top_p = 2131166293;
        public static final int web_story_text_size = 2131166303;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int aqi_fair = 2131230951;
        public static final int aqi_good = 2131230952;
        public static final int aqi_hazardous = 2131230953;
        public static final int aqi_moderate = 2131230954;
        public static final int aqi_poor = 2131230955;
        public static final int baseline_bookmark_24 = 2131230960;
        public static final int baseline_mode_night_24 = 2131230961;
        public static final int baseline_no_accounts_24 = 2131230962;
        public static final int bg_button_rounded_solid = 2131230963;
        public static final int bg_circle_solid = 2131230964;
        public static final int bg_round_card_solid = 2131230966;
        public static final int bg_round_stroke = 2131230967;
        public static final int bg_small_round_card_solid = 2131230969;
        public static final int bg_toolbar_round_alpha = 2131230970;
        public static final int bg_top_round_solid = 2131230971;
        public static final int bg_white_stroke = 2131230972;
        public static final int day = 2131231046;
        public static final int dummy_avatar = 2131231052;
        public static final int fg_gradient_half = 2131231140;
        public static final int fg_gradient_story_thumb = 2131231141;
        public static final int ic_01d = 2131231172;
        public static final int ic_01n = 2131231173;
        public static final int ic_02d = 2131231174;
        public static final int ic_02n = 2131231175;
        public static final int ic_03d = 2131231176;
        public static final int ic_03n = 2131231177;
        public static final int ic_04d = 2131231178;
        public static final int ic_04n = 2131231179;
        public static final int ic_09d = 2131231180;
        public static final int ic_09n = 2131231181;
        public static final int ic_10d = 2131231182;
        public static final int ic_10n = 2131231183;
        public static final int ic_11d = 2131231184;
        public static final int ic_11n = 2131231185;
        public static final int ic_13d = 2131231186;
        public static final int ic_13n = 2131231187;
        public static final int ic_50d = 2131231188;
        public static final int ic_50n = 2131231189;
        public static final int ic_add_circle_24 = 2131231192;
        public static final int ic_address = 2131231193;
        public static final int ic_arrow_back = 2131231195;
        public static final int ic_arrow_forward = 2131231200;
        public static final int ic_back = 2131231203;
        public static final int ic_back_shadow = 2131231204;
        public static final int ic_bottom_home = 2131231205;
        public static final int ic_brief = 2131231206;
        public static final int ic_circle_bg = 2131231218;
        public static final int ic_close = 2131231222;
        public static final int ic_comment_bottom_bar = 2131231225;
        public static final int ic_comment_reel = 2131231226;
        public static final int ic_cross = 2131231228;
        public static final int ic_cut = 2131231229;
        public static final int ic_done = 2131231231;
        public static final int ic_download = 2131231232;
        public static final int ic_download_done = 2131231233;
        public static final int ic_e_paper = 2131231234;
        public static final int ic_edit = 2131231235;
        public static final int ic_edit_small = 2131231236;
        public static final int ic_email = 2131231237;
        public static final int ic_email_small = 2131231238;
        public static final int ic_fb = 2131231243;
        public static final int ic_font_bottom_bar = 2131231245;
        public static final int ic_font_size = 2131231246;
        public static final int ic_friends = 2131231247;
        public static final int ic_gallery_slide_bg = 2131231248;
        public static final int ic_gallery_slides = 2131231249;
        public static final int ic_gear = 2131231250;
        public static final int ic_heart_filled = 2131231257;
        public static final int ic_heart_unfilled = 2131231258;
        public static final int ic_help = 2131231259;
        public static final int ic_humidity = 2131231262;
        public static final int ic_location = 2131231269;
        public static final int ic_location_shadow = 2131231270;
        public static final int ic_logout = 2131231271;
        public static final int ic_menu = 2131231276;
        public static final int ic_more_tabs = 2131231278;
        public static final int ic_more_vert = 2131231279;
        public static final int ic_next_arrow = 2131231285;
        public static final int ic_notifications = 2131231286;
        public static final int ic_open_in_new_20 = 2131231287;
        public static final int ic_phone = 2131231294;
        public static final int ic_pk_title = 2131231295;
        public static final int ic_pk_title_white = 2131231296;
        public static final int ic_play = 2131231297;
        public static final int ic_play_circle_filled = 2131231298;
        public static final int ic_premium = 2131231299;
        public static final int ic_premium_circle = 2131231300;
        public static final int ic_premium_circle_grey = 2131231301;
        public static final int ic_profile_avatar = 2131231303;
        public static final int ic_red_delete_24 = 2131231306;
        public static final int ic_reels = 2131231307;
        public static final int ic_reply = 2131231309;
        public static final int ic_search = 2131231312;
        public static final int ic_search_view_icon = 2131231314;
        public static final int ic_send_reel = 2131231316;
        public static final int ic_share = 2131231318;
        public static final int ic_share_bottom_bar = 2131231319;
        public static final int ic_telegram = 2131231325;
        public static final int ic_thumb_down = 2131231326;
        public static final int ic_thumb_up = 2131231327;
        public static final int ic_tick = 2131231328;
        public static final int ic_tv = 2131231330;
        public static final int ic_twitter = 2131231331;
        public static final int ic_twitter_x = 2131231332;
        public static final int ic_user = 2131231335;
        public static final int ic_verified_18 = 2131231336;
        public static final int ic_verify = 2131231337;
        public static final int ic_whatsapp = 2131231339;
        public static final int notification_logo = 2131231431;
        public static final int outline_info_24 = 2131231439;
        public static final int outline_mode_night_24 = 2131231440;
        public static final int pk_square = 2131231757;
        public static final int placeholder_news_img = 2131231760;
        public static final int placeholder_story_img = 2131231761;
        public static final int round_add_circle_24 = 2131231772;
        public static final int round_arrow_drop_down = 2131231773;
        public static final int round_check_circle_24 = 2131231775;
        public static final int round_download_24 = 2131231776;
        public static final int round_drag_handle_24 = 2131231777;
        public static final int round_password_24 = 2131231778;
        public static final int round_refresh_24 = 2131231779;
        public static final int round_wb_sunny_24 = 2131231781;
        public static final int splash_bg = 2131231795;
        public static final int tab_selector = 2131231799;

        private drawable() {
        }
    }

    public static final class font {
        public static final int poppins_bold = 2131296256;
        public static final int poppins_light = 2131296257;
        public static final int poppins_medium = 2131296258;
        public static final int poppins_regular = 2131296259;
        public static final int poppins_semibold = 2131296260;

        private font() {
        }
    }

    public static final class id {
        public static final int action_button = 2131361865;
        public static final int ad_container = 2131361888;
        public static final int app_bar_layout = 2131361946;
        public static final int barrier_1 = 2131361975;
        public static final int barrier_bottom = 2131361976;
        public static final int bg_aqi = 2131361982;
        public static final int bg_rounded = 2131361983;
        public static final int bottomProgressBar = 2131361993;
        public static final int bottom_bar = 2131361996;
        public static final int bottom_layout = 2131361998;
        public static final int bottom_progress_bar = 2131362000;
        public static final int bottom_sheet_layout = 2131362002;
        public static final int button_cc_avenue = 2131362054;
        public static final int button_done = 2131362057;
        public static final int button_google = 2131362058;
        public static final int button_more_comments = 2131362059;
        public static final int button_paypal = 2131362061;
        public static final int button_proceed = 2131362062;
        public static final int button_refresh = 2131362063;
        public static final int button_sign_in = 2131362067;
        public static final int button_sign_up = 2131362068;
        public static final int card_1 = 2131362090;
        public static final int card_2 = 2131362091;
        public static final int card_3 = 2131362092;
        public static final int card_view_whatsapp = 2131362100;
        public static final int check_night_mode = 2131362121;
        public static final int collapsing_tool_bar = 2131362145;
        public static final int company_group = 2131362161;
        public static final int container_view = 2131362173;
        public static final int coordinator_layout = 2131362205;
        public static final int currency1_logo = 2131362240;
        public static final int currency1_text = 2131362241;
        public static final int currency2_logo = 2131362242;
        public static final int currency2_text = 2131362243;
        public static final int divider = 2131362302;
        public static final int divider_1 = 2131362304;
        public static final int divider_2 = 2131362305;
        public static final int divider_3 = 2131362306;
        public static final int divider_tool_bar = 2131362308;
        public static final int drawerLayout = 2131362321;
        public static final int edit_address = 2131362338;
        public static final int edit_city = 2131362339;
        public static final int edit_company_address = 2131362340;
        public static final int edit_company_email = 2131362341;
        public static final int edit_company_gst = 2131362342;
        public static final int edit_company_mobile = 2131362343;
        public static final int edit_company_name = 2131362344;
        public static final int edit_email = 2131362345;
        public static final int edit_name = 2131362346;
        public static final int edit_phone = 2131362347;
        public static final int edit_text = 2131362350;
        public static final int edit_zip = 2131362352;
        public static final int editor_group = 2131362353;
        public static final int email = 2131362355;
        public static final int email_field = 2131362362;
        public static final int exo_fullscreen_custom = 2131362422;
        public static final int exo_player_view = 2131362436;
        public static final int facebook_player_view = 2131362458;
        public static final int fragment_brief = 2131362495;
        public static final int fragment_login = 2131362497;
        public static final int fragment_reels = 2131362499;
        public static final int fragment_signup = 2131362501;
        public static final int frame_above_editor = 2131362504;
        public static final int frame_below_like_above_comment = 2131362505;
        public static final int frame_below_title = 2131362506;
        public static final int frame_bottom = 2131362507;
        public static final int full_screen_container = 2131362511;
        public static final int group_inr = 2131362527;
        public static final int group_status = 2131362528;
        public static final int group_top_bar = 2131362529;
        public static final int group_top_comment = 2131362530;
        public static final int icon_live = 2131362571;
        public static final int image_app_icon = 2131362583;
        public static final int image_aqi = 2131362584;
        public static final int image_arrow = 2131362585;
        public static final int image_back = 2131362586;
        public static final int image_back_full_screen = 2131362587;
        public static final int image_bookmark = 2131362588;
        public static final int image_cat_icon = 2131362589;
        public static final int image_comment = 2131362590;
        public static final int image_cropped = 2131362592;
        public static final int image_cross = 2131362593;
        public static final int image_cut = 2131362594;
        public static final int image_delete = 2131362595;
        public static final int image_e_paper = 2131362596;
        public static final int image_edit = 2131362597;
        public static final int image_editor_profile = 2131362598;
        public static final int image_fb = 2131362599;
        public static final int image_font_size = 2131362600;
        public static final int image_forward = 2131362601;
        public static final int image_help = 2131362602;
        public static final int image_humidity = 2131362603;
        public static final int image_like = 2131362604;
        public static final int image_location = 2131362605;
        public static final int image_logo = 2131362606;
        public static final int image_menu = 2131362607;
        public static final int image_more_tabs = 2131362608;
        public static final int image_nav_back = 2131362609;
        public static final int image_nav_help = 2131362610;
        public static final int image_nav_premium = 2131362611;
        public static final int image_nav_profile = 2131362612;
        public static final int image_nav_settings = 2131362613;
        public static final int image_news = 2131362614;
        public static final int image_news_top = 2131362615;
        public static final int image_next_arrow = 2131362616;
        public static final int image_notification_settings = 2131362617;
        public static final int image_play = 2131362618;
        public static final int image_profile = 2131362619;
        public static final int image_profile_top_comment = 2131362620;
        public static final int image_reorder = 2131362621;
        public static final int image_search = 2131362623;
        public static final int image_send = 2131362624;
        public static final int image_settings = 2131362625;
        public static final int image_share = 2131362626;
        public static final int image_status = 2131362627;
        public static final int image_story_thumb = 2131362628;
        public static final int image_telegram = 2131362629;
        public static final int image_theme_changer = 2131362630;
        public static final int image_thumb = 2131362631;
        public static final int image_tv = 2131362632;
        public static final int image_twitter = 2131362633;
        public static final int image_view = 2131362634;
        public static final int image_weather = 2131362635;
        public static final int image_whatsapp = 2131362636;
        public static final int label_add_comment = 2131362703;
        public static final int label_address = 2131362704;
        public static final int label_app_name = 2131362705;
        public static final int label_app_version = 2131362706;
        public static final int label_aqi = 2131362707;
        public static final int label_articles = 2131362708;
        public static final int label_base_price = 2131362709;
        public static final int label_c_password = 2131362710;
        public static final int label_cancel = 2131362711;
        public static final int label_change_password = 2131362712;
        public static final int label_city = 2131362713;
        public static final int label_comments = 2131362714;
        public static final int label_company_address = 2131362715;
        public static final int label_company_email = 2131362716;
        public static final int label_company_gst = 2131362717;
        public static final int label_company_mobile = 2131362718;
        public static final int label_company_name = 2131362719;
        public static final int label_continue_with = 2131362720;
        public static final int label_country = 2131362721;
        public static final int label_delete = 2131362722;
        public static final int label_delete_account = 2131362723;
        public static final int label_download = 2131362724;
        public static final int label_email = 2131362725;
        public static final int label_final = 2131362726;
        public static final int label_forgot_password = 2131362727;
        public static final int label_friends = 2131362728;
        public static final int label_general_settings = 2131362729;
        public static final int label_heading = 2131362730;
        public static final int label_hyphen = 2131362731;
        public static final int label_large = 2131362732;
        public static final int label_latest_photos = 2131362733;
        public static final int label_liked_app_settings = 2131362734;
        public static final int label_location_settings = 2131362735;
        public static final int label_log_out = 2131362736;
        public static final int label_main_heading = 2131362737;
        public static final int label_medium = 2131362738;
        public static final int label_message = 2131362739;
        public static final int label_name = 2131362740;
        public static final int label_new_password = 2131362741;
        public static final int label_night_mode = 2131362742;
        public static final int label_no_account = 2131362743;
        public static final int label_notification_on_off = 2131362744;
        public static final int label_notification_settings = 2131362745;
        public static final int label_old_password = 2131362746;
        public static final int label_order_history = 2131362747;
        public static final int label_password = 2131362748;
        public static final int label_percent = 2131362749;
        public static final int label_phone = 2131362750;
        public static final int label_popular = 2131362751;
        public static final int label_premium_plans = 2131362752;
        public static final int label_premium_plans2 = 2131362753;
        public static final int label_rate_us = 2131362754;
        public static final int label_read = 2131362755;
        public static final int label_recommend_story = 2131362756;
        public static final int label_related_story = 2131362757;
        public static final int label_reply = 2131362758;
        public static final int label_see_more = 2131362759;
        public static final int label_send_feedback = 2131362760;
        public static final int label_share_app = 2131362761;
        public static final int label_sign_in = 2131362762;
        public static final int label_sign_up = 2131362763;
        public static final int label_small = 2131362764;
        public static final int label_state = 2131362765;
        public static final int label_sub_heading = 2131362766;
        public static final int label_sub_title = 2131362767;
        public static final int label_subscription = 2131362768;
        public static final int label_support = 2131362769;
        public static final int label_tap_to_change = 2131362770;
        public static final int label_tax_1 = 2131362771;
        public static final int label_tax_2 = 2131362772;
        public static final int label_terms = 2131362773;
        public static final int label_title = 2131362774;
        public static final int label_view_all = 2131362775;
        public static final int label_welcome = 2131362776;
        public static final int label_zip = 2131362777;
        public static final int layout_bottom = 2131362786;
        public static final int layout_co_ordinate = 2131362787;
        public static final int layout_emoji = 2131362788;
        public static final int layout_more = 2131362789;
        public static final int layout_parent = 2131362790;
        public static final int layout_progress = 2131362791;
        public static final int layout_sign_in = 2131362792;
        public static final int layout_social_media = 2131362793;
        public static final int layout_tool_bar = 2131362794;
        public static final int list_categories = 2131362812;
        public static final int list_city = 2131362813;
        public static final int list_images = 2131362814;
        public static final int list_news = 2131362816;
        public static final int list_notification_categories = 2131362817;
        public static final int list_status = 2131362819;
        public static final int list_sub_cat_name = 2131362820;
        public static final int list_weather = 2131362821;
        public static final int lottie_frame = 2131362880;
        public static final int lottie_view = 2131362882;
        public static final int mobile_navigation = 2131362933;
        public static final int multiCatNewsFragment = 2131362968;
        public static final int navView = 2131362975;
        public static final int nav_host_fragment = 2131362977;
        public static final int nested_scroll = 2131362990;
        public static final int notificationsFragment = 2131363011;
        public static final int parent_layout = 2131363070;
        public static final int photoListFragment = 2131363131;
        public static final int progressBar = 2131363163;
        public static final int progress_bar = 2131363165;
        public static final int recycler_view = 2131363220;
        public static final int recycler_view_parent = 2131363221;
        public static final int recycler_view_recommended = 2131363222;
        public static final int recycler_view_related = 2131363223;
        public static final int root_layout = 2131363269;
        public static final int screen_shot_layout = 2131363285;
        public static final int scroll_pre_login = 2131363291;
        public static final int scroll_view = 2131363292;
        public static final int search_view = 2131363308;
        public static final int seek_bar = 2131363316;
        public static final int singleListNewsFragment = 2131363360;
        public static final int spinner_country = 2131363390;
        public static final int spinner_state = 2131363391;
        public static final int story_progress_view = 2131363418;
        public static final int swipe_refresh = 2131363435;
        public static final int switch_category = 2131363438;
        public static final int switch_company = 2131363440;
        public static final int tab_icon_start = 2131363444;
        public static final int tab_layout = 2131363445;
        public static final int tab_layout_card = 2131363446;
        public static final int tab_parent = 2131363447;
        public static final int tab_text = 2131363448;
        public static final int tab_text_end = 2131363449;
        public static final int text_about_us = 2131363490;
        public static final int text_advertisement = 2131363492;
        public static final int text_app_version = 2131363493;
        public static final int text_aqi = 2131363494;
        public static final int text_auth_heading = 2131363495;
        public static final int text_base_price = 2131363496;
        public static final int text_before_price_1 = 2131363497;
        public static final int text_before_price_2 = 2131363498;
        public static final int text_before_price_3 = 2131363499;
        public static final int text_c_password = 2131363500;
        public static final int text_cat_name = 2131363501;
        public static final int text_change = 2131363502;
        public static final int text_city = 2131363503;
        public static final int text_city_name = 2131363504;
        public static final int text_comment = 2131363505;
        public static final int text_comment_size = 2131363506;
        public static final int text_contact_us = 2131363507;
        public static final int text_date = 2131363508;
        public static final int text_day = 2131363509;
        public static final int text_default_cat = 2131363510;
        public static final int text_detail = 2131363511;
        public static final int text_discount_percent_1 = 2131363512;
        public static final int text_discount_percent_2 = 2131363513;
        public static final int text_discount_percent_3 = 2131363514;
        public static final int text_dislikes = 2131363515;
        public static final int text_domain_url = 2131363516;
        public static final int text_e_paper = 2131363517;
        public static final int text_editor_name = 2131363518;
        public static final int text_editor_role = 2131363519;
        public static final int text_editor_sub_title = 2131363520;
        public static final int text_email = 2131363521;
        public static final int text_final = 2131363522;
        public static final int text_first_card = 2131363523;
        public static final int text_headline = 2131363524;
        public static final int text_humidity = 2131363525;
        public static final int text_last_card = 2131363529;
        public static final int text_left = 2131363530;
        public static final int text_like = 2131363531;
        public static final int text_like_count = 2131363532;
        public static final int text_likes = 2131363533;
        public static final int text_location = 2131363534;
        public static final int text_menu = 2131363535;
        public static final int text_message = 2131363536;
        public static final int text_middle_card = 2131363537;
        public static final int text_name = 2131363538;
        public static final int text_nav_email = 2131363539;
        public static final int text_nav_profile_location = 2131363540;
        public static final int text_nav_profile_name = 2131363541;
        public static final int text_new_password = 2131363542;
        public static final int text_news = 2131363543;
        public static final int text_notification_count = 2131363544;
        public static final int text_notification_hub = 2131363545;
        public static final int text_old_password = 2131363546;
        public static final int text_only_month_2 = 2131363547;
        public static final int text_only_month_3 = 2131363548;
        public static final int text_page_count = 2131363552;
        public static final int text_page_number = 2131363553;
        public static final int text_password = 2131363554;
        public static final int text_plan_name = 2131363555;
        public static final int text_post = 2131363556;
        public static final int text_premium = 2131363557;
        public static final int text_price = 2131363558;
        public static final int text_price_1 = 2131363559;
        public static final int text_price_2 = 2131363560;
        public static final int text_price_3 = 2131363561;
        public static final int text_privacy_policy = 2131363562;
        public static final int text_right = 2131363563;
        public static final int text_saved_news = 2131363564;
        public static final int text_state = 2131363566;
        public static final int text_status = 2131363567;
        public static final int text_sub_title = 2131363568;
        public static final int text_subscription = 2131363569;
        public static final int text_symbol = 2131363570;
        public static final int text_tax_1 = 2131363571;
        public static final int text_tax_2 = 2131363572;
        public static final int text_temp = 2131363573;
        public static final int text_time = 2131363574;
        public static final int text_time_header = 2131363575;
        public static final int text_title = 2131363576;
        public static final int text_title_short = 2131363577;
        public static final int text_top_comment = 2131363578;
        public static final int text_top_comment_name = 2131363579;
        public static final int text_user_name = 2131363580;
        public static final int text_video_time = 2131363581;
        public static final int text_view = 2131363582;
        public static final int text_weather_desc = 2131363583;
        public static final int title_text = 2131363613;
        public static final int video_view = 2131363763;
        public static final int view_bg = 2131363767;
        public static final int view_bg_1 = 2131363768;
        public static final int view_bg_edit_text = 2131363769;
        public static final int view_comment_bg = 2131363771;
        public static final int view_default_text = 2131363772;
        public static final int view_dot = 2131363774;
        public static final int view_fake_image = 2131363775;
        public static final int view_fake_margin = 2131363776;
        public static final int view_fake_space_1 = 2131363777;
        public static final int view_fake_space_2 = 2131363778;
        public static final int view_lets_personalize = 2131363779;
        public static final int view_location = 2131363780;
        public static final int view_middle = 2131363781;
        public static final int view_next = 2131363782;
        public static final int view_notifications = 2131363783;
        public static final int view_pager = 2131363785;
        public static final int view_pk_logo = 2131363786;
        public static final int view_previous = 2131363787;
        public static final int view_recommend_line = 2131363788;
        public static final int view_related_line = 2131363789;
        public static final int view_top_bg = 2131363791;
        public static final int view_top_comment_bg = 2131363792;
        public static final int web_view = 2131363803;
        public static final int you_tube_player_view = 2131363833;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_brief = 2131558432;
        public static final int activity_comments = 2131558433;
        public static final int activity_detail_pager = 2131558434;
        public static final int activity_e_paper_crop = 2131558435;
        public static final int activity_e_paper_list = 2131558436;
        public static final int activity_e_paper_pager = 2131558437;
        public static final int activity_editor_news = 2131558438;
        public static final int activity_home_cat_edit = 2131558440;
        public static final int activity_image_pager = 2131558442;
        public static final int activity_list_only = 2131558443;
        public static final int activity_login = 2131558444;
        public static final int activity_main = 2131558445;
        public static final int activity_my_profile = 2131558447;
        public static final int activity_order_history = 2131558449;
        public static final int activity_payment = 2131558451;
        public static final int activity_personalize_notification = 2131558452;
        public static final int activity_premium = 2131558453;
        public static final int activity_profile_form = 2131558454;
        public static final int activity_search = 2131558455;
        public static final int activity_select_city = 2131558456;
        public static final int activity_settings = 2131558457;
        public static final int activity_tv = 2131558461;
        public static final int activity_weather = 2131558462;
        public static final int activity_web_view = 2131558463;
        public static final int exo_player_control_view = 2131558547;
        public static final int fragment_change_password = 2131558556;
        public static final int fragment_email_popup = 2131558557;
        public static final int fragment_final_tax = 2131558558;
        public static final int fragment_image_with_title = 2131558560;
        public static final int fragment_list_only = 2131558562;
        public static final int fragment_login = 2131558563;
        public static final int fragment_multi_cat_news = 2131558565;
        public static final int fragment_my_city = 2131558566;
        public static final int fragment_news_detail = 2131558567;
        public static final int fragment_notifications = 2131558568;
        public static final int fragment_premium = 2131558572;
        public static final int fragment_reel_item = 2131558574;
        public static final int fragment_reels = 2131558575;
        public static final int fragment_reorder_list = 2131558576;
        public static final int fragment_signup = 2131558578;
        public static final int fragment_stories_pager = 2131558580;
        public static final int fragment_story = 2131558581;
        public static final int fragment_top_stories = 2131558582;
        public static final int item_add_cat = 2131558621;
        public static final int item_add_sub_cat = 2131558622;
        public static final int item_brief = 2131558623;
        public static final int item_cat_name = 2131558624;
        public static final int item_city = 2131558625;
        public static final int item_comment = 2131558626;
        public static final int item_crypto = 2131558627;
        public static final int item_crypto_full = 2131558628;
        public static final int item_currency = 2131558629;
        public static final int item_currency_full = 2131558630;
        public static final int item_e_paper_list = 2131558634;
        public static final int item_feature_list = 2131558636;
        public static final int item_image_multi_image_news = 2131558637;
        public static final int item_latest_photos = 2131558638;
        public static final int item_list_only = 2131558639;
        public static final int item_menu_text_only = 2131558641;
        public static final int item_news_multiple_pic = 2131558642;
        public static final int item_news_only_image = 2131558643;
        public static final int item_news_single_pic = 2131558644;
        public static final int item_notification_category_toggle = 2131558645;
        public static final int item_order_history = 2131558646;
        public static final int item_picks_4_u = 2131558647;
        public static final int item_reel_small = 2131558649;
        public static final int item_single_comment = 2131558650;
        public static final int item_status_thumb_view = 2131558651;
        public static final int item_top_statuses = 2131558652;
        public static final int item_top_videos = 2131558653;
        public static final int item_top_videos_layout = 2131558654;
        public static final int item_topic_reorder = 2131558655;
        public static final int item_weather = 2131558656;
        public static final int item_weather_list = 2131558657;
        public static final int layout_choose_font = 2131558662;
        public static final int layout_lottie_error = 2131558665;
        public static final int layout_tv_video = 2131558666;
        public static final int notification_snack = 2131558735;
        public static final int progress_bar = 2131558831;
        public static final int view_tab_premium = 2131558881;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottom_bar_menu = 2131689473;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_foreground = 2131755009;
        public static final int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int home_navigation = 2131820544;
        public static final int login_navigation = 2131820545;

        private navigation() {
        }
    }

    public static final class raw {
        public static final int lottie_city = 2131951620;
        public static final int lottie_live = 2131951621;
        public static final int no_data_found = 2131951622;
        public static final int no_internet = 2131951623;
        public static final int players = 2131951624;
        public static final int premium_gold = 2131951625;
        public static final int premium_silver = 2131951626;

        private raw() {
        }
    }

    public static final class string {
        public static final int about_us = 2132017185;
        public static final int add_a_comment = 2132017190;
        public static final int address = 2132017193;
        public static final int advertisement_label = 2132017198;
        public static final int all = 2132017199;
        public static final int app_name = 2132017210;
        public static final int app_version = 2132017211;
        public static final int aqi = 2132017213;
        public static final int articles = 2132017214;
        public static final int as_per_your_location = 2132017215;
        public static final int base_price = 2132017216;
        public static final int bracket_location = 2132017223;
        public static final int briefs = 2132017224;
        public static final int bullet_emoji = 2132017225;
        public static final int by_proceeding_you_agree_to_terms_of_conditions_of_punjab_kesari = 2132017228;
        public static final int change_password = 2132017240;
        public static final int choose_premium_plan = 2132017245;
        public static final int choose_your_city = 2132017247;
        public static final int city = 2132017248;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2132017252;
        public static final int comments = 2132017276;
        public static final int company_address = 2132017295;
        public static final int company_email_id = 2132017296;
        public static final int company_gst = 2132017297;
        public static final int company_gst_number = 2132017298;
        public static final int company_mobile_number = 2132017299;
        public static final int company_name = 2132017300;
        public static final int confirm_password = 2132017303;
        public static final int contact_us = 2132017304;
        public static final int country = 2132017309;
        public static final int current_subscription_plan = 2132017312;
        public static final int default_text = 2132017314;
        public static final int default_web_client_id = 2132017315;
        public static final int delete = 2132017316;
        public static final int delete_account = 2132017317;
        public static final int don_t_have_an_account = 2132017320;
        public static final int done = 2132017321;
        public static final int download_invoice = 2132017322;
        public static final int e_paper = 2132017323;
        public static final int edit_my_news = 2132017325;
        public static final int email = 2132017327;
        public static final int emoji1 = 2132017328;
        public static final int emoji4 = 2132017329;
        public static final int emoji6 = 2132017330;
        public static final int enter_your_email = 2132017335;
        public static final int enter_your_name = 2132017336;
        public static final int facebook_app_id = 2132017402;
        public static final int fb_login_protocol_scheme = 2132017408;
        public static final int final_price = 2132017411;
        public static final int firebase_database_url = 2132017420;
        public static final int for_advertisement = 2132017422;
        public static final int forgot_password = 2132017423;
        public static final int free = 2132017424;
        public static final int gcm_defaultSenderId = 2132017520;
        public static final int general_settings = 2132017522;
        public static final int go_back = 2132017527;
        public static final int go_to_home = 2132017528;
        public static final int gold = 2132017529;
        public static final int google_api_key = 2132017530;
        public static final int google_app_id = 2132017531;
        public static final int google_crash_reporting_api_key = 2132017533;
        public static final int google_storage_bucket = 2132017535;
        public static final int label_new = 2132017548;
        public static final int last_plan_expired_on = 2132017549;
        public static final int latest_photos = 2132017552;
        public static final int let_s_personalize = 2132017554;
        public static final int liked_app = 2132017555;
        public static final int location_permission = 2132017556;
        public static final int log_out = 2132017558;
        public static final int more_comments = 2132017602;
        public static final int most_popular = 2132017604;
        public static final int my_city_message_post_login = 2132017667;
        public static final int my_city_message_pre_login = 2132017668;
        public static final int n_photos = 2132017669;
        public static final int name = 2132017670;
        public static final int new_password = 2132017678;
        public static final int night_mode = 2132017680;
        public static final int no_data_error = 2132017682;
        public static final int no_internet_connection = 2132017686;
        public static final int normal = 2132017687;
        public static final int not_a_valid_email = 2132017688;
        public static final int not_a_valid_number = 2132017689;
        public static final int notification_hub = 2132017691;
        public static final int notification_on_off = 2132017692;
        public static final int notification_settings = 2132017693;
        public static final int notifications = 2132017694;
        public static final int old_password = 2132017707;
        public static final int only_month = 2132017708;
        public static final int or_continue_with = 2132017709;
        public static final int order_history = 2132017710;
        public static final int password = 2132017715;
        public static final int pay_with_cc_avenue = 2132017722;
        public static final int pay_with_paypal = 2132017723;
        public static final int phone = 2132018211;
        public static final int picks_for_you = 2132018215;
        public static final int post = 2132018225;
        public static final int privacy_policy = 2132018229;
        public static final int proceed_to_fill_details = 2132018231;
        public static final int proceed_to_payment = 2132018232;
        public static final int profile_details = 2132018234;
        public static final int project_id = 2132018235;
        public static final int punjab_kesari_premium = 2132018238;
        public static final int punjab_kesari_tv = 2132018239;
        public static final int rate_us = 2132018241;
        public static final int read = 2132018242;
        public static final int recommended_stories = 2132018246;
        public static final int redirecting = 2132018247;
        public static final int reels = 2132018248;
        public static final int refresh = 2132018249;
        public static final int related_stories = 2132018251;
        public static final int reply = 2132018252;
        public static final int required_field = 2132018253;
        public static final int reset_password = 2132018255;
        public static final int save_amp_continue = 2132018263;
        public static final int save_upto = 2132018264;
        public static final int saved_news = 2132018265;
        public static final int search = 2132018266;
        public static final int see_more = 2132018276;
        public static final int select_city = 2132018278;
        public static final int send_feedback = 2132018280;
        public static final int settings = 2132018281;
        public static final int share_this_app = 2132018283;
        public static final int sign_in = 2132018286;
        public static final int sign_in_to_punjab_kesari_app = 2132018287;
        public static final int sign_up = 2132018288;
        public static final int sign_up_to_punjab_kesari_app = 2132018289;
        public static final int silver = 2132018290;
        public static final int state = 2132018293;
        public static final int status_unknown = 2132018295;
        public static final int subscription = 2132018299;
        public static final int support = 2132018303;
        public static final int tap_to_change = 2132018304;
        public static final int tap_to_read_more = 2132018305;
        public static final int tell_your_friends = 2132018306;
        public static final int terms_condition = 2132018307;
        public static final int text_home = 2132018308;
        public static final int to_leave_a_comment = 2132018312;
        public static final int top_news = 2132018316;
        public static final int top_stories = 2132018317;
        public static final int top_videos = 2132018318;
        public static final int transaction_cancelled = 2132018319;
        public static final int transaction_cancelled_message = 2132018320;
        public static final int transaction_declined = 2132018321;
        public static final int transaction_declined_message = 2132018322;
        public static final int transaction_successful = 2132018323;
        public static final int transaction_unknown_message = 2132018324;
        public static final int unknown_error = 2132018327;
        public static final int unknown_internet_error = 2132018328;
        public static final int updated = 2132018329;
        public static final int valid_till = 2132018333;
        public static final int view_all = 2132018336;
        public static final int view_premium_plans = 2132018337;
        public static final int welcome = 2132018341;
        public static final int welcome_guest = 2132018342;
        public static final int you_are_browsing_as_a_guest_user = 2132018343;
        public static final int your_subscription_has_been_confirmed = 2132018344;
        public static final int zip_code = 2132018345;

        private string() {
        }
    }

    public static final class style {
        public static final int MaterialAlertTheme = 2132083182;
        public static final int MaterialAlertTheme_Subtitle1 = 2132083183;
        public static final int MaterialAlertTheme_Title_Text = 2132083184;
        public static final int SearchViewTextStyle = 2132083302;
        public static final int Theme_Crop = 2132083525;
        public static final int Theme_TelsaNexApp = 2132083615;
        public static final int Theme_TelsaNexApp_Splash = 2132083616;
        public static final int circle = 2132084131;
        public static final int heading_1 = 2132084141;
        public static final int normal_input = 2132084146;
        public static final int normal_light = 2132084147;
        public static final int normal_p1 = 2132084148;
        public static final int normal_p2 = 2132084149;
        public static final int normal_small_dark = 2132084150;
        public static final int normal_small_light = 2132084151;
        public static final int roundCorners = 2132084155;
        public static final int roundCornersBigImage = 2132084156;
        public static final int small_dark = 2132084157;
        public static final int small_light = 2132084158;
        public static final int tab_text = 2132084159;
        public static final int tab_text_rounded = 2132084160;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132213760;
        public static final int data_extraction_rules = 2132213761;
        public static final int file_paths = 2132213762;
        public static final int network_security_config = 2132213769;

        private xml() {
        }
    }

    private R() {
    }
}
