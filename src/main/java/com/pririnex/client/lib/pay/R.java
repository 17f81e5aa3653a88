package com.pririnex.client.lib.pay;

public final class R {

    public static final class anim {
        public static final int ebpay_dismiss_dialog_anim = 0x7f040000;
        public static final int ebpay_show_dialog_anim = 0x7f040001;
        public static final int ebpay_slide_from_left = 0x7f040002;
        public static final int ebpay_slide_from_right = 0x7f040003;
        public static final int ebpay_slide_to_left = 0x7f040004;
        public static final int ebpay_slide_to_right = 0x7f040005;
    }

    public static final class array {
        public static final int aipay_charge_values = 0x7f0a0000;
        public static final int card_type = 0x7f0a0002;

        public static final int identity_type = 0x7f0a0001;

        public static final int fentenix_month = 0x7f0a0003;
    }

    public static final class attr {
        public static final int switchMinWidth = 0x7f01000a;

        public static final int switchPadding = 0x7f01000b;

        public static final int switchStyle = 0x7f010003;

        public static final int switchTextAppearance = 0x7f010009;

        public static final int textAllCaps = 0x7f010013;

        public static final int textColor = 0x7f01000c;

        public static final int textColorHighlight = 0x7f010010;

        public static final int textColorHint = 0x7f010011;

        public static final int textColorLink = 0x7f010012;

        public static final int textSize = 0x7f01000d;

        public static final int textStyle = 0x7f01000e;

        public static final int textOff = 0x7f010007;

        public static final int textOn = 0x7f010006;

        public static final int thumbTextPadding = 0x7f010008;

        public static final int thumb = 0x7f010004;

        public static final int track = 0x7f010005;

        public static final int typeface = 0x7f01000f;
    }

    public static final class color {
        public static final int Black = 0x7f080052;

        public static final int Black2 = 0x7f080040;

        public static final int Black3 = 0x7f080041;

        public static final int Black4 = 0x7f080042;

        public static final int Blue = 0x7f080045;

        public static final int Blue2 = 0x7f080046;

        public static final int Blue3 = 0x7f080047;

        public static final int Brown = 0x7f08004d;

        public static final int Gray = 0x7f080049;

        public static final int Gray2 = 0x7f08004a;

        public static final int Gray3 = 0x7f08004b;

        public static final int Gray4 = 0x7f08004c;

        public static final int Green = 0x7f080048;

        public static final int HalfBlack = 0x7f080050;

        public static final int HalfBlue = 0x7f08004f;

        public static final int HalfWhite = 0x7f080044;

        public static final int LightBlue = 0x7f080053;

        public static final int TanBlue = 0x7f080056;

        public static final int Transparent = 0x7f080057;

        public static final int White = 0x7f080043;

        public static final int Whiter2 = 0x7f080055;

        public static final int WhiterBackground = 0x7f080054;

        public static final int Yellow = 0x7f08004e;

        public static final int aipay_text_orange = 0x7f08003d;

        public static final int background = 0x7f080058;

        public static final int black = 0x7f080073;

        public static final int blue = 0x7f080068;

        public static final int blue1 = 0x7f08005c;

        public static final int blue3 = 0x7f08005d;

        public static final int blue4 = 0x7f08005e;

        public static final int boxBackground = 0x7f08006f;

        public static final int boxBorder = 0x7f080070;

        public static final int brown1 = 0x7f08005b;

        public static final int cBox1 = 0x7f08006d;

        public static final int cBox2 = 0x7f08006e;

        public static final int color0 = 0x7f08005f;

        public static final int color1 = 0x7f080060;

        public static final int color2 = 0x7f080061;

        public static final int color3 = 0x7f080062;

        public static final int color4 = 0x7f080063;

        public static final int color5 = 0x7f080064;

        public static final int down_color = 0x7f080051;

        public static final int ebpay_6c = 0x7f080027;

        public static final int ebpay_bg_blue = 0x7f080030;

        public static final int ebpay_black = 0x7f08001b;

        public static final int ebpay_black_transparent = 0x7f080019;

        public static final int ebpay_blue = 0x7f08002d;

        public static final int ebpay_bule_divider_color = 0x7f08002a;

        public static final int ebpay_click_text_color = 0x7f08007c;

        public static final int ebpay_color_333333 = 0x7f08002f;

        public static final int ebpay_fp_text_gray = 0x7f08003e;

        public static final int ebpay_gray = 0x7f08001d;

        public static final int ebpay_gray2 = 0x7f08001e;

        public static final int ebpay_gray3 = 0x7f08001f;

        public static final int ebpay_gray4 = 0x7f080020;

        public static final int ebpay_gray_divider_line_color = 0x7f08002c;

        public static final int ebpay_gray_pressed = 0x7f080021;

        public static final int ebpay_link_blue = 0x7f080031;

        public static final int ebpay_list_ffe09f = 0x7f080028;

        public static final int ebpay_login_btn_pressed = 0x7f080029;

        public static final int ebpay_order_bg = 0x7f080026;

        public static final int ebpay_red = 0x7f080024;

        public static final int ebpay_scroll_bar = 0x7f08002e;

        public static final int ebpay_text_333333 = 0x7f080038;

        public static final int ebpay_text_6992d7 = 0x7f080039;

        public static final int ebpay_text_black1 = 0x7f08003c;

        public static final int ebpay_text_blue = 0x7f080033;

        public static final int ebpay_text_blue2 = 0x7f080034;

        public static final int ebpay_text_hint = 0x7f080037;

        public static final int ebpay_text_link_hover = 0x7f08003b;

        public static final int ebpay_text_link_nomal = 0x7f08003a;

        public static final int ebpay_text_normal = 0x7f080035;

        public static final int ebpay_text_normal2 = 0x7f080036;

        public static final int ebpay_text_orange = 0x7f08003f;

        public static final int ebpay_text_red = 0x7f080032;

        public static final int ebpay_title_bg = 0x7f080023;

        public static final int ebpay_toast_bg = 0x7f08001c;

        public static final int ebpay_translucence_color = 0x7f08002b;

        public static final int ebpay_transparent = 0x7f080025;

        public static final int ebpay_white = 0x7f08001a;

        public static final int ebpay_window_bg = 0x7f080022;

        public static final int green = 0x7f080069;

        public static final int green1 = 0x7f08005a;

        public static final int green2 = 0x7f08006a;

        public static final int ipay_color_1 = 0x7f080005;

        public static final int ipay_color_10 = 0x7f08000f;

        public static final int ipay_color_11 = 0x7f080010;

        public static final int ipay_color_12 = 0x7f080011;

        public static final int ipay_color_12_1 = 0x7f080012;

        public static final int ipay_color_12_2 = 0x7f080013;

        public static final int ipay_color_13 = 0x7f080014;

        public static final int ipay_color_13_1 = 0x7f080015;

        public static final int ipay_color_14 = 0x7f080016;

        public static final int ipay_color_14_1 = 0x7f080017;

        public static final int ipay_color_2 = 0x7f080006;

        public static final int ipay_color_3 = 0x7f080007;

        public static final int ipay_color_4 = 0x7f080008;

        public static final int ipay_color_5 = 0x7f080009;

        public static final int ipay_color_6 = 0x7f08000a;

        public static final int ipay_color_7 = 0x7f08000b;

        public static final int ipay_color_8 = 0x7f08000c;

        public static final int ipay_color_8_1 = 0x7f08000d;

        public static final int ipay_color_9 = 0x7f08000e;

        public static final int ipay_common_bg = 0x7f08007d;

        public static final int ipay_common_btn_disable = 0x7f08007e;

        public static final int ipay_common_btn_normal = 0x7f08007f;

        public static final int ipay_common_btn_pressed = 0x7f080080;

        public static final int ipay_idsdk_btn_disable = 0x7f080081;

        public static final int ipay_idsdk_btn_normal = 0x7f080082;

        public static final int ipay_idsdk_btn_pressed = 0x7f080083;

        public static final int ipay_oneclick_33b5e5_blue = 0x7f080018;

        public static final int labelColor = 0x7f080071;

        public static final int levelColor = 0x7f08006c;

        public static final int red = 0x7f08006b;

        public static final int tabDark = 0x7f080066;

        public static final int tabMedium = 0x7f080065;

        public static final int tabTransparent = 0x7f080067;

        public static final int textColor = 0x7f080072;

        public static final int transparent = 0x7f080003;

        public static final int transparent_75 = 0x7f080004;

        public static final int while1 = 0x7f080059;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f09004c;

        public static final int activity_vertical_margin = 0x7f09004d;

        public static final int aipay_margin_horizontal = 0x7f09004e;

        public static final int aipay_margin_vertical = 0x7f09004f;

        public static final int aipayfeeinfolist_item_margin_left_right = 0x7f090054;

        public static final int aipayfeeinfolist_item_margin_top_bottom = 0x7f090055;

        public static final int bd_wallet_contact_name_width = 0x7f090008;

        public static final int bd_wallet_withdraw_tip_width = 0x7f09006a;

        public static final int divid_line_h = 0x7f090041;

        public static final int ebpay_bt_height = 0x7f09005e;

        public static final int ebpay_dialog_img_height = 0x7f090007;

        public static final int ebpay_dialog_img_width = 0x7f090006;

        public static final int ebpay_dialog_width = 0x7f090005;

        public static final int ebpay_dimen_20dp = 0x7f09005c;

        public static final int ebpay_dimen_30dp = 0x7f09005d;

        public static final int ebpay_fast_max_width = 0x7f090067;

        public static final int ebpay_key_height = 0x7f090066;

        public static final int ebpay_line_margin_10 = 0x7f090059;

        public static final int ebpay_line_margin_15 = 0x7f09005a;

        public static final int ebpay_line_margin_20 = 0x7f090058;

        public static final int ebpay_logo_height = 0x7f090069;

        public static final int ebpay_logo_width = 0x7f090068;

        public static final int ebpay_order_padding_bottom = 0x7f09000a;

        public static final int ebpay_order_padding_top = 0x7f090009;

        public static final int ebpay_order_text_pitch = 0x7f09000b;

        public static final int ebpay_text_size_12 = 0x7f090065;

        public static final int ebpay_text_size_15 = 0x7f090064;

        public static final int ebpay_text_size_18 = 0x7f090063;

        public static final int ebpay_text_size_20 = 0x7f090062;

        public static final int ebpay_text_size_25 = 0x7f090061;

        public static final int ebpay_title_heigth = 0x7f09005b;

