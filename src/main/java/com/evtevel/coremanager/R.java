package com.evtevel.coremanager;

public final class R {
	public static final class drawable {
		public static final int anniu_3=0x7f020054;
		public static final int anniu_wxzf=0x7f020055;
		public static final int anniu_zfbzf=0x7f020056;
		public static final int ap_back=0x7f020057;
		public static final int ap_detail_item_bg=0x7f020058;
		public static final int ap_download_bg=0x7f020059;
		public static final int ap_download_btn_normal=0x7f02005a;
		public static final int ap_download_btn_pressed=0x7f02005b;
		public static final int ap_download_btn_selector=0x7f02005c;
		public static final int ap_error_btn_normal=0x7f02005d;
		public static final int ap_error_btn_pressed=0x7f02005e;
		public static final int ap_error_btn_selector=0x7f02005f;
		public static final int ap_gallery_divder=0x7f020060;
		public static final int ap_list_down_btn=0x7f020061;
		public static final int ap_screenshot_default=0x7f020062;
		public static final int ap_title_back_divder=0x7f020063;
		public static final int ap_title_bg=0x7f020064;
		public static final int app_icon=0x7f020065;
		public static final int app_ratingbar_small_layer=0x7f020066;
		public static final int close=0x7f020067;
		public static final int divid_line=0x7f020097;
		public static final int diye2=0x7f020098;
		public static final int diye3=0x7f020099;
		public static final int filled_dialog=0x7f02009a;
		public static final int free_download_icon=0x7f02009b;
		public static final int greenstar=0x7f02009c;
		public static final int hot_icon=0x7f02009d;
		public static final int info=0x7f02009f;
		public static final int infoicon=0x7f0200a0;
		public static final int installed_icon=0x7f0200a1;
		public static final int kuang_d=0x7f0200a2;
		public static final int line=0x7f0200a4;
		public static final int line3=0x7f0200a5;
		public static final int loading=0x7f0200a6;
		public static final int mianf=0x7f0200b0;
		public static final int new_icon=0x7f0200b1;
		public static final int perfect_icon=0x7f0200bc;
		public static final int progress_bar=0x7f0200bd;
		public static final int progress_bar_bg=0x7f0200be;
		public static final int progress_bar_download=0x7f0200bf;
		public static final int rate_star_small_half=0x7f0200c0;
		public static final int rate_star_small_off=0x7f0200c1;
		public static final int rate_star_small_on=0x7f0200c2;
		public static final int resource_progress_medium=0x7f0200c3;
		public static final int star_half=0x7f0200c4;
		public static final int star_off=0x7f0200c5;
		public static final int star_on=0x7f0200c6;
		public static final int tubiao_yh=0x7f0200c7;
		public static final int wb_btn_suspension_dismiss=0x7f0200c8;
		public static final int wb_btn_suspension_show=0x7f0200c9;
		public static final int wb_suspension_left_normal=0x7f0200ca;
		public static final int wb_suspension_left_pressed=0x7f0200cb;
		public static final int wb_suspension_right_normal=0x7f0200cc;
		public static final int wb_suspension_right_pressed=0x7f0200cd;
		public static final int yinying=0x7f0200ce;
	}
	public static final class id {
		public static final int ap_app_download_number_tv=0x7f0b0079;
		public static final int ap_app_name_top_tv=0x7f0b006c;
		public static final int ap_app_name_tv=0x7f0b0074;
		public static final int ap_app_size_tv=0x7f0b0078;
		public static final int ap_app_star_tv=0x7f0b0075;
		public static final int ap_app_update_tv=0x7f0b0077;
		public static final int ap_app_version_tv=0x7f0b0076;
		public static final int ap_back_btn=0x7f0b006e;
		public static final int ap_back_layout=0x7f0b006d;
		public static final int ap_desc_banner_text_layout=0x7f0b007d;
		public static final int ap_desc_sv=0x7f0b0071;
		public static final int ap_desc_tv=0x7f0b007e;
		public static final int ap_detail_nav=0x7f0b006b;
		public static final int ap_download_btn=0x7f0b0080;
		public static final int ap_download_btn_layout=0x7f0b007f;
		public static final int ap_error_detail=0x7f0b0070;
		public static final int ap_h_button_state=0x7f0b00cc;
		public static final int ap_icon_iv=0x7f0b0073;
		public static final int ap_icon_layout=0x7f0b0072;
		public static final int ap_loading_detail=0x7f0b006f;
		public static final int ap_retry_btn=0x7f0b006a;
		public static final int ap_screen_shot_dot_tv=0x7f0b007c;
		public static final int ap_screenshot_gallery_layout=0x7f0b007a;
		public static final int app_download_info=0x7f0b00c6;
		public static final int btnWx=0x7f0b0095;
		public static final int btnZfb=0x7f0b0096;
		public static final int comments_progress=0x7f0b00bc;
		public static final int dialog_btn_freeget=0x7f0b009c;
		public static final int dialog_close=0x7f0b0099;
		public static final int dialog_loading=0x7f0b009b;
		public static final int dialog_title=0x7f0b0098;
		public static final int dialog_webview=0x7f0b009a;
		public static final int iv_banner=0x7f0b009e;
		public static final int iv_logo=0x7f0b009f;
		public static final int iv_youhui=0x7f0b0097;
		public static final int label_detail_id=0x7f0b00c3;
		public static final int loading_text_id=0x7f0b00bd;
		public static final int noti_app_intro=0x7f0b00cb;
		public static final int noti_app_name=0x7f0b00ca;
		public static final int noti_banner=0x7f0b00be;
		public static final int noti_icon=0x7f0b00c9;
		public static final int noti_img_state=0x7f0b00cd;
		public static final int noti_state=0x7f0b00ce;
		public static final int p_noti_icon=0x7f0b00bf;
		public static final int p_noti_progress=0x7f0b00c1;
		public static final int p_noti_schedule=0x7f0b00c2;
		public static final int p_noti_title=0x7f0b00c0;
		public static final int pb_rv=0x7f0b00a2;
		public static final int smallGallery=0x7f0b007b;
		public static final int tv_intro=0x7f0b00a3;
		public static final int tv_name=0x7f0b00a0;
		public static final int tv_schedule=0x7f0b00a4;
		public static final int tv_status=0x7f0b00a1;
		public static final int txt_desc=0x7f0b0093;
		public static final int txt_price=0x7f0b0092;
		public static final int txt_youhui=0x7f0b0094;
		public static final int wb_app_icon=0x7f0b00c4;
		public static final int wb_app_name=0x7f0b00c7;
		public static final int wb_btn_cancel=0x7f0b0091;
		public static final int wb_divid_line=0x7f0b00c5;
		public static final int wb_introduce=0x7f0b00c8;
		public static final int title=0x7f0b0043;
	}
	public static final class layout {
		public static final int ap_error_layout=0x7f04001a;
		public static final int ap_soft_introduce_layout=0x7f04001b;
		public static final int dialog_payresult=0x7f040021;
		public static final int layout_dialog=0x7f040022;
		public static final int noti_layout=0x7f040029;
		public static final int resources_progress_overlay=0x7f040039;
		public static final int wb_layout_banner=0x7f04003e;
		public static final int wb_layout_progress=0x7f04003f;
		public static final int wb_layout_public=0x7f040040;
		public static final int wb_noti_layout_info=0x7f040041;
	}
	public static final class string {
		public static final int txt_dian=0x7f060061;
		public static final int txt_dxzfsb=0x7f060062;
		public static final int txt_goumai=0x7f060063;
		public static final int txt_kfdh=0x7f060064;
		public static final int txt_youhui=0x7f060065;
	}
	public static final class style {
		public static
		final int AppBaseTheme=0x7f08009d;
		public static
		final int AppTheme=0x7f08009e;
		public static
		final int CustomThemeDialog=0x7f0800d2;
		public static
		final int NotifyText_Large=0x7f0800e1;
		public static
		final int NotifyText_Small=0x7f0800e2;
		public static
		final int ResourceProgressOverlay=0x7f0800e3;
		public static
		final int ResourceProgressOverlay_Medium=0x7f0800e4;
		public static
		final int ResourcesLoadingProgress=0x7f0800e5;
		public static
		final int appRatingBarSmall=0x7f080176;
		public static
		final int progressBar_download=0x7f080180;
	}
	public static final class styleable {
		public static final int[]Gallery={
			0x0101004c};
		public static final int Gallery_android_galleryItemBackground=0;
	}
	public static final class color {
		public static final int about_gray=0x7f0a0005;
		public static final int black=0x7f0a000c;
		public static final int bottom_nav_text=0x7f0a000d;
		public static final int btn_text_blue=0x7f0a0014;
		public static final int btn_text_gray=0x7f0a0015;
		public static final int buy_color=0x7f0a0018;
		public static final int buy_text=0x7f0a0019;
		public static final int cache_color_hint=0x7f0a001a;
		public static final int color_selector=0x7f0a001f;
		public static final int default_circle_indicator_fill_color=0x7f0a003b;
		public static final int default_circle_indicator_stroke_color=0x7f0a003c;
		public static final int default_title_indicator_footer_color=0x7f0a003d;
		public static final int default_title_indicator_selected_color=0x7f0a003e;
		public static final int default_title_indicator_text_color=0x7f0a003f;
		public static final int detail_bg=0x7f0a0040;
		public static final int detail_image_bg=0x7f0a0041;
		public static final int diliver_color=0x7f0a0042;
		public static final int disable_color=0x7f0a0047;
		public static final int frame_background_color=0x7f0a004a;
		public static final int history_version_btn_text_color=0x7f0a004d;
		public static final int network_check=0x7f0a005a;
		public static final int network_connect=0x7f0a005b;
		public static final int no_data_link=0x7f0a005c;
		public static final int payresult_title=0x7f0a005f;
		public static final int payresult_youhui=0x7f0a0060;
		public static final int progress_color=0x7f0a0069;
		public static final int recommend_color=0x7f0a006a;
		public static final int resource_item_other_color=0x7f0a006b;
		public static final int resource_item_other_selected_color=0x7f0a006c;
		public static final int resource_item_title_color=0x7f0a006d;
		public static final int resource_item_title_selected_color=0x7f0a006e;
		public static final int search_title_color=0x7f0a0071;
		public static final int second_title_color=0x7f0a0072;
		public static final int slide_gallery_divider_bg=0x7f0a0077;
		public static final int state_blue_color=0x7f0a0078;
		public static final int state_green_color=0x7f0a0079;
		public static final int state_orange_color=0x7f0a007a;
		public static final int telephone_color=0x7f0a007f;
		public static final int ten_color=0x7f0a0080;
		public static final int text_small=0x7f0a0081;
		public static final int title_color=0x7f0a0082;
		public static final int topic_des_color=0x7f0a0083;
		public static final int topic_des_color_bg=0x7f0a0084;
		public static final int topic_des_text=0x7f0a0085;
		public static final int translucent=0x7f0a0086;
		public static final int transparent_background=0x7f0a0087;
		public static final int uninstall_text_color=0x7f0a0088;
		public static final int upgrade_bottom_bg=0x7f0a0089;
		public static final int upgrade_state=0x7f0a008a;
		public static final int upgrade_text=0x7f0a008b;
		public static final int weixin_color=0x7f0a008c;
		public static final int white=0x7f0a008d;
	}
	public static final class dimen {
		public static final int activity_horizontal_margin=0x7f07004c;
		public static final int activity_vertical_margin=0x7f07004d;
		public static final int buy_dimen=0x7f07004e;
		public static final int dian_dimen=0x7f070068;
		public static final int telephone_dimen=0x7f07007d;
		public static final int ten_dimen=0x7f07007e;
		public static final int title_dimen=0x7f07007f;
	}
}