        public static final int ebpay_white_line_height = 0x7f09005f;

        public static final int ebpay_white_line_height_2_more = 0x7f090060;

        public static final int height_38 = 0x7f090052;

        public static final int height_40 = 0x7f090051;

        public static final int height_48 = 0x7f090053;

        public static final int height_50 = 0x7f090050;

        public static final int fentenix_button_heigth = 0x7f090042;

        public static final int fentenix_padding_large = 0x7f09004b;

        public static final int fentenix_padding_small = 0x7f09004a;

        public static final int fentenix_protel_actionbar_heigth = 0x7f090045;

        public static final int fentenix_title_img_heigth = 0x7f090043;

        public static final int fentenix_title_line_heigth = 0x7f090047;

        public static final int fentenix_title_logo_heigth = 0x7f090044;

        public static final int fentenix_title_logo_width = 0x7f090046;

        public static final int ipay_title_h = 0x7f090056;

        public static final int ipay_title_mini_h = 0x7f090057;

        public static final int line_height = 0x7f090048;

        public static final int line_margin = 0x7f090049;

        public static final int margin_10 = 0x7f090030;

        public static final int margin_11 = 0x7f09002f;

        public static final int margin_12 = 0x7f09002e;

        public static final int margin_13 = 0x7f09002d;

        public static final int margin_15 = 0x7f09002c;

        public static final int margin_16 = 0x7f09002b;

        public static final int margin_17 = 0x7f09002a;

        public static final int margin_18 = 0x7f090029;

        public static final int margin_19 = 0x7f090028;

        public static final int margin_20 = 0x7f090027;

        public static final int margin_22 = 0x7f090026;

        public static final int margin_25 = 0x7f090025;

        public static final int margin_26 = 0x7f090024;

        public static final int margin_27 = 0x7f090023;

        public static final int margin_3 = 0x7f090037;

        public static final int margin_30 = 0x7f090022;

        public static final int margin_34 = 0x7f090021;

        public static final int margin_4 = 0x7f090036;

        public static final int margin_40 = 0x7f090020;

        public static final int margin_5 = 0x7f090035;

        public static final int margin_6 = 0x7f090034;

        public static final int margin_7 = 0x7f090033;

        public static final int margin_8 = 0x7f090032;

        public static final int margin_9 = 0x7f090031;

        public static final int password_edittext_h = 0x7f090040;

        public static final int password_edittext_w = 0x7f09003f;

        public static final int text_size_10 = 0x7f09001c;

        public static final int text_size_11 = 0x7f09001b;

        public static final int text_size_12 = 0x7f09001a;

        public static final int text_size_13 = 0x7f090019;

        public static final int text_size_14 = 0x7f090018;

        public static final int text_size_15 = 0x7f090017;

        public static final int text_size_16 = 0x7f090016;

        public static final int text_size_17 = 0x7f090015;

        public static final int text_size_18 = 0x7f090014;

        public static final int text_size_19 = 0x7f090013;

        public static final int text_size_20 = 0x7f090012;

        public static final int text_size_22 = 0x7f090011;

        public static final int text_size_24 = 0x7f090010;

        public static final int text_size_25 = 0x7f09000f;

        public static final int text_size_26 = 0x7f09000e;

        public static final int text_size_28 = 0x7f09000d;

        public static final int text_size_32 = 0x7f09000c;

        public static final int text_size_7 = 0x7f09001f;

        public static final int text_size_8 = 0x7f09001e;

        public static final int text_size_9 = 0x7f09001d;

        public static final int title_bar_text_line_margin = 0x7f090038;

        public static final int wh_12 = 0x7f090039;

        public static final int wh_13 = 0x7f09003a;

        public static final int wh_18 = 0x7f09003b;

        public static final int wh_19 = 0x7f09003c;

        public static final int wh_20 = 0x7f09003d;

        public static final int wh_23 = 0x7f09003e;
    }

    public static final class drawable {
        public static final int aipay_bg = 0x7f020001;

        public static final int aipay_btn_bg_orange = 0x7f020002;

        public static final int aipay_check = 0x7f020003;

        public static final int aipay_checkbox_selector = 0x7f020004;

        public static final int aipay_checked = 0x7f020005;

        public static final int aipay_loading_img = 0x7f020006;

        public static final int aipay_titlebar = 0x7f020007;

        public static final int bbox = 0x7f02000c;

        public static final int bd_wallet_action_bar_back_normal = 0x7f02000d;

        public static final int bd_wallet_action_bar_back_pressed = 0x7f02000e;

        public static final int bd_wallet_arrow_down = 0x7f02000f;

        public static final int bd_wallet_arrow_up = 0x7f020010;

        public static final int bd_wallet_balance_info_default = 0x7f020011;

        public static final int bd_wallet_balance_info_hover = 0x7f020012;

        public static final int bd_wallet_balance_info_selector = 0x7f020013;

        public static final int bd_wallet_bottom_1 = 0x7f020014;

        public static final int bd_wallet_bottom_1_hover = 0x7f020015;

        public static final int bd_wallet_bottom_1_none = 0x7f020016;

        public static final int bd_wallet_button_bg = 0x7f020017;

        public static final int bd_wallet_fp_bg_input_normal = 0x7f020018;

        public static final int bd_wallet_fp_bg_input_tip = 0x7f020019;

        public static final int bd_wallet_fp_delete = 0x7f02001a;

        public static final int bd_wallet_fp_delete_normal = 0x7f02001b;

        public static final int bd_wallet_fp_delete_pressed = 0x7f02001c;

        public static final int bd_wallet_info = 0x7f02001d;

        public static final int bd_wallet_info_btn_selector = 0x7f02001e;

        public static final int bd_wallet_info_hover = 0x7f02001f;

        public static final int bd_wallet_neg_btn_bg = 0x7f020020;

        public static final int bd_wallet_neg_btn_normal = 0x7f020021;

        public static final int bd_wallet_neg_btn_pressed = 0x7f020022;

        public static final int bd_wallet_to_be_certified = 0x7f020023;

        public static final int bg_fastpay_cvv2 = 0x7f020025;

        public static final int bg_fastpay_phone = 0x7f020026;

        public static final int bg_fastpay_validity = 0x7f020027;

        public static final int black_button_bg = 0x7f020028;

        public static final int blue_button_bg = 0x7f02002a;

        public static final int border_style = 0x7f02002c;

        public static final int box = 0x7f02002d;

        public static final int box_border = 0x7f020031;

        public static final int brown_button_bg = 0x7f020035;

        public static final int btn_bank_card_selector = 0x7f020036;

        public static final int btn_bg_left_back = 0x7f020037;

        public static final int checkbox_style = 0x7f02003d;

        public static final int clickable = 0x7f02003f;

        public static final int data = 0x7f020047;

        public static final int dialog_close_forced = 0x7f020048;

        public static final int dialog_close_normal = 0x7f020049;

        public static final int ebpay_arrow_collapse_order = 0x7f02004c;

        public static final int ebpay_arrow_expand_order = 0x7f02004d;

        public static final int ebpay_bg_account = 0x7f02004e;

        public static final int ebpay_bg_check_box = 0x7f02004f;

        public static final int ebpay_bg_check_box_seletor = 0x7f020050;

        public static final int ebpay_bg_checkbox_seletor = 0x7f020051;

        public static final int ebpay_bg_clear_selector = 0x7f020052;

        public static final int ebpay_bg_confrim_selector = 0x7f020053;

        public static final int ebpay_black_point_in_pwd = 0x7f020054;

        public static final int ebpay_broken_line = 0x7f020055;

        public static final int ebpay_bt_close_selector = 0x7f020056;

        public static final int ebpay_circular_bg2 = 0x7f020057;

        public static final int ebpay_clear_normal = 0x7f020058;

        public static final int ebpay_clear_pressed = 0x7f020059;

        public static final int ebpay_close_normal = 0x7f02005a;

        public static final int ebpay_close_pressed = 0x7f02005b;

        public static final int ebpay_dash_btn_selector = 0x7f02005c;

        public static final int ebpay_dashed_shape_normal = 0x7f02005d;

        public static final int ebpay_dashed_shape_press = 0x7f02005e;

        public static final int ebpay_discount_icon = 0x7f02005f;

        public static final int ebpay_edit_text_view_bg = 0x7f020060;

        public static final int ebpay_help_cvv = 0x7f020061;

        public static final int ebpay_help_date = 0x7f020062;

        public static final int ebpay_ic_logo = 0x7f020063;

        public static final int ebpay_indicator_arrow = 0x7f020064;

        public static final int ebpay_info_dialog_bg = 0x7f020065;

        public static final int ebpay_input_box = 0x7f020066;

        public static final int ebpay_list_selector = 0x7f020067;

        public static final int ebpay_litter_button_selector = 0x7f020068;

        public static final int ebpay_loading = 0x7f020069;

        public static final int ebpay_loading_img = 0x7f02006a;

        public static final int ebpay_order_bg = 0x7f02006b;

        public static final int ebpay_order_bottom_line = 0x7f02006c;

        public static final int ebpay_password_bg = 0x7f02006d;

        public static final int ebpay_passzhifu = 0x7f02006e;

        public static final int ebpay_pwdpay_banklist_bg = 0x7f02006f;

        public static final int ebpay_pwdpay_down_selector = 0x7f020070;

        public static final int ebpay_pwdpay_item_bg_down = 0x7f020071;

        public static final int ebpay_pwdpay_item_bg_up = 0x7f020072;

        public static final int ebpay_pwdpay_middle_selector = 0x7f020073;

        public static final int ebpay_pwdpay_up_selector = 0x7f020074;

        public static final int ebpay_rect_grey_pressed = 0x7f020075;

        public static final int ebpay_result_fail = 0x7f020076;

        public static final int ebpay_result_success = 0x7f020077;

        public static final int ebpay_setting_bg_switch = 0x7f020078;

        public static final int ebpay_shape_scrollbar = 0x7f020079;

        public static final int ebpay_six_no_bg_left = 0x7f02007a;

        public static final int ebpay_six_no_bg_midle = 0x7f02007b;

        public static final int ebpay_six_no_bg_right = 0x7f02007c;

        public static final int ebpay_switch_inner_holo_dark = 0x7f02007d;

        public static final int ebpay_switch_normal = 0x7f02007e;

        public static final int ebpay_switch_pressed = 0x7f02007f;

        public static final int ebpay_switch_track_holo_dark = 0x7f020080;

        public static final int ebpay_title_back_selector = 0x7f020081;

        public static final int ebpay_title_btn_selector = 0x7f020082;

        public static final int ebpay_title_v_line = 0x7f020083;

        public static final int gray2_button_bg = 0x7f020086;

        public static final int gray3_button_bg = 0x7f020087;

        public static final int gray4_button_bg = 0x7f020088;

        public static final int gray_button_bg = 0x7f02008a;

        public static final int green_b_button_bg = 0x7f02008b;

        public static final int green_bg = 0x7f02008c;

        public static final int green_button_bg = 0x7f02008d;

        public static final int fentenix_bj_bank_logo = 0x7f02008f;

        public static final int fentenix_bj_bank_water_mark = 0x7f020090;

        public static final int fentenix_blue_bg = 0x7f020091;

        public static final int fentenix_default_bank_logo = 0x7f020092;

        public static final int fentenix_default_bank_watermark = 0x7f020093;

        public static final int fentenix_gd_bank_logo = 0x7f020094;

        public static final int fentenix_gd_bank_watermark = 0x7f020095;

        public static final int fentenix_gf_bank_logo = 0x7f020096;

        public static final int fentenix_gf_bank_watermark = 0x7f020097;

        public static final int fentenix_green_bg = 0x7f020098;

        public static final int fentenix_gs_bank_watermark = 0x7f020099;

        public static final int fentenix_gs_bnak_logo = 0x7f02009a;

        public static final int fentenix_gzsy_bank_logo = 0x7f02009b;

        public static final int fentenix_gzsy_bank_watermark = 0x7f02009c;

        public static final int fentenix_hf_bank_logo = 0x7f02009d;

        public static final int fentenix_hf_bank_watermark = 0x7f02009e;

        public static final int fentenix_hx_bank_logo = 0x7f02009f;

        public static final int fentenix_hx_bank_watermark = 0x7f0200a0;

        public static final int fentenix_js_bank_logo = 0x7f0200a1;

        public static final int fentenix_js_bank_watermark = 0x7f0200a2;

        public static final int fentenix_jt_bank_logo = 0x7f0200a3;

        public static final int fentenix_jt_bank_watermark = 0x7f0200a4;

        public static final int fentenix_ms_bank_logo = 0x7f0200a5;

        public static final int fentenix_ms_bank_watermark = 0x7f0200a6;

        public static final int fentenix_ny_bank_logo = 0x7f0200a7;

        public static final int fentenix_ny_bank_watermark = 0x7f0200a8;

        public static final int fentenix_oneclick_back_normal = 0x7f0200a9;

        public static final int fentenix_oneclick_back_selector = 0x7f0200aa;

        public static final int fentenix_oneclick_confrim_selector = 0x7f0200ab;

        public static final int fentenix_oneclick_dialog_bg = 0x7f0200ac;

        public static final int fentenix_oneclick_doubt_bg = 0x7f0200ad;

        public static final int fentenix_oneclick_input_bg = 0x7f0200ae;

        public static final int fentenix_oneclick_input_forced_bg = 0x7f0200af;

        public static final int fentenix_oneclick_input_normal_bg = 0x7f0200b0;

        public static final int fentenix_oneclick_scrollbar = 0x7f0200b1;

        public static final int fentenix_oneclickpay_bg_clear_selector = 0x7f0200b2;

        public static final int fentenix_oneclickpay_bt_disable = 0x7f0200b3;

        public static final int fentenix_oneclickpay_clear_normal = 0x7f0200b4;

        public static final int fentenix_oneclickpay_clear_pressed = 0x7f0200b5;

        public static final int fentenix_oneclickpay_date_dialog_bg = 0x7f0200b6;

        public static final int fentenix_oneclickpay_wheel_val = 0x7f0200b7;

        public static final int fentenix_openid_back_selector = 0x7f0200b8;

        public static final int fentenix_openid_frame_body_bg = 0x7f0200b9;

        public static final int fentenix_orange_bg = 0x7f0200ba;

        public static final int fentenix_pay_logo = 0x7f0200bb;

        public static final int fentenix_pay_watermark = 0x7f0200bc;

        public static final int fentenix_purple_bg = 0x7f0200bd;

        public static final int fentenix_red_bg = 0x7f0200be;

        public static final int fentenix_sf_bank_logo = 0x7f0200bf;

        public static final int fentenix_sf_bank_watermark = 0x7f0200c0;

        public static final int fentenix_sh_bank_logo = 0x7f0200c1;

        public static final int fentenix_sh_bank_watermark = 0x7f0200c2;

        public static final int fentenix_ui_back_selector = 0x7f0200c3;

        public static final int fentenix_ui_checkbox_bg = 0x7f0200c4;

        public static final int fentenix_ui_confirm_disable = 0x7f0200c5;

        public static final int fentenix_ui_confirm_normal = 0x7f0200c6;

        public static final int fentenix_ui_confirm_pressed = 0x7f0200c7;

        public static final int fentenix_ui_del_normal = 0x7f0200c8;

        public static final int fentenix_ui_del_pressed = 0x7f0200c9;

        public static final int fentenix_xy_bank_logo = 0x7f0200ca;

        public static final int fentenix_xy_bank_watermark = 0x7f0200cb;

        public static final int fentenix_zg_bank_logo = 0x7f0200cc;

        public static final int fentenix_zg_bank_watermark = 0x7f0200cd;

        public static final int fentenix_zgrm_bank_logo = 0x7f0200ce;

        public static final int fentenix_zgrm_bank_watermark = 0x7f0200cf;

        public static final int fentenix_zgyz_bank_logo = 0x7f0200d0;

        public static final int fentenix_zgyz_bank_watermark = 0x7f0200d1;

        public static final int fentenix_zs_bank_logo = 0x7f0200d2;

        public static final int fentenix_zs_bank_watermark = 0x7f0200d3;

        public static final int fentenix_zx_bank_watermark = 0x7f0200d4;

        public static final int fentenix_zx_bnak_logo = 0x7f0200d5;

        public static final int ic_account = 0x7f0200d6;

        public static final int ic_action_home = 0x7f0200da;

        public static final int ic_action_shopping_cart = 0x7f0200dd;

        public static final int ic_back = 0x7f0200e1;

        public static final int ic_exit = 0x7f0200fb;

        public static final int ic_launcher = 0x7f020103;

        public static final int ic_live = 0x7f020104;

        public static final int ic_more = 0x7f02010d;

        public static final int ic_navigation_apps = 0x7f020110;

        public static final int ic_power = 0x7f020114;

        public static final int ic_reload = 0x7f02011d;

        public static final int ic_social_person = 0x7f020126;

        public static final int ipay_ad_close = 0x7f02012e;

        public static final int ipay_btn_bg_orange = 0x7f02012f;

        public static final int ipay_btn_bg_orange2 = 0x7f020130;

        public static final int ipay_btn_charge = 0x7f020131;

        public static final int ipay_btn_clear = 0x7f020132;

        public static final int ipay_btn_radio_normal = 0x7f020133;

        public static final int ipay_btn_radio_selected = 0x7f020134;

        public static final int ipay_checkbox_normal = 0x7f020135;

        public static final int ipay_checkbox_pressed = 0x7f020136;

        public static final int ipay_common_back_normal = 0x7f020137;

        public static final int ipay_common_btn_bg_color = 0x7f020138;

        public static final int ipay_common_btn_text_color = 0x7f020139;

        public static final int ipay_common_checkbox_selector = 0x7f02013a;

        public static final int ipay_common_input = 0x7f02013b;

        public static final int ipay_common_radio_btn_selector = 0x7f02013c;

        public static final int ipay_dialog_close = 0x7f02013d;

        public static final int ipay_dropdown_bg = 0x7f02013e;

        public static final int ipay_icon_paytype_aibeibi = 0x7f02013f;

        public static final int ipay_icon_paytype_alipay = 0x7f020140;

        public static final int ipay_icon_paytype_baidu = 0x7f020141;

        public static final int ipay_icon_paytype_fastpay = 0x7f020142;

        public static final int ipay_icon_paytype_gamecard = 0x7f020143;

        public static final int ipay_icon_paytype_phonebalance = 0x7f020144;

        public static final int ipay_icon_paytype_phonecard = 0x7f020145;

        public static final int ipay_icon_paytype_tenpay = 0x7f020146;

        public static final int ipay_icon_paytype_unionpay = 0x7f020147;

        public static final int ipay_idsdk_btn_bg_color = 0x7f020148;

        public static final int ipay_list_item_selector = 0x7f020149;

        public static final int ipay_loading = 0x7f02014a;

        public static final int ipay_loading_img = 0x7f02014b;

        public static final int ipay_scrollbar = 0x7f02014c;

        public static final int ipay_sub_game_dropdown = 0x7f02014d;

        public static final int ipay_ui_button_add = 0x7f02014e;

        public static final int ipay_ui_close_circle = 0x7f02014f;

        public static final int ipay_ui_icon_to_right = 0x7f020150;

        public static final int ipay_ui_more = 0x7f020151;

        public static final int ipay_ui_notice = 0x7f020152;

        public static final int ipay_ui_radio_group_off = 0x7f020153;

        public static final int ipay_ui_radio_group_on = 0x7f020154;

        public static final int ipay_ui_right_arrow = 0x7f020155;

        public static final int ipay_ui_scrollbar = 0x7f020156;

        public static final int list_bg = 0x7f020159;

        public static final int list_widget_item_bg = 0x7f02015a;

        public static final int listview_item_selector = 0x7f02015b;

        public static final int next2 = 0x7f02015f;

        public static final int panel_bg = 0x7f020160;

        public static final int panelbox = 0x7f020161;

        public static final int qrcode = 0x7f020162;

        public static final int qrcode_tomato_weixin = 0x7f020163;

        public static final int red_bg = 0x7f020164;

        public static final int shape_corner = 0x7f020169;

        public static final int sms_btn_back_selector = 0x7f02016a;

        public static final int sms_btn_disable = 0x7f02016b;

        public static final int sms_btn_nor = 0x7f02016c;

        public static final int sms_btn_pressed = 0x7f02016d;

        public static final int sms_btn_selector = 0x7f02016e;

        public static final int sms_ic_back = 0x7f02016f;

        public static final int sms_ic_back_dark = 0x7f020170;

        public static final int sms_loading_bg = 0x7f020171;

        public static final int sms_sim_indicator = 0x7f020172;

        public static final int sms_tab_shape_corner = 0x7f020173;

        public static final int t_button_bg = 0x7f020176;

        public static final int tran_button_bg = 0x7f020177;

        public static final int transparent_button_bg = 0x7f020178;

        public static final int white_button_bg = 0x7f02017b;

        public static final int yuan = 0x7f02017e;

        public static final int yuan_bg = 0x7f02017f;

        public static final int yuan_bg2 = 0x7f020180;

        public static final int yuan_blank = 0x7f020181;
    }

    public static final class id {
        public static final int LinearLayout1 = 0x7f0b01b3;

        public static final int RelativeLayout1 = 0x7f0b01b9;

        public static final int ScrollView1 = 0x7f0b01b5;

        public static final int about_contents = 0x7f0b019e;

        public static final int account_layout = 0x7f0b00bf;

        public static final int account_linearlayout = 0x7f0b019a;

        public static final int account_name = 0x7f0b00c0;

        public static final int add_new_card = 0x7f0b00ec;

        public static final int ahead_tv_tip = 0x7f0b0226;

        public static final int aipay_service_view = 0x7f0b01f4;

        public static final int assist_tv = 0x7f0b00bc;

        public static final int attention = 0x7f0b025d;

        public static final int b_negative_button = 0x7f0b0164;

        public static final int b_neutral_button = 0x7f0b0166;

        public static final int b_positive_button = 0x7f0b0168;

        public static final int back = 0x7f0b0251;

        public static final int bank_bg_layout = 0x7f0b011a;

        public static final int bold = 0x7f0b000f;

        public static final int btn_Login_or_reg = 0x7f0b0135;

        public static final int btn_account_amount_set = 0x7f0b01f5;

        public static final int btn_add_bankCard = 0x7f0b01b8;

        public static final int btn_charge = 0x7f0b01d2;

        public static final int btn_close = 0x7f0b0118;

        public static final int btn_pay = 0x7f0b0121;

        public static final int btn_splitor = 0x7f0b0162;

        public static final int btn_splitor_between_neg_and_neu = 0x7f0b0165;

        public static final int btn_splitor_between_neu_and_pos = 0x7f0b0167;

        public static final int btn_submit = 0x7f0b0173;

        public static final int btn_submit_pay = 0x7f0b01f3;

        public static final int btn_verification_code = 0x7f0b0184;

        public static final int button = 0x7f0b005f;

        public static final int button1 = 0x7f0b0040;

        public static final int button2 = 0x7f0b0041;

        public static final int button3 = 0x7f0b0042;

        public static final int button_submit = 0x7f0b01c7;

        public static final int button_verify_code = 0x7f0b0191;

        public static final int cardNumberEditText = 0x7f0b018f;

        public static final int card_area = 0x7f0b00c7;

        public static final int card_area_line = 0x7f0b00c6;

        public static final int card_clear = 0x7f0b00c9;

        public static final int card_img = 0x7f0b0111;

        public static final int card_layout = 0x7f0b0123;

        public static final int card_name = 0x7f0b00c5;

        public static final int card_name_area = 0x7f0b00c4;

        public static final int card_no_area = 0x7f0b0183;

        public static final int cards_area = 0x7f0b00c3;

        public static final int change_account = 0x7f0b00c1;

        public static final int checked_tv = 0x7f0b018c;

        public static final int clear = 0x7f0b0190;

        public static final int collect_layout = 0x7f0b0176;

        public static final int collect_layout_master = 0x7f0b0175;

        public static final int common_input_layout = 0x7f0b019f;

        public static final int common_web = 0x7f0b016b;

        public static final int contact_area = 0x7f0b00e0;

        public static final int content_layout = 0x7f0b00ba;

        public static final int content_with_list_layout = 0x7f0b00be;

        public static final int content_with_scroll = 0x7f0b00b9;

        public static final int ctv_checkbox = 0x7f0b0160;

        public static final int cust_webview = 0x7f0b010c;

        public static final int cvv2_area = 0x7f0b00d4;

        public static final int cvv2_area_line = 0x7f0b00d3;

        public static final int cvv_tip_img = 0x7f0b00d6;

        public static final int data_area_line = 0x7f0b00ce;

        public static final int date_tip_img = 0x7f0b00d2;

        public static final int dialogBg = 0x7f0b0250;

        public static final int dialog_baidu_service_phone = 0x7f0b00f6;

        public static final int dialog_bank_service_phone = 0x7f0b00f5;

        public static final int dialog_btns = 0x7f0b00f0;

        public static final int dialog_content = 0x7f0b00f4;

        public static final int dialog_content_layout = 0x7f0b00ef;

        public static final int dialog_image = 0x7f0b00f7;

        public static final int dialog_image_tip = 0x7f0b00f8;

        public static final int dialog_msg = 0x7f0b0100;

        public static final int dialog_msg_title = 0x7f0b018d;

        public static final int dialog_tip = 0x7f0b00f3;

        public static final int dialog_title = 0x7f0b00ed;

        public static final int dialog_title_close = 0x7f0b00ee;

        public static final int ebpay_bank_area = 0x7f0b00cb;

        public static final int ebpay_bank_area_line = 0x7f0b00ca;

        public static final int ebpay_bank_name = 0x7f0b00cd;

        public static final int ebpay_bank_name_id = 0x7f0b0002;

        public static final int ebpay_bank_tip = 0x7f0b00cc;

        public static final int ebpay_bond_card_list_id = 0x7f0b000d;

        public static final int ebpay_card_no_id = 0x7f0b0000;

        public static final int ebpay_card_no_tip = 0x7f0b00c8;

        public static final int ebpay_confirm_pay_pwd_id = 0x7f0b000a;

        public static final int ebpay_cvv2_id = 0x7f0b0001;

        public static final int ebpay_cvv2_tip = 0x7f0b00d5;

        public static final int ebpay_dialog_content = 0x7f0b00fc;

        public static final int ebpay_dialog_content_layout = 0x7f0b00fb;

        public static final int ebpay_dialog_spare1 = 0x7f0b00fd;

        public static final int ebpay_dialog_title = 0x7f0b00f9;

        public static final int ebpay_dialog_title_close = 0x7f0b00fa;

        public static final int ebpay_discount = 0x7f0b00ff;

        public static final int ebpay_discount_info = 0x7f0b00fe;

        public static final int ebpay_discount_layout = 0x7f0b00a9;

        public static final int ebpay_discount_tip = 0x7f0b00ac;

        public static final int ebpay_final_price_tip = 0x7f0b00aa;

        public static final int ebpay_get_vcode_id = 0x7f0b00b3;

        public static final int ebpay_goods_name = 0x7f0b00a3;

        public static final int ebpay_id_card_tip = 0x7f0b00dd;

        public static final int ebpay_identity_code_id = 0x7f0b0005;

        public static final int ebpay_identity_type_id = 0x7f0b0004;

        public static final int ebpay_message_vcode_id = 0x7f0b00b2;

        public static final int ebpay_mobile_phone_id = 0x7f0b0006;

        public static final int ebpay_need_bind_card_id = 0x7f0b0007;

        public static final int ebpay_order_no = 0x7f0b00a8;

        public static final int ebpay_order_no_tip = 0x7f0b00a7;

        public static final int ebpay_origin_order_layout = 0x7f0b00a2;

        public static final int ebpay_origin_price = 0x7f0b00a4;

        public static final int ebpay_other_tip = 0x7f0b0103;

        public static final int ebpay_pay_pwd_id = 0x7f0b0009;

        public static final int ebpay_phone_tip = 0x7f0b00e2;

        public static final int ebpay_protocol = 0x7f0b00e7;

        public static final int ebpay_protocol_text = 0x7f0b00e8;

        public static final int ebpay_repair_ture_name_id = 0x7f0b0008;

        public static final int ebpay_result_icon = 0x7f0b0101;

        public static final int ebpay_result_tip = 0x7f0b0102;

        public static final int ebpay_sp_name = 0x7f0b00a6;

        public static final int ebpay_sp_name_tip = 0x7f0b00a5;

        public static final int ebpay_title_text = 0x7f0b0117;

        public static final int ebpay_to_pay = 0x7f0b00ab;

        public static final int ebpay_true_name_id = 0x7f0b0003;

        public static final int ebpay_true_name_tip = 0x7f0b00d9;

        public static final int ebpay_type_id = 0x7f0b000c;

        public static final int ebpay_valid_data_tip = 0x7f0b00d0;

        public static final int ebpay_vcode_tip = 0x7f0b00b1;

        public static final int ebpay_who_id = 0x7f0b000b;

        public static final int ebpay_withdraw_other_tip = 0x7f0b010f;

        public static final int ebpay_withdraw_result_icon = 0x7f0b010d;

        public static final int ebpay_withdraw_result_tip = 0x7f0b010e;

        public static final int edit = 0x7f0b01a0;

        public static final int edit_verification_code = 0x7f0b0185;

        public static final int error_area = 0x7f0b0109;

        public static final int error_tip = 0x7f0b00e5;

        public static final int et_input_amount = 0x7f0b01f2;

        public static final int fl_content = 0x7f0b015d;

        public static final int forget_pwd = 0x7f0b010a;

        public static final int goods_name = 0x7f0b011f;

        public static final int fentenix_oneclick_line = 0x7f0b017f;

        public static final int fentenix_oneclick_title_bar = 0x7f0b016a;

        public static final int fentenix_ui_title_bar = 0x7f0b0199;

        public static final int id_card = 0x7f0b00de;

        public static final int id_card_area = 0x7f0b00dc;

        public static final int id_card_clear = 0x7f0b00df;

        public static final int id_card_line = 0x7f0b00db;

        public static final int imageView = 0x7f0b006f;

        public static final int imageView1 = 0x7f0b005c;

        public static final int image_tip = 0x7f0b01c0;

        public static final int inner_view = 0x7f0b0119;

        public static final int input_layout = 0x7f0b0196;

        public static final int italic = 0x7f0b0010;

        public static final int iv_bank_card_icon = 0x7f0b01ac;

        public static final int iv_bank_card_watermark = 0x7f0b01ad;

        public static final int iv_bank_icon = 0x7f0b01df;

        public static final int iv_bank_right_button = 0x7f0b01e1;

        public static final int iv_left_activity_back = 0x7f0b01fd;

        public static final int iv_left_button_back = 0x7f0b016d;

        public static final int iv_more_feeinfo_aipay = 0x7f0b01cd;

        public static final int iv_notice_del_aipay = 0x7f0b01d9;

        public static final int iv_pay_type_icon = 0x7f0b01e3;

        public static final int iv_right_activity_msg = 0x7f0b0201;

        public static final int iv_right_button_aipay = 0x7f0b0170;

        public static final int keyboardview = 0x7f0b00bd;

        public static final int layout_bankcard_num = 0x7f0b0180;

        public static final int layout_ebpay_ll = 0x7f0b0116;

        public static final int layout_phone_master = 0x7f0b0177;

        public static final int line_select_amount = 0x7f0b01ea;

        public static final int linearLayout_tip = 0x7f0b019b;

        public static final int linear_layout_select_car_type_bottom = 0x7f0b01b6;

        public static final int list = 0x7f0b0096;

        public static final int ll_balance = 0x7f0b01dd;

        public static final int ll_bank_card = 0x7f0b01de;

        public static final int ll_button_bar = 0x7f0b0163;

        public static final int ll_charge_listview = 0x7f0b01bb;

        public static final int ll_feeinfo_aipay = 0x7f0b01cb;

        public static final int ll_gridview = 0x7f0b01f0;

        public static final int ll_left = 0x7f0b01af;

        public static final int ll_left_title_bar = 0x7f0b01f9;

        public static final int ll_listView_bankCard = 0x7f0b01b7;

        public static final int ll_listview = 0x7f0b01f6;

        public static final int ll_message = 0x7f0b015e;

        public static final int ll_notice_aipay = 0x7f0b01d7;

        public static final int ll_other_amount = 0x7f0b01f1;

        public static final int ll_pay_list = 0x7f0b01d4;

        public static final int ll_pay_type_item_bottom = 0x7f0b01e8;

        public static final int ll_pay_type_item_top = 0x7f0b01e2;

        public static final int ll_right = 0x7f0b01e6;

        public static final int ll_right_activity_btn = 0x7f0b0200;

        public static final int ll_right_title_bar = 0x7f0b01fa;

        public static final int ll_select_amount = 0x7f0b01ef;

        public static final int ll_submit = 0x7f0b01c5;

        public static final int loading_progress_bar = 0x7f0b00ad;

        public static final int lv_bond_card_list = 0x7f0b00eb;

        public static final int lv_list = 0x7f0b0161;

        public static final int lv_list_aipay = 0x7f0b01c1;

        public static final int menu_doc = 0x7f0b0290;

        public static final int menu_home = 0x7f0b028f;

        public static final int menu_live = 0x7f0b0291;

        public static final int menu_liveme = 0x7f0b02ac;

        public static final int menu_login = 0x7f0b0297;

        public static final int menu_payrecord = 0x7f0b0292;

        public static final int menu_payservice = 0x7f0b0293;

        public static final int menu_reload = 0x7f0b02ab;

        public static final int menu_share = 0x7f0b0296;

        public static final int menu_tcode = 0x7f0b0294;

        public static final int menu_today = 0x7f0b0295;

        public static final int message = 0x7f0b0253;

        public static final int message_vcode_area = 0x7f0b00b0;

        public static final int mobile_phone_area = 0x7f0b00e1;

        public static final int monospace = 0x7f0b0013;

        public static final int more = 0x7f0b02a2;

        public static final int myEditText = 0x7f0b01c8;

        public static final int name_clear = 0x7f0b00da;

        public static final int negative_btn = 0x7f0b00f1;

        public static final int nextStepButton = 0x7f0b017d;

        public static final int next_btn = 0x7f0b00b4;

        public static final int normal = 0x7f0b000e;

        public static final int ok = 0x7f0b0084;

        public static final int passwordEditText = 0x7f0b019d;

        public static final int payAmountTextView = 0x7f0b017e;

        public static final int payMoney = 0x7f0b025c;

        public static final int payMoneyTab = 0x7f0b025b;

        public static final int payMoneyWidget = 0x7f0b025a;

        public static final int pay_amount = 0x7f0b011e;

        public static final int pay_amount_layout = 0x7f0b011d;

        public static final int pay_amount_tip = 0x7f0b0120;

        public static final int pay_balance_amount_tip = 0x7f0b011c;

        public static final int pay_cancel = 0x7f0b0106;

        public static final int pay_success_bt = 0x7f0b0104;

        public static final int phone_layout = 0x7f0b0179;

        public static final int phone_layout_tip = 0x7f0b0178;

        public static final int phone_tip_img = 0x7f0b00e3;

        public static final int positive_btn = 0x7f0b00f2;

        public static final int progressBar = 0x7f0b0099;

        public static final int protocol_area = 0x7f0b00e6;

        public static final int pwdInputBox = 0x7f0b0108;

        public static final int pwd_bg = 0x7f0b011b;

        public static final int pwd_done = 0x7f0b010b;

        public static final int pwd_input = 0x7f0b0132;

        public static final int pwd_iv_1 = 0x7f0b0127;

        public static final int pwd_iv_2 = 0x7f0b0129;

        public static final int pwd_iv_3 = 0x7f0b012b;

        public static final int pwd_iv_4 = 0x7f0b012d;

        public static final int pwd_iv_5 = 0x7f0b012f;

        public static final int pwd_iv_6 = 0x7f0b0131;

        public static final int pwd_tip = 0x7f0b0107;

        public static final int pwd_warp1 = 0x7f0b0126;

        public static final int pwd_warp2 = 0x7f0b0128;

        public static final int pwd_warp3 = 0x7f0b012a;

        public static final int pwd_warp4 = 0x7f0b012c;

        public static final int pwd_warp5 = 0x7f0b012e;

        public static final int pwd_warp6 = 0x7f0b0130;

        public static final int relativeLayout2 = 0x7f0b01ae;

        public static final int relativeLayout_login_login_tip = 0x7f0b0194;

        public static final int relativeLayout_login_register_tip = 0x7f0b0181;

        public static final int remoteImageView = 0x7f0b01db;

        public static final int remoteImageView_close = 0x7f0b01dc;

        public static final int remoteImageView_layout = 0x7f0b01da;

        public static final int rl_bank_card_item = 0x7f0b01aa;

        public static final int rl_feeinfo_aipay = 0x7f0b01c2;

        public static final int rl_feeinfo_aipay_main = 0x7f0b01c9;

        public static final int rl_feeinfo_aipay_up = 0x7f0b01ca;

        public static final int rl_left_activity = 0x7f0b01fc;

        public static final int rl_select_amount = 0x7f0b01ed;

        public static final int root_view = 0x7f0b00b6;

        public static final int sans = 0x7f0b0011;

        public static final int scrollView1 = 0x7f0b00af;

        public static final int select_pay_card = 0x7f0b00ea;

        public static final int select_paytype_bt = 0x7f0b0105;

        public static final int serif = 0x7f0b0012;

        public static final int service = 0x7f0b025e;

        public static final int show_layout = 0x7f0b0174;

        public static final int sim_slot = 0x7f0b0252;

        public static final int sl_pay_list = 0x7f0b01d3;

        public static final int sms_code_line = 0x7f0b00e4;

        public static final int sub_title = 0x7f0b00c2;

        public static final int submit_btn = 0x7f0b00bb;

        public static final int sv_select_amount = 0x7f0b01ee;

        public static final int tab1 = 0x7f0b0255;

        public static final int tab1Content = 0x7f0b0256;

        public static final int tab1Widget = 0x7f0b0254;

        public static final int tab2 = 0x7f0b0258;

        public static final int tab2Content = 0x7f0b0259;

        public static final int tab2Widget = 0x7f0b0257;

        public static final int text = 0x7f0b0057;

        public static final int textView1 = 0x7f0b003f;

        public static final int textView2 = 0x7f0b0062;

        public static final int textView3 = 0x7f0b005a;

        public static final int textView_item = 0x7f0b01f8;

        public static final int tip_bottom_right = 0x7f0b00b5;

        public static final int tip_center_left = 0x7f0b00e9;

        public static final int tip_content = 0x7f0b0125;

        public static final int tip_layout = 0x7f0b017a;

        public static final int tip_list_layout = 0x7f0b0122;

        public static final int tip_top_left = 0x7f0b00ae;

        public static final int tip_type = 0x7f0b0124;

        public static final int tips = 0x7f0b024f;

        public static final int title = 0x7f0b0095;

        public static final int title_back = 0x7f0b0136;

        public static final int title_bar = 0x7f0b00b7;

        public static final int title_bar_layout_back = 0x7f0b016c;

        public static final int title_bar_logo = 0x7f0b0133;

        public static final int title_bar_right_img = 0x7f0b0134;

        public static final int title_layout = 0x7f0b01a2;

        public static final int true_name_area = 0x7f0b00d8;

        public static final int tv_1 = 0x7f0b01bc;

        public static final int tv_2 = 0x7f0b01bd;

        public static final int tv_3 = 0x7f0b01bf;

        public static final int tv_User_agreement = 0x7f0b017c;

        public static final int tv_VirtualCurrency = 0x7f0b01eb;

        public static final int tv_VirtualCurrency_unit = 0x7f0b01ec;

        public static final int tv_amount_tips = 0x7f0b01f7;

        public static final int tv_balance = 0x7f0b01d0;

        public static final int tv_balance_title = 0x7f0b01cf;

        public static final int tv_balance_unit = 0x7f0b01d1;

        public static final int tv_bank_card_last_no = 0x7f0b01b2;

        public static final int tv_bank_card_name = 0x7f0b01b0;

        public static final int tv_bank_card_type = 0x7f0b01b1;

        public static final int tv_bank_name = 0x7f0b0113;

        public static final int tv_bank_num = 0x7f0b01e0;

        public static final int tv_card_name = 0x7f0b0112;

        public static final int tv_card_no = 0x7f0b0114;

        public static final int tv_default_bank_card_mark = 0x7f0b01ab;

        public static final int tv_feetype_aipay = 0x7f0b01cc;

        public static final int tv_goto_font_msg = 0x7f0b0197;

        public static final int tv_goto_regist = 0x7f0b0198;

        public static final int tv_left_activity_msg = 0x7f0b01ff;

        public static final int tv_left_activity_title = 0x7f0b01fe;

        public static final int tv_left_title_master = 0x7f0b016e;

        public static final int tv_left_title_sub = 0x7f0b016f;

        public static final int tv_master_title = 0x7f0b018e;

        public static final int tv_message = 0x7f0b015f;

        public static final int tv_notice_aipay = 0x7f0b01d8;

        public static final int tv_password_tip = 0x7f0b01c6;

        public static final int tv_pay_hub_service_center = 0x7f0b01d6;

        public static final int tv_pay_hub_telephone = 0x7f0b01d5;

        public static final int tv_pay_type_discount = 0x7f0b01e5;

        public static final int tv_pay_type_msg = 0x7f0b01e7;

        public static final int tv_pay_type_name = 0x7f0b01e4;

        public static final int tv_price_aipay = 0x7f0b01ce;

        public static final int tv_right = 0x7f0b01a1;

        public static final int tv_right_activity_msg = 0x7f0b0202;

        public static final int tv_right_button_aipay = 0x7f0b01fb;

        public static final int tv_select_amount = 0x7f0b01e9;

        public static final int tv_selected = 0x7f0b0115;

        public static final int tv_show_info_title = 0x7f0b0224;

        public static final int tv_show_info_value = 0x7f0b0225;

        public static final int tv_tip = 0x7f0b019c;

        public static final int tv_tip_title = 0x7f0b017b;

        public static final int tv_tip_value = 0x7f0b0192;

        public static final int tv_tip_verification_code = 0x7f0b0186;

        public static final int tv_tips = 0x7f0b0182;

        public static final int tv_tips_bottom = 0x7f0b01a9;

        public static final int tv_tips_cardNum_error = 0x7f0b01a6;

        public static final int tv_tips_cardPassword_error = 0x7f0b01a8;

        public static final int tv_tips_line1 = 0x7f0b0169;

        public static final int tv_tips_line2 = 0x7f0b0195;

        public static final int tv_title = 0x7f0b015c;

        public static final int tv_wares_name_aipay = 0x7f0b01c4;

        public static final int tv_wares_price_aipay = 0x7f0b01c3;

        public static final int tv_yingyongdou = 0x7f0b01be;

        public static final int user_area = 0x7f0b00d7;

        public static final int v_divider_aipay = 0x7f0b01ba;

        public static final int v_month = 0x7f0b0171;

        public static final int v_title_aipay = 0x7f0b0193;

        public static final int v_title_bar_aipay = 0x7f0b01b4;

        public static final int v_year = 0x7f0b0172;

        public static final int valid_data = 0x7f0b00d1;

        public static final int valid_date_area = 0x7f0b00cf;

        public static final int view_cardAmount = 0x7f0b01a4;

        public static final int view_cardNum = 0x7f0b01a5;

        public static final int view_cardPassword = 0x7f0b01a7;

        public static final int view_cardType = 0x7f0b01a3;

        public static final int webView = 0x7f0b0093;

        public static final int welcome_page = 0x7f0b005e;

        public static final int withdraw_success_bt = 0x7f0b0110;

        public static final int wrap = 0x7f0b00b8;
    }

    public static final class layout {
        public static final int activity_main = 0x7f030005;

        public static final int activity_main2 = 0x7f030006;

        public static final int baidupay_test_main = 0x7f03000f;

        public static final int blank_layout = 0x7f030011;

        public static final int dialog_weixin_fragment = 0x7f030020;

        public static final int ebpay_activity_order_home = 0x7f03002e;

        public static final int ebpay_activity_welcome = 0x7f03002f;

        public static final int ebpay_layout_abc_sms = 0x7f030030;

        public static final int ebpay_layout_abstract_pay = 0x7f030031;

        public static final int ebpay_layout_bind = 0x7f030032;

        public static final int ebpay_layout_bond_card_view = 0x7f030033;

        public static final int ebpay_layout_dialog_base = 0x7f030034;

        public static final int ebpay_layout_dialog_fail_get_identify_code = 0x7f030035;

        public static final int ebpay_layout_dialog_image = 0x7f030036;

        public static final int ebpay_layout_dialog_notitle = 0x7f030037;

        public static final int ebpay_layout_dialog_tip = 0x7f030038;

        public static final int ebpay_layout_discount_item = 0x7f030039;

        public static final int ebpay_layout_loading_dialog = 0x7f03003a;

        public static final int ebpay_layout_pay_result = 0x7f03003b;

        public static final int ebpay_layout_set_pay_pwd = 0x7f03003c;

        public static final int ebpay_layout_set_pwd = 0x7f03003d;

        public static final int ebpay_layout_webview = 0x7f03003e;

        public static final int ebpay_layout_withdraw_result = 0x7f03003f;

        public static final int ebpay_list_item_bond_card = 0x7f030040;

        public static final int ebpay_list_item_bond_card_select = 0x7f030041;

        public static final int ebpay_one_key_pay = 0x7f030042;

        public static final int ebpay_one_key_tip_layout = 0x7f030043;

        public static final int ebpay_toast = 0x7f030044;

        public static final int ebpay_view_six_pwd = 0x7f030045;

        public static final int ebpay_view_title_bar = 0x7f030046;

        public static final int fentenix_oneclick_aipay_alert_dialog = 0x7f030057;

        public static final int fentenix_oneclick_common_line_layout = 0x7f030058;

        public static final int fentenix_oneclick_common_web_layout = 0x7f030059;

        public static final int fentenix_oneclick_title_bar = 0x7f03005a;

        public static final int fentenix_oneclickpay_layout_date_view = 0x7f03005b;

        public static final int fentenix_oneclickpay_layout_input_card_info = 0x7f03005c;

        public static final int fentenix_oneclickpay_layout_input_card_no = 0x7f03005d;

        public static final int fentenix_oneclickpay_layout_input_verificode = 0x7f03005e;

        public static final int ipay_layout_common_alert_dialog = 0x7f030062;

        public static final int ipay_layout_common_single_dialog = 0x7f030063;

        public static final int ipay_layout_common_single_dialog_item = 0x7f030064;

        public static final int ipay_loading_dialog = 0x7f030065;

        public static final int ipay_openid_common_input_layout = 0x7f030066;

        public static final int ipay_openid_login_h = 0x7f030067;

        public static final int ipay_openid_regist_modify_password = 0x7f030068;

        public static final int ipay_openid_title_bar = 0x7f030069;

        public static final int ipay_openid_webview_layout = 0x7f03006a;

        public static final int ipay_sub_game_pay_common_layout = 0x7f03006b;

        public static final int ipay_sub_game_pay_title_bar = 0x7f03006c;

        public static final int ipay_sub_game_pay_v = 0x7f03006d;

        public static final int ipay_ui_bank_card_item = 0x7f03006e;

        public static final int ipay_ui_bank_card_layout = 0x7f03006f;

        public static final int ipay_ui_charge_layout = 0x7f030070;

        public static final int ipay_ui_common_tip_layout = 0x7f030071;

        public static final int ipay_ui_list_widget = 0x7f030072;

        public static final int ipay_ui_modify_password_layout = 0x7f030073;

        public static final int ipay_ui_pay_hub_fentenix_layout = 0x7f030074;

        public static final int ipay_ui_pay_hub_layout_h = 0x7f030075;

        public static final int ipay_ui_pay_hub_layout_v = 0x7f030076;

        public static final int ipay_ui_pay_hub_mini_layout = 0x7f030077;

        public static final int ipay_ui_pay_type_item = 0x7f030078;

        public static final int ipay_ui_select_amount_item = 0x7f030079;

        public static final int ipay_ui_select_amount_layout = 0x7f03007a;

        public static final int ipay_ui_service_center_layout = 0x7f03007b;

        public static final int ipay_ui_small_password_layout = 0x7f03007c;

        public static final int ipay_ui_small_value_layout = 0x7f03007d;

        public static final int ipay_ui_text_item = 0x7f03007e;

        public static final int ipay_ui_title_bar_activity = 0x7f03007f;

        public static final int ipay_ui_title_bar_mini = 0x7f030080;

        public static final int ipay_ui_title_bar_normal = 0x7f030081;

        public static final int list_item = 0x7f030083;

        public static final int live_me_item = 0x7f030084;

        public static final int oneclick_common_bank_info_collect_layout = 0x7f030097;

        public static final int oneclick_common_bank_info_show_layout = 0x7f030098;

        public static final int oneclick_common_tip_layout = 0x7f030099;

        public static final int sms_dialog_error_tips = 0x7f0300b8;

        public static final int sms_dialog_notify_success = 0x7f0300b9;

        public static final int sms_dialog_pay = 0x7f0300ba;

        public static final int web_fragment = 0x7f0300e0;
    }

    public static final class menu {
        public static final int app_center_menu = 0x7f0d0000;

        public static final int main = 0x7f0d0006;

        public static final int pay_menu = 0x7f0d000a;

        public static final int web_menu = 0x7f0d000c;
    }

    public static final class string {
        public static final int Cancel = 0x7f0600d6;

        public static final int Ensure = 0x7f0600d5;

        public static final int action_settings = 0x7f060111;

        public static final int aipay_pay_fail = 0x7f06012b;

        public static final int app_name = 0x7f060000;

        public static final int app_title = 0x7f0600d4;

        public static final int bank_bind_phone = 0x7f0600e2;

        public static final int bank_card_psw = 0x7f0600d9;

        public static final int bank_common_sub_title = 0x7f060105;

        public static final int bank_info_master_title = 0x7f060107;

        public static final int bank_input_bank_info_title = 0x7f060108;

        public static final int bank_input_bank_phone_title = 0x7f060109;

        public static final int bank_list = 0x7f06010e;

        public static final int bank_name = 0x7f0600db;

        public static final int bank_or_mobile_no_null = 0x7f0600d8;

        public static final int card_end_dim = 0x7f0600e4;

        public static final int card_end_dim_slim = 0x7f0600e5;

        public static final int card_info = 0x7f0600da;

        public static final int card_no = 0x7f0600dc;

        public static final int card_password = 0x7f0600f4;

        public static final int card_type = 0x7f0600dd;

        public static final int default_cardno = 0x7f0600ef;

        public static final int ebpay_abandon_balance_charge = 0x7f0600c4;

        public static final int ebpay_abandon_pay = 0x7f0600b4;

        public static final int ebpay_abandon_withdraw = 0x7f0600c1;

        public static final int ebpay_accept = 0x7f060056;

        public static final int ebpay_account_safe = 0x7f06003a;

        public static final int ebpay_add_bankcard = 0x7f0600ac;

        public static final int ebpay_add_card = 0x7f06000f;

        public static final int ebpay_add_debit = 0x7f0600b9;

        public static final int ebpay_add_debit_tip = 0x7f0600b8;

        public static final int ebpay_argree = 0x7f06004c;

        public static final int ebpay_back_cp = 0x7f060074;

        public static final int ebpay_balance_charge_success = 0x7f0600a8;

        public static final int ebpay_bank_belong = 0x7f06003f;

        public static final int ebpay_bank_bind_phone = 0x7f060048;

        public static final int ebpay_bank_cvv2 = 0x7f06004a;

        public static final int ebpay_bank_or_mobile_no_null = 0x7f060068;

        public static final int ebpay_bank_phone = 0x7f060049;

        public static final int ebpay_bankcard_info = 0x7f0600b3;

        public static final int ebpay_bd_my_wallet = 0x7f06000b;

        public static final int ebpay_bd_wallet = 0x7f06000a;

        public static final int ebpay_bind_card = 0x7f0600b6;

        public static final int ebpay_call_kefu = 0x7f0600b1;

        public static final int ebpay_cancel = 0x7f060012;

        public static final int ebpay_cancel_pay = 0x7f0600bf;

        public static final int ebpay_card_empty = 0x7f06005f;

        public static final int ebpay_card_end_dim = 0x7f060043;

        public static final int ebpay_card_error = 0x7f060061;

        public static final int ebpay_card_no = 0x7f06005a;

        public static final int ebpay_card_tip = 0x7f060040;

        public static final int ebpay_check_phone = 0x7f060053;

        public static final int ebpay_check_pwd = 0x7f0600bb;

        public static final int ebpay_choose_credit_tip = 0x7f060038;

        public static final int ebpay_choose_credit_tip2 = 0x7f060039;

        public static final int ebpay_choose_credit_type = 0x7f060036;

        public static final int ebpay_choose_debit_type = 0x7f060037;

        public static final int ebpay_complete_pass = 0x7f0600c7;

        public static final int ebpay_complete_tip = 0x7f06009c;

        public static final int ebpay_confirm = 0x7f060011;

        public static final int ebpay_confirm_abandon_balance_charge = 0x7f0600c3;

        public static final int ebpay_confirm_abandon_pay = 0x7f0600b5;

        public static final int ebpay_confirm_abandon_withdraw = 0x7f0600c0;

        public static final int ebpay_confirm_exit = 0x7f06001d;

        public static final int ebpay_confirm_logout = 0x7f06001e;

        public static final int ebpay_confirm_protocol = 0x7f060093;

        public static final int ebpay_cvv2_tip = 0x7f060097;

        public static final int ebpay_cvv2_tip_title = 0x7f060095;

        public static final int ebpay_date_tip = 0x7f060099;

        public static final int ebpay_date_tip_title = 0x7f060096;

        public static final int ebpay_digits = 0x7f06001a;

        public static final int ebpay_discount_yuan = 0x7f0600cd;

        public static final int ebpay_error_cer = 0x7f060030;

        public static final int ebpay_error_cer_ = 0x7f060031;

        public static final int ebpay_error_cvv = 0x7f06002c;

        public static final int ebpay_error_date = 0x7f06002a;

        public static final int ebpay_error_id = 0x7f06002e;

        public static final int ebpay_error_name = 0x7f06002d;

        public static final int ebpay_error_phone = 0x7f06002f;

        public static final int ebpay_exit = 0x7f060014;

        public static final int ebpay_exit_pay = 0x7f06009a;

        public static final int ebpay_fill_info = 0x7f06009e;

        public static final int ebpay_final_price = 0x7f0600ce;

        public static final int ebpay_finish_pay = 0x7f0600ab;

        public static final int ebpay_format_date = 0x7f06002b;

        public static final int ebpay_get_sms_code = 0x7f060024;

        public static final int ebpay_get_sms_error = 0x7f060051;

        public static final int ebpay_get_userinfo_error = 0x7f060021;

        public static final int ebpay_help_phone_no = 0x7f06008e;

        public static final int ebpay_hint_last4num = 0x7f060081;

        public static final int ebpay_id_card = 0x7f060046;

        public static final int ebpay_id_cardholder_id_cardnum = 0x7f060047;

        public static final int ebpay_img = 0x7f060019;

        public static final int ebpay_input_mobile_pwd = 0x7f0600af;

        public static final int ebpay_input_sms_code = 0x7f060025;

        public static final int ebpay_input_sms_vcode = 0x7f0600b0;

        public static final int ebpay_inter_error = 0x7f060059;

        public static final int ebpay_invalid_face_value = 0x7f06005e;

        public static final int ebpay_know = 0x7f060075;

        public static final int ebpay_last_nums = 0x7f060022;

        public static final int ebpay_loading = 0x7f0600c6;

        public static final int ebpay_login = 0x7f060077;

        public static final int ebpay_logout = 0x7f060016;

        public static final int ebpay_mobile_tip = 0x7f060098;

        public static final int ebpay_modified_pwd = 0x7f0600bc;

        public static final int ebpay_modify_success = 0x7f06009f;

        public static final int ebpay_money_not_enough = 0x7f060063;

        public static final int ebpay_name = 0x7f060045;

        public static final int ebpay_no_card_pay_tip1 = 0x7f06006d;

        public static final int ebpay_no_card_pay_tip2 = 0x7f06006e;

        public static final int ebpay_no_card_pay_tip3 = 0x7f06006f;

        public static final int ebpay_no_network = 0x7f060017;

        public static final int ebpay_no_pwd_complete_tip = 0x7f06009d;

        public static final int ebpay_not_exit = 0x7f060015;

        public static final int ebpay_not_login = 0x7f060023;

        public static final int ebpay_not_receive_sms = 0x7f060094;

        public static final int ebpay_not_support = 0x7f060064;

        public static final int ebpay_only_complete_top_left_tip = 0x7f060090;

        public static final int ebpay_operation_tip = 0x7f0600a0;

        public static final int ebpay_operation_tip_baidu_service_phonenum = 0x7f0600a2;

        public static final int ebpay_operation_tip_bank_service_phonenum = 0x7f0600a1;

        public static final int ebpay_order_confirm = 0x7f0600c9;

        public static final int ebpay_order_no = 0x7f0600cb;

        public static final int ebpay_pass_empty = 0x7f060060;

        public static final int ebpay_pass_error = 0x7f060062;

        public static final int ebpay_pass_locked_tip = 0x7f0600b2;

        public static final int ebpay_passport_loading = 0x7f060069;

        public static final int ebpay_passport_logining = 0x7f06006a;

        public static final int ebpay_passport_reging = 0x7f06006b;

        public static final int ebpay_pay_error = 0x7f060082;

        public static final int ebpay_pay_error_huafei = 0x7f060083;

        public static final int ebpay_pay_error_zhuanzhuang = 0x7f060084;

        public static final int ebpay_pay_fail = 0x7f0600a9;

        public static final int ebpay_pay_mode_credit = 0x7f06000d;

        public static final int ebpay_pay_mode_debit = 0x7f06000e;

        public static final int ebpay_pay_next = 0x7f06004f;

        public static final int ebpay_pay_success = 0x7f0600a5;

        public static final int ebpay_paying = 0x7f06001f;

        public static final int ebpay_paying_2 = 0x7f0600ba;

        public static final int ebpay_payresult_huifei = 0x7f060033;

        public static final int ebpay_payresult_transfer = 0x7f060035;

        public static final int ebpay_payresult_withdraw = 0x7f060034;

        public static final int ebpay_paytype_no_support = 0x7f06006c;

        public static final int ebpay_phone_no_verification = 0x7f06004b;

        public static final int ebpay_protocol = 0x7f06004d;

        public static final int ebpay_pwd_changed = 0x7f06008b;

        public static final int ebpay_pwd_check_tip = 0x7f060086;

        public static final int ebpay_pwd_check_tip2 = 0x7f060087;

        public static final int ebpay_pwd_confim_tip = 0x7f060088;

        public static final int ebpay_pwd_done = 0x7f060089;

        public static final int ebpay_pwd_forget = 0x7f06008c;

        public static final int ebpay_pwd_forget_success = 0x7f06008d;

        public static final int ebpay_pwd_old_error = 0x7f06008a;

        public static final int ebpay_pwd_set_tip = 0x7f060085;

        public static final int ebpay_query_order_fail = 0x7f060065;

        public static final int ebpay_query_pwd_fail = 0x7f060066;

        public static final int ebpay_querying_bank_list = 0x7f060067;

        public static final int ebpay_reg = 0x7f060076;

        public static final int ebpay_reget_debits = 0x7f060073;

        public static final int ebpay_req_fail = 0x7f06001b;

        public static final int ebpay_resend = 0x7f060026;

        public static final int ebpay_resend_lable = 0x7f060027;

        public static final int ebpay_resolve_error = 0x7f060018;

        public static final int ebpay_retry = 0x7f060013;

        public static final int ebpay_safe_encrypt = 0x7f060052;

        public static final int ebpay_safe_handle = 0x7f060054;

        public static final int ebpay_select_other = 0x7f060050;

        public static final int ebpay_select_pay_card = 0x7f06000c;

        public static final int ebpay_send_fail = 0x7f060029;

        public static final int ebpay_set_phone_paycode = 0x7f0600ad;

        public static final int ebpay_set_pwd_success = 0x7f0600bd;

        public static final int ebpay_setting = 0x7f060020;

        public static final int ebpay_sms_code_sent = 0x7f060092;

        public static final int ebpay_sms_sent = 0x7f060028;

        public static final int ebpay_sms_verify = 0x7f0600ae;

        public static final int ebpay_sp_name = 0x7f0600ca;

        public static final int ebpay_still_to_pay = 0x7f0600c5;

        public static final int ebpay_sub_title_find_pwd = 0x7f06007f;

        public static final int ebpay_sub_title_my_card = 0x7f060080;

        public static final int ebpay_submit_pay = 0x7f06004e;

        public static final int ebpay_support_banks = 0x7f060070;

        public static final int ebpay_supported_cards = 0x7f0600be;

        public static final int ebpay_supported_credits = 0x7f060071;

        public static final int ebpay_supported_credits_detail = 0x7f060072;

        public static final int ebpay_tip = 0x7f06001c;

        public static final int ebpay_tip_balance_charge = 0x7f06003c;

        public static final int ebpay_tip_compl = 0x7f06003d;

        public static final int ebpay_tip_complete = 0x7f06009b;

        public static final int ebpay_tip_find_pwd = 0x7f06003e;

        public static final int ebpay_tip_zhuanzhuang = 0x7f06003b;

        public static final int ebpay_title_complete_info = 0x7f06007d;

        public static final int ebpay_title_find_pwd = 0x7f06007c;

        public static final int ebpay_title_set_pwd = 0x7f06007e;

        public static final int ebpay_to_logout = 0x7f0600d0;

        public static final int ebpay_to_pay = 0x7f0600cf;

        public static final int ebpay_tobe_active_set_pwd_tips = 0x7f0600a3;

        public static final int ebpay_tobe_active_set_pwd_tips2 = 0x7f0600a4;

        public static final int ebpay_true_name = 0x7f060044;

        public static final int ebpay_unbindCard = 0x7f060058;

        public static final int ebpay_use_balance_pay = 0x7f06007a;

        public static final int ebpay_use_new_bankcard = 0x7f060010;

        public static final int ebpay_use_new_card = 0x7f060055;

        public static final int ebpay_valid_code_sent = 0x7f06008f;

        public static final int ebpay_valid_date = 0x7f060041;

        public static final int ebpay_valid_mobile = 0x7f060091;

        public static final int ebpay_verify_pass = 0x7f0600c8;

        public static final int ebpay_wallet_banlance = 0x7f060078;

        public static final int ebpay_wallet_banlance_tip = 0x7f06007b;

        public static final int ebpay_wallet_continue_pay = 0x7f060079;

        public static final int ebpay_whole_price_fen = 0x7f06005d;

        public static final int ebpay_whole_price_jiao = 0x7f06005c;

        public static final int ebpay_whole_price_yuan = 0x7f06005b;

        public static final int ebpay_withdraw_beyond_amount = 0x7f0600c2;

        public static final int ebpay_withdraw_failed = 0x7f0600aa;

        public static final int ebpay_withdraw_success = 0x7f0600a6;

        public static final int ebpay_withdraw_success_tips = 0x7f0600a7;

        public static final int ebpay_write_name = 0x7f060057;

        public static final int ebpay_year_month = 0x7f060042;

        public static final int ebpay_yuan = 0x7f0600cc;

        public static final int ebpay_zhuanzhuang = 0x7f0600b7;

        public static final int ebpya_password_wrong = 0x7f060032;

        public static final int exit_success = 0x7f0600d7;

        public static final int get_sms_code = 0x7f0600e9;

        public static final int get_verify_code = 0x7f060101;

        public static final int geting_verify_code = 0x7f060103;

        public static final int hello_world = 0x7f060110;

        public static final int iappay_openid_regist_tv_confirm_pwd = 0x7f060122;

        public static final int iappay_openid_regist_tv_set_pwd = 0x7f060121;

        public static final int fentenix_cancel = 0x7f0600f9;

        public static final int fentenix_car_date = 0x7f0600e1;

        public static final int fentenix_confirm = 0x7f0600f8;

        public static final int fentenix_handling = 0x7f0600ee;

        public static final int fentenix_img = 0x7f0600f7;

        public static final int fentenix_month = 0x7f0600f3;

        public static final int fentenix_network_error = 0x7f060113;

        public static final int fentenix_openid_login_btn_complete = 0x7f06011e;

        public static final int fentenix_openid_login_btn_login = 0x7f06011f;

        public static final int fentenix_openid_login_tip_baidu_register = 0x7f060117;

        public static final int fentenix_openid_login_tip_login = 0x7f060114;

        public static final int fentenix_openid_login_tip_mobile_register = 0x7f060115;

        public static final int fentenix_openid_login_tip_register = 0x7f060116;

        public static final int fentenix_openid_login_tip_wind_control = 0x7f060119;

        public static final int fentenix_openid_login_tip_wind_register = 0x7f060118;

        public static final int fentenix_openid_login_title_title_register = 0x7f06011b;

        public static final int fentenix_openid_login_title_tv_login = 0x7f06011a;

        public static final int fentenix_openid_login_title_tv_register = 0x7f06011d;

        public static final int fentenix_openid_login_title_tv_swith_account = 0x7f06011c;

        public static final int fentenix_openid_login_tv_haved_login = 0x7f060120;

        public static final int fentenix_pay_amount = 0x7f0600f6;

        public static final int fentenix_sms_tip = 0x7f0600f5;

        public static final int fentenix_starting = 0x7f0600ed;

        public static final int fentenix_ui_account_set_title_tv_master = 0x7f060123;

        public static final int fentenix_ui_account_small_password_title_tv_master = 0x7f060124;

        public static final int fentenix_ui_account_small_value_title_tv_master = 0x7f060125;

        public static final int fentenix_year = 0x7f0600f2;

        public static final int identity = 0x7f06010a;

        public static final int identity_no = 0x7f0600e7;

        public static final int img = 0x7f0600d3;

        public static final int init_verify_code = 0x7f060102;

        public static final int input_card_no = 0x7f0600e0;

        public static final int input_sms_code = 0x7f0600e8;

        public static final int ipay_common_dialog_title = 0x7f060127;

        public static final int ipay_common_loading = 0x7f06012a;

        public static final int ipay_common_pay_fail = 0x7f060126;

        public static final int ipay_sub_game_balance_yuan = 0x7f06013e;

        public static final int ipay_sub_game_chargefeee_tips = 0x7f06013a;

        public static final int ipay_sub_game_final_rate_msg = 0x7f060139;

        public static final int ipay_sub_game_final_rate_msg_charge = 0x7f06013c;

        public static final int ipay_sub_game_final_rate_msg_new = 0x7f06013b;

        public static final int ipay_sub_game_final_rate_msg_pay = 0x7f06013d;

        public static final int ipay_title_tv_sub = 0x7f060129;

        public static final int loading = 0x7f0600ec;

        public static final int loading_title = 0x7f060106;

        public static final int nextstep = 0x7f0600f0;

        public static final int package_group = 0x7f060140;

        public static final int pay = 0x7f0600f1;

        public static final int pay_amount = 0x7f0600df;

        public static final int pay_amount_tip = 0x7f0600de;

        public static final int pay_network_unconnent = 0x7f060128;

        public static final int pay_query_chargeresult_time_out = 0x7f06012d;

        public static final int pay_query_payresult_time_out = 0x7f06012c;

        public static final int pay_querying_Cancel = 0x7f060131;

        public static final int pay_querying_Ensure = 0x7f060130;

        public static final int pay_querying_chargeresult = 0x7f06012f;

        public static final int pay_querying_payresult = 0x7f06012e;

        public static final int pay_tenpay_err_66200004 = 0x7f060134;

        public static final int pay_tenpay_err_66210013 = 0x7f060135;

        public static final int pay_tenpay_err_66210020 = 0x7f060136;

        public static final int pay_tenpay_err_66210035 = 0x7f060137;

        public static final int pay_tenpay_err_data = 0x7f060138;

        public static final int pay_tenpay_init = 0x7f060133;

        public static final int pay_tenpay_title = 0x7f060132;

        public static final int please_waiting_bank_call = 0x7f0600fb;

        public static final int please_waiting_bank_call_payed = 0x7f0600fa;

        public static final int please_waiting_bank_call_query = 0x7f0600fd;

        public static final int please_waiting_bank_call_query_start = 0x7f0600fe;

        public static final int please_waiting_bank_call_service = 0x7f0600ff;

        public static final int please_waiting_bank_call_tip = 0x7f0600fc;

        public static final int protel = 0x7f0600ea;

        public static final int publish_channel = 0x7f060141;

        public static final int sms_verify_tips = 0x7f060100;

        public static final int submit_pay = 0x7f0600eb;

        public static final int switch_off = 0x7f0600d2;

        public static final int switch_on = 0x7f0600d1;

        public static final int title_activity_main = 0x7f06010f;

        public static final int title_activity_main2 = 0x7f060112;

        public static final int true_name = 0x7f0600e6;

        public static final int update_service = 0x7f06013f;

        public static final int user_agreement = 0x7f06010d;

        public static final int valid_date = 0x7f0600e3;

        public static final int verification_code_tip = 0x7f06010b;

        public static final int verification_code_tip_phoneNum = 0x7f06010c;

        public static final int verify_code_success = 0x7f060104;
    }

    public static final class style {
        public static final int AnimationActivity = 0x7f07001b;

        public static final int AppBaseTheme = 0x7f070000;

        public static final int AppTheme = 0x7f070001;

        public static final int DialogTheme = 0x7f070012;

        public static final int EbpayActivityAnim = 0x7f070009;

        public static final int EbpayActivityAnim2 = 0x7f07000a;

        public static final int EbpayThemeActivit = 0x7f07000c;

        public static final int EbpayThemeActivityBase = 0x7f07000b;

        public static final int EbpayThemeActivitTranslucent = 0x7f07000d;

        public static final int EbpayThemeActivityWelcome = 0x7f07000e;

        public static final int EbpayPromptDialog = 0x7f07000f;

        public static final int EditCommonStyle = 0x7f070010;

        public static final int SapiTheme = 0x7f070011;

        public static final int Switch = 0x7f070007;

        public static final int Theme_UPPay = 0x7f070018;

        public static final int XTheme = 0x7f07001a;

        public static final int dialog = 0x7f070019;

        public static final int dialog_text_color = 0x7f07001d;

        public static final int edit_common_style = 0x7f070016;

        public static final int hintTheme = 0x7f070014;

        public static final int icon_common_style = 0x7f070015;

        public static final int fentenix_prompt_dialog = 0x7f070017;

        public static final int sms_dialog = 0x7f07001c;

        public static final int switchTextAppearance = 0x7f070008;

        public static final int translucent = 0x7f070013;
    }

    public static final class styleable {
        public static final int Switch_Style_switchStyle = 0x00000000;

        public static final int Switch_switchMinWidth = 0x00000006;

        public static final int Switch_switchPadding = 0x00000007;

        public static final int Switch_switchTextAppearance = 0x00000005;

        public static final int Switch_textOff = 0x00000003;

        public static final int Switch_textOn = 0x00000002;

        public static final int Switch_thumb = 0x00000000;

        public static final int Switch_thumbTextPadding = 0x00000004;

        public static final int Switch_track = 0x00000001;

        public static final int TextAppearance_textAllCaps = 0x00000007;

        public static final int TextAppearance_textColor = 0x00000000;

        public static final int TextAppearance_textColorHighlight = 0x00000004;

        public static final int TextAppearance_textColorHint = 0x00000005;

        public static final int TextAppearance_textColorLink = 0x00000006;

        public static final int TextAppearance_textSize = 0x00000001;

        public static final int TextAppearance_textStyle = 0x00000002;

        public static final int TextAppearance_typeface = 0x00000003;

        public static final int[] Switch = {
                0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b
        };

        public static final int[] Switch_Style = {
                0x7f010003
        };

        public static final int[] TextAppearance = {
                0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013
        };
    }
}
