package com.velviria.almanac.main;

/**
 * Resource id constants, from groupTwoitemTwo through lingji_user_score_iv.
 */
public final class R$id {
    /**
     * Each value is an Android resource id in the 0xPPTTEEEE layout. The top byte 0x7f is the
     * app's own package, the next byte is the resource type shared by every field in this class,
     * and the low 16 bits are the entry index. Worked example: 0x7f0a0d03 = 0x7f0a0000
     * (2131361792) + 0x0d03 (3331) = 2131365123, which is the decimal in the trailing comment.
     * When a value changes, its trailing decimal must change with it.
     */
    public static final int groupTwoitemTwo = 0x7f0a0d03;//2131365123
    /**
     * Ids rise in the same order as the field names but skip values (0x0d04 here, then 0x0d08 for
     * guide). Never work out one id by adding an offset to another; always read the field.
     */
    public static final int group_divider = 0x7f0a0d04;//2131365124
    public static final int guide = 0x7f0a0d08;//2131365128
    public static final int guideParentCl = 0x7f0a0d0d;//2131365133
    /**
     * This is a blank final. The language lets it be assigned exactly once, in a static
     * initializer, before R$id finishes initializing. Because it is not a compile-time constant,
     * it is read at run time and cannot appear in a switch case label or an annotation value.
     */
    public static final int guide_bottom_layout;
    public static final int guide_btn_go = 0x7f0a0d16;//2131365142
    /**
     * Blank final, like guide_bottom_layout. It is not a constant expression, so code that
     * branches on it must use if/else instead of switch.
     */
    public static final int guide_button;
    public static final int guide_chexbox = 0x7f0a0d18;//2131365144
    public static final int guide_close_Iv = 0x7f0a0d19;//2131365145
    /**
     * Blank final. Reading it during R$id's own static initialization, before it has been
     * assigned, yields the default 0.
     */
    public static final int guide_imageview;
    public static final int guide_pageper_bg = 0x7f0a0d21;//2131365153
    public static final int guide_pageper_img = 0x7f0a0d22;//2131365154
    public static final int guide_piont_group = 0x7f0a0d23;//2131365155
    public static final int guide_show_ad_logo = 0x7f0a0d24;//2131365156
    public static final int guide_show_ad_logo_view = 0x7f0a0d25;//2131365157
    public static final int guide_viewpager = 0x7f0a0d28;//2131365160
    public static final int guideline = 0x7f0a0d29;//2131365161
    public static final int h_line = 0x7f0a0d2d;//2131365165
    public static final int head_calravio_bg = 0x7f0a0d2f;//2131365167
    public static final int header_title = 0x7f0a0d30;//2131365168
    public static final int hide_ime_id = 0x7f0a0d31;//2131365169
    public static final int hierarchy = 0x7f0a0d33;//2131365171
    public static final int high_light_view = 0x7f0a0d34;//2131365172
    public static final int hms_message_text = 0x7f0a0d36;//2131365174
    public static final int hms_progress_bar = 0x7f0a0d37;//2131365175
    public static final int hms_progress_text = 0x7f0a0d38;//2131365176
    public static final int home = 0x7f0a0d39;//2131365177
    public static final int homeAsUp = 0x7f0a0d3a;//2131365178
    public static final int homeFunImg = 0x7f0a0d3b;//2131365179
    public static final int homeFuncName = 0x7f0a0d3c;//2131365180
    public static final int honorRequest = 0x7f0a0d3d;//2131365181
    public static final int horizontal = 0x7f0a0d3e;//2131365182
    public static final int horizontal_only = 0x7f0a0d3f;//2131365183
    public static final int huafu = 0x7f0a0d42;//2131365186
    public static final int huafu_cancle = 0x7f0a0d43;//2131365187
    public static final int huafu_no = 0x7f0a0d44;//2131365188
    public static final int huafu_ok = 0x7f0a0d45;//2131365189
    public static final int huafu_yes = 0x7f0a0d46;//2131365190
    public static final int belnetor_container = 0x7f0a0d47;//2131365191
    public static final int belnetor_holiday_text = 0x7f0a0d48;//2131365192
    public static final int icon = 0x7f0a0d4a;//2131365194
    public static final int icon_group = 0x7f0a0d4b;//2131365195
    public static final int icon_only = 0x7f0a0d4d;//2131365197
    public static final int id_content = 0x7f0a0d4f;//2131365199
    public static final int id_flowlayout = 0x7f0a0d50;//2131365200
    public static final int id_title = 0x7f0a0d51;//2131365201
    /**
     * Ordering is by character code, not dictionary order. Uppercase sorts before lowercase and
     * before '_', so ifRoom comes after id_title and before ignore.
     */
    public static final int ifRoom = 0x7f0a0d52;//2131365202
    public static final int ignore = 0x7f0a0d53;//2131365203
    public static final int ignoreRequest = 0x7f0a0d54;//2131365204
    public static final int image = 0x7f0a0d55;//2131365205
    public static final int imageView = 0x7f0a0d57;//2131365207
    public static final int imageView1 = 0x7f0a0d58;//2131365208
    public static final int imageView5 = 0x7f0a0d59;//2131365209
    public static final int imageView7 = 0x7f0a0d5a;//2131365210
    public static final int imageViewCheckMark = 0x7f0a0d5b;//2131365211
    public static final int img_1 = 0x7f0a0d5d;//2131365213
    public static final int immediateStop = 0x7f0a0d60;//2131365216
    public static final int immersion_navigation_bar_view = 0x7f0a0d61;//2131365217
    public static final int included = 0x7f0a0d62;//2131365218
    public static final int indeterminate = 0x7f0a0d63;//2131365219
    public static final int info = 0x7f0a0d64;//2131365220
    public static final int install = 0x7f0a0d66;//2131365222
    public static final int invisible = 0x7f0a0d6f;//2131365231
    public static final int inward = 0x7f0a0d70;//2131365232
    public static final int isexpand = 0x7f0a0d72;//2131365234
    public static final int italic = 0x7f0a0d73;//2131365235
    public static final int item11 = 0x7f0a0d74;//2131365236
    public static final int item12 = 0x7f0a0d75;//2131365237
    public static final int itemDade = 0x7f0a0d76;//2131365238
    public static final int itemLeftDaXian = 0x7f0a0d77;//2131365239
    public static final int itemOne = 0x7f0a0d78;//2131365240
    public static final int itemThree = 0x7f0a0d79;//2131365241
    public static final int itemTwo = 0x7f0a0d7a;//2131365242
    public static final int item_main = 0x7f0a0d7e;//2131365246
    public static final int item_touch_helper_previous_elevation = 0x7f0a0d82;//2131365250
    public static final int ivAdvert = 0x7f0a0d87;//2131365255
    public static final int ivAvatar = 0x7f0a0d8e;//2131365262
    /**
     * This run of blank finals (ivBg through ivCustom) is assigned at class initialization and is
     * not inlined into callers. Each one is a separate field from its snake_case look-alike: ivBg
     * is not iv_bg, and ivClose is not iv_close. Swapping the two names points code at a different
     * id.
     */
    public static final int ivBg;
    public static final int ivCenter;
    public static final int ivCheck;
    public static final int ivClose;
    public static final int ivCustom;
    /**
     * Among the names starting with iv, camelCase ones come before snake_case ones, because
     * uppercase letters sort before '_'. That is why ivXingZuo ends the camelCase block before
     * iv_ask.
     */
    public static final int ivDefault = 0x7f0a0dad;//2131365293
    /**
     * Blank finals can sit between constant fields. Their position in the file has no effect on
     * when they are set; all of them are assigned in static initialization.
     */
    public static final int ivDialog;
    public static final int ivDivider;
    public static final int ivEditor = 0x7f0a0dbe;//2131365310
    public static final int ivError = 0x7f0a0dc0;//2131365312
    public static final int ivEvery;
    public static final int ivFileManage = 0x7f0a0dc5;//2131365317
    public static final int ivFinger;
    public static final int ivFloatingDrag;
    public static final int ivFu = 0x7f0a0dcc;//2131365324
    public static final int ivFuWen = 0x7f0a0dcd;//2131365325
    public static final int ivGod = 0x7f0a0dd5;//2131365333
    public static final int ivGuide;
    public static final int ivHeart1 = 0x7f0a0dd8;//2131365336
    public static final int ivHeart2 = 0x7f0a0dd9;//2131365337
    public static final int ivHeart3 = 0x7f0a0dda;//2131365338
    public static final int ivHeart4 = 0x7f0a0ddb;//2131365339
    public static final int ivHeart5 = 0x7f0a0ddc;//2131365340
    /**
     * ivIcon, ivImage and ivImg are blank finals. iv_icon, iv_image and the numbered iv_icon1
     * through iv_icon8 carry fixed values, so only the snake_case forms can be used where a
     * constant expression is needed.
     */
    public static final int ivIcon;
    public static final int ivImage;
    public static final int ivImg;
    public static final int ivInvalidate = 0x7f0a0de5;//2131365349
    public static final int ivLamp = 0x7f0a0deb;//2131365355
    public static final int ivLamp1 = 0x7f0a0dec;//2131365356
    public static final int ivLamp2 = 0x7f0a0ded;//2131365357
    public static final int ivLamp3 = 0x7f0a0dee;//2131365358
    public static final int ivLeft = 0x7f0a0def;//2131365359
    public static final int ivLike;
    public static final int ivLoading = 0x7f0a0df5;//2131365365
    public static final int ivNews = 0x7f0a0e05;//2131365381
    public static final int ivNone = 0x7f0a0e07;//2131365383
    public static final int ivPicture = 0x7f0a0e09;//2131365385
    public static final int ivPlay = 0x7f0a0e0b;//2131365387
    public static final int ivRight = 0x7f0a0e17;//2131365399
    public static final int ivRing = 0x7f0a0e1b;//2131365403
    public static final int ivSelect = 0x7f0a0e1e;//2131365406
    public static final int ivSelected = 0x7f0a0e20;//2131365408
    /**
     * Blank final. Code that needs a constant for this view has to use a field with a literal
     * value instead.
     */
    public static final int ivSort;
    public static final int ivStar = 0x7f0a0e28;//2131365416
    public static final int ivStar1 = 0x7f0a0e29;//2131365417
    public static final int ivSvga = 0x7f0a0e2d;//2131365421
    public static final int ivTitle;
    public static final int ivToday = 0x7f0a0e37;//2131365431
    /**
     * ivTopBg is a blank final and is a different field from iv_top_md and iv_top_sp.
     */
    public static final int ivTopBg;
    public static final int ivVip = 0x7f0a0e43;//2131365443
    public static final int ivVip1 = 0x7f0a0e44;//2131365444
    public static final int ivVip2 = 0x7f0a0e45;//2131365445
    public static final int ivXingZuo = 0x7f0a0e4e;//2131365454
    public static final int iv_ask = 0x7f0a0e5b;//2131365467
    /**
     * iv_bg has a fixed value (0x7f0a0e5f). It can be a switch label; ivBg cannot.
     */
    public static final int iv_bg = 0x7f0a0e5f;//2131365471
    public static final int iv_btn = 0x7f0a0e60;//2131365472
    public static final int iv_center = 0x7f0a0e63;//2131365475
    /**
     * iv_close = 0x7f0a0e65 differs from iv_coupon_close, iv_update_close and iv_update_close2.
     * Each close control has its own id, so a lookup by one of them finds only that view.
     */
    public static final int iv_close = 0x7f0a0e65;//2131365477
    public static final int iv_coupon_bg = 0x7f0a0e67;//2131365479
    public static final int iv_coupon_close = 0x7f0a0e68;//2131365480
    public static final int iv_fu = 0x7f0a0e6d;//2131365485
    public static final int iv_go = 0x7f0a0e6f;//2131365487
    public static final int iv_head = 0x7f0a0e71;//2131365489
    public static final int iv_icon = 0x7f0a0e72;//2131365490
    /**
     * The numbered ids iv_icon1 through iv_icon8 run contiguously, 0x0e73 to 0x0e7a. This is the
     * only stretch here where index arithmetic would happen to work, and nothing in the class
     * guarantees it stays that way.
     */
    public static final int iv_icon1 = 0x7f0a0e73;//2131365491
    public static final int iv_icon2 = 0x7f0a0e74;//2131365492
    public static final int iv_icon3 = 0x7f0a0e75;//2131365493
    public static final int iv_icon4 = 0x7f0a0e76;//2131365494
    public static final int iv_icon5 = 0x7f0a0e77;//2131365495
    public static final int iv_icon6 = 0x7f0a0e78;//2131365496
    public static final int iv_icon7 = 0x7f0a0e79;//2131365497
    public static final int iv_icon8 = 0x7f0a0e7a;//2131365498
    public static final int iv_image = 0x7f0a0e7b;//2131365499
    public static final int iv_invalidate = 0x7f0a0e7e;//2131365502
    public static final int iv_jiachi = 0x7f0a0e7f;//2131365503
    public static final int iv_lamp = 0x7f0a0e80;//2131365504
    public static final int iv_lazhu = 0x7f0a0e81;//2131365505
    public static final int iv_light_ring = 0x7f0a0e82;//2131365506
    public static final int iv_light_star = 0x7f0a0e83;//2131365507
    public static final int iv_line = 0x7f0a0e84;//2131365508
    public static final int iv_md = 0x7f0a0e8e;//2131365518
    public static final int iv_network_gprs_anim = 0x7f0a0e90;//2131365520
    public static final int iv_network_wifi_anim = 0x7f0a0e91;//2131365521
    public static final int iv_news = 0x7f0a0e92;//2131365522
    public static final int iv_play_back = 0x7f0a0e95;//2131365525
    public static final int iv_play_fast = 0x7f0a0e96;//2131365526
    public static final int iv_play_video = 0x7f0a0e97;//2131365527
    public static final int iv_source = 0x7f0a0e9d;//2131365533
    public static final int iv_source_bg = 0x7f0a0e9e;//2131365534
    public static final int iv_sp = 0x7f0a0e9f;//2131365535
    public static final int iv_star1 = 0x7f0a0ea1;//2131365537
    public static final int iv_store = 0x7f0a0ea3;//2131365539
    public static final int iv_tab_icon = 0x7f0a0ea5;//2131365541
    public static final int iv_title = 0x7f0a0ea7;//2131365543
    public static final int iv_title1 = 0x7f0a0ea8;//2131365544
    public static final int iv_title2 = 0x7f0a0ea9;//2131365545
    public static final int iv_top_md = 0x7f0a0eaa;//2131365546
    public static final int iv_top_sp = 0x7f0a0eab;//2131365547
    public static final int iv_update_bg = 0x7f0a0ead;//2131365549
    public static final int iv_update_close = 0x7f0a0eae;//2131365550
    public static final int iv_update_close2 = 0x7f0a0eaf;//2131365551
    public static final int iv_use = 0x7f0a0eb0;//2131365552
    public static final int iv_user = 0x7f0a0eb1;//2131365553
    public static final int iv_xuanfu = 0x7f0a0eb4;//2131365556
    public static final int iv_zhengshu = 0x7f0a0eb6;//2131365558
    /**
     * The entry index jumps from 0x0eb6 (iv_zhengshu) to 0x0f14 (jiaren). Gaps of any size can
     * occur between neighbouring names.
     */
    public static final int jiaren = 0x7f0a0f14;//2131365652
    public static final int jumpToEnd = 0x7f0a0f16;//2131365654
    public static final int jumpToStart = 0x7f0a0f17;//2131365655
    public static final int jump_ad = 0x7f0a0f18;//2131365656
    public static final int l_update_svga = 0x7f0a0f1a;//2131365658
    public static final int l_update_type = 0x7f0a0f1b;//2131365659
    public static final int l_update_type2 = 0x7f0a0f1c;//2131365660
    public static final int labeled = 0x7f0a0f26;//2131365670
    public static final int lampButtonGroup = 0x7f0a0f27;//2131365671
    public static final int lampBuy = 0x7f0a0f28;//2131365672
    public static final int lampCenter = 0x7f0a0f29;//2131365673
    public static final int lay_btn = 0x7f0a0f2c;//2131365676
    public static final int layout = 0x7f0a0f2d;//2131365677
    public static final int layoutMessage = 0x7f0a0f30;//2131365680
    public static final int layout_bottom = 0x7f0a0f31;//2131365681
    public static final int layout_root = 0x7f0a0f39;//2131365689
    public static final int layout_stable = 0x7f0a0f3a;//2131365690
    public static final int layout_stable_avatar = 0x7f0a0f3b;//2131365691
    public static final int layout_tab = 0x7f0a0f3c;//2131365692
    public static final int layout_top = 0x7f0a0f3d;//2131365693
    public static final int layout_webview = 0x7f0a0f3e;//2131365694
    public static final int layout_webview_container = 0x7f0a0f3f;//2131365695
    public static final int layout_webview_reload = 0x7f0a0f40;//2131365696
    public static final int left = 0x7f0a0f41;//2131365697
    public static final int leftToRight = 0x7f0a0f46;//2131365702
    public static final int lifo_already_gongfeng = 0x7f0a0f4b;//2131365707
    public static final int lifo_god_name = 0x7f0a0f4c;//2131365708
    public static final int lifo_gongde_sum = 0x7f0a0f4d;//2131365709
    public static final int lifo_gongfeng_go = 0x7f0a0f4e;//2131365710
    public static final int lifo_gongfeng_head1 = 0x7f0a0f4f;//2131365711
    public static final int lifo_gongfeng_head2 = 0x7f0a0f50;//2131365712
    public static final int lifo_gongfeng_head3 = 0x7f0a0f51;//2131365713
    public static final int lifo_gongfeng_line = 0x7f0a0f52;//2131365714
    public static final int lifo_gongfeng_root = 0x7f0a0f53;//2131365715
    public static final int lifo_person_sum = 0x7f0a0f54;//2131365716
    public static final int lifo_rank_go = 0x7f0a0f55;//2131365717
    public static final int lifo_ranking_god = 0x7f0a0f56;//2131365718
    public static final int light = 0x7f0a0f57;//2131365719
    /**
     * The name is used exactly as spelled. It sorts before line (0x0f5a) because "lig" precedes
     * "lin", so its id 0x0f58 is lower.
     */
    public static final int lignji_qifutai_continue_textview = 0x7f0a0f58;//2131365720
    public static final int line = 0x7f0a0f5a;//2131365722
    public static final int line1 = 0x7f0a0f5b;//2131365723
    public static final int line2 = 0x7f0a0f5c;//2131365724
    public static final int line3 = 0x7f0a0f5d;//2131365725
    public static final int line4 = 0x7f0a0f5e;//2131365726
    public static final int line5 = 0x7f0a0f5f;//2131365727
    public static final int linear = 0x7f0a0f6c;//2131365740
    public static final int linearLayout_bg = 0x7f0a0f70;//2131365744
    public static final int linearLayout_bg3 = 0x7f0a0f71;//2131365745
    public static final int lineview = 0x7f0a0f72;//2131365746
    public static final int lineview2 = 0x7f0a0f73;//2131365747
    public static final int talvavan_country_list_title = 0x7f0a0f74;//2131365748
    public static final int talvavan_country_list_view = 0x7f0a0f75;//2131365749
    public static final int talvavan_login_accept_ck = 0x7f0a0f76;//2131365750
    public static final int talvavan_login_accept_tv = 0x7f0a0f77;//2131365751
    public static final int talvavan_login_account_login_layout = 0x7f0a0f78;//2131365752
    public static final int talvavan_login_account_login_line = 0x7f0a0f79;//2131365753
    public static final int talvavan_login_account_login_tv = 0x7f0a0f7a;//2131365754
    public static final int talvavan_login_app_icon_iv = 0x7f0a0f7b;//2131365755
    public static final int talvavan_login_binding_container = 0x7f0a0f7c;//2131365756
    public static final int talvavan_login_binding_old_container = 0x7f0a0f7d;//2131365757
    public static final int talvavan_login_binding_phone_tip_tv = 0x7f0a0f7e;//2131365758
    public static final int talvavan_login_bottom_sheet = 0x7f0a0f7f;//2131365759
    public static final int talvavan_login_center_text_tv = 0x7f0a0f80;//2131365760
    public static final int talvavan_login_confirm_btn = 0x7f0a0f81;//2131365761
    public static final int talvavan_login_container = 0x7f0a0f82;//2131365762
    public static final int talvavan_login_country_item_tv = 0x7f0a0f83;//2131365763
    public static final int talvavan_login_crop_done_btn = 0x7f0a0f84;//2131365764
    public static final int talvavan_login_crop_img_iv = 0x7f0a0f85;//2131365765
    public static final int talvavan_login_crop_rotate_btn = 0x7f0a0f86;//2131365766
    public static final int talvavan_login_forgot_btn = 0x7f0a0f87;//2131365767
    public static final int talvavan_login_frag_container = 0x7f0a0f88;//2131365768
    public static final int talvavan_login_kefu_btn = 0x7f0a0f89;//2131365769
    public static final int talvavan_login_left_back_btn = 0x7f0a0f8a;//2131365770
    public static final int talvavan_login_left_text_btn = 0x7f0a0f8b;//2131365771
    public static final int talvavan_login_old_confirm_btn = 0x7f0a0f8c;//2131365772
    public static final int talvavan_login_other_account_btn = 0x7f0a0f8d;//2131365773
    /**
     * The sign-in option ids (facebook, google, qq, weibo, wx) each have their own value. The
     * order they appear on screen has nothing to do with these numbers.
     */
    public static final int talvavan_login_other_facebook_btn = 0x7f0a0f8e;//2131365774
    public static final int talvavan_login_other_google_btn = 0x7f0a0f8f;//2131365775
    public static final int talvavan_login_other_line = 0x7f0a0f90;//2131365776
    public static final int talvavan_login_other_qq_btn = 0x7f0a0f91;//2131365777
    public static final int talvavan_login_other_weibo_btn = 0x7f0a0f92;//2131365778
    public static final int talvavan_login_other_wx_btn = 0x7f0a0f93;//2131365779
    public static final int talvavan_login_password_et = 0x7f0a0f94;//2131365780
    public static final int talvavan_login_password_iv = 0x7f0a0f95;//2131365781
    public static final int talvavan_login_password_layout = 0x7f0a0f96;//2131365782
    public static final int talvavan_login_password_layout1 = 0x7f0a0f97;//2131365783
    public static final int talvavan_login_password_layout2 = 0x7f0a0f98;//2131365784
    public static final int talvavan_login_password_layout3 = 0x7f0a0f99;//2131365785
    public static final int talvavan_login_phone_number_area_btn = 0x7f0a0f9a;//2131365786
    public static final int talvavan_login_phone_number_et = 0x7f0a0f9b;//2131365787
    public static final int talvavan_login_phone_number_layout = 0x7f0a0f9c;//2131365788
    public static final int talvavan_login_phone_old_layout = 0x7f0a0f9d;//2131365789
    public static final int talvavan_login_pic_layout = 0x7f0a0f9e;//2131365790
    public static final int talvavan_login_picture_number_et = 0x7f0a0f9f;//2131365791
    public static final int talvavan_login_picture_number_iv = 0x7f0a0fa0;//2131365792
    public static final int talvavan_login_quick_login_layout = 0x7f0a0fa1;//2131365793
    public static final int talvavan_login_quick_login_line = 0x7f0a0fa2;//2131365794
    public static final int talvavan_login_quick_login_tv = 0x7f0a0fa3;//2131365795
    public static final int talvavan_login_radio_group = 0x7f0a0fa4;//2131365796
    public static final int talvavan_login_right_text_btn = 0x7f0a0fa5;//2131365797
    public static final int talvavan_login_scroller_view = 0x7f0a0fa6;//2131365798
    public static final int talvavan_login_tab = 0x7f0a0fa7;//2131365799
    public static final int talvavan_login_tips = 0x7f0a0fa8;//2131365800
    public static final int talvavan_login_title = 0x7f0a0fa9;//2131365801
    public static final int talvavan_login_virfy_number_btn = 0x7f0a0faa;//2131365802
    public static final int talvavan_login_virfy_number_et = 0x7f0a0fab;//2131365803
    public static final int talvavan_login_virfy_number_layout = 0x7f0a0fac;//2131365804
    public static final int talvavan_logout_account_hint_tv = 0x7f0a0fad;//2131365805
    public static final int talvavan_logout_account_verification_code_hint_tv = 0x7f0a0fae;//2131365806
    public static final int talvavan_logout_agreement_tv = 0x7f0a0faf;//2131365807
    public static final int talvavan_logout_confirm_agreement_tv = 0x7f0a0fb0;//2131365808
    public static final int talvavan_logout_confirm_btn = 0x7f0a0fb1;//2131365809
    public static final int talvavan_logout_confirm_hint_title_tv = 0x7f0a0fb2;//2131365810
    public static final int talvavan_logout_confirm_tv = 0x7f0a0fb3;//2131365811
    public static final int talvavan_logout_get_verification_code_bt = 0x7f0a0fb4;//2131365812
    public static final int talvavan_logout_icon_iv = 0x7f0a0fb5;//2131365813
    public static final int talvavan_logout_phone = 0x7f0a0fb6;//2131365814
    public static final int talvavan_logout_pwd = 0x7f0a0fb7;//2131365815
    public static final int talvavan_logout_radio_group = 0x7f0a0fb8;//2131365816
    public static final int talvavan_logout_verification_code_et = 0x7f0a0fb9;//2131365817
    public static final int talvavan_privacy_tv = 0x7f0a0fba;//2131365818
    public static final int talvavan_profile_birthday_layout = 0x7f0a0fbb;//2131365819
    public static final int talvavan_profile_icon_iv = 0x7f0a0fbc;//2131365820
    public static final int talvavan_profile_icon_layout = 0x7f0a0fbd;//2131365821
    public static final int talvavan_profile_left_title_tv = 0x7f0a0fbe;//2131365822
    public static final int talvavan_profile_logout_btn = 0x7f0a0fbf;//2131365823
    public static final int talvavan_profile_logout_layout = 0x7f0a0fc0;//2131365824
    public static final int talvavan_profile_marry_layout = 0x7f0a0fc1;//2131365825
    public static final int talvavan_profile_nick_name_et = 0x7f0a0fc2;//2131365826
    public static final int talvavan_profile_nick_name_layout = 0x7f0a0fc3;//2131365827
    public static final int talvavan_profile_nick_name_tv = 0x7f0a0fc4;//2131365828
    public static final int talvavan_profile_nick_title_tv = 0x7f0a0fc5;//2131365829
    public static final int talvavan_profile_password_layout = 0x7f0a0fc6;//2131365830
    public static final int talvavan_profile_phone_layout = 0x7f0a0fc7;//2131365831
    public static final int talvavan_profile_quit_btn = 0x7f0a0fc8;//2131365832
    public static final int talvavan_profile_quit_layout = 0x7f0a0fc9;//2131365833
    public static final int talvavan_profile_right_content_tv = 0x7f0a0fca;//2131365834
    public static final int talvavan_profile_sex_layout = 0x7f0a0fcb;//2131365835
    public static final int talvavan_profile_work_layout = 0x7f0a0fcc;//2131365836
    public static final int talvavan_quick_checkbox = 0x7f0a0fcd;//2131365837
    public static final int talvavan_quick_close_iv = 0x7f0a0fce;//2131365838
    public static final int talvavan_quick_des_tv = 0x7f0a0fcf;//2131365839
    public static final int talvavan_quick_icon_iv = 0x7f0a0fd0;//2131365840
    public static final int talvavan_quick_login_btn = 0x7f0a0fd1;//2131365841
    public static final int talvavan_quick_other_btn = 0x7f0a0fd2;//2131365842
    public static final int talvavan_quick_privacy_text1 = 0x7f0a0fd3;//2131365843
    public static final int talvavan_quick_privacy_text2 = 0x7f0a0fd4;//2131365844
    public static final int talvavan_quick_title_tv = 0x7f0a0fd5;//2131365845
    public static final int talvavan_user_center_img = 0x7f0a0fd6;//2131365846
    public static final int talvavan_user_center_login_layout = 0x7f0a0fd7;//2131365847
    public static final int talvavan_user_center_name = 0x7f0a0fd8;//2131365848
    public static final int talvavan_user_center_order_layout = 0x7f0a0fd9;//2131365849
    public static final int talvavan_user_center_tip = 0x7f0a0fda;//2131365850
    public static final int talvavan_user_center_tip2 = 0x7f0a0fdb;//2131365851
    public static final int lingji_add_heart_tv = 0x7f0a0fdc;//2131365852
    public static final int lingji_add_score_tv = 0x7f0a0fdd;//2131365853
    public static final int lingji_common_tablayout = 0x7f0a0fde;//2131365854
    public static final int lingji_container = 0x7f0a0fdf;//2131365855
    public static final int lingji_dialog_cancel = 0x7f0a0fe0;//2131365856
    public static final int lingji_dialog_login = 0x7f0a0fe1;//2131365857
    public static final int lingji_go_pay_btn = 0x7f0a0fe2;//2131365858
    public static final int lingji_loginout_lay_code = 0x7f0a0fe3;//2131365859
    public static final int lingji_loginout_lay_pwd = 0x7f0a0fe4;//2131365860
    public static final int lingji_prize_linearlayout = 0x7f0a0fe5;//2131365861
    public static final int lingji_prize_listview = 0x7f0a0fe6;//2131365862
    public static final int lingji_prize_listview_item_container = 0x7f0a0fe7;//2131365863
    public static final int lingji_prize_listview_item_date = 0x7f0a0fe8;//2131365864
    public static final int lingji_prize_listview_item_icon = 0x7f0a0fe9;//2131365865
    public static final int lingji_prize_listview_item_title = 0x7f0a0fea;//2131365866
    public static final int lingji_prize_listview_item_use = 0x7f0a0feb;//2131365867
    public static final int lingji_prize_rotate_header = 0x7f0a0fec;//2131365868
    public static final int lingji_qifu_back = 0x7f0a0fed;//2131365869
    public static final int lingji_qifu_more = 0x7f0a0fee;//2131365870
    public static final int lingji_qifutai_day_dialog_iv = 0x7f0a0fef;//2131365871
    public static final int lingji_qifutai_gongping_confirmBtn = 0x7f0a0ff0;//2131365872
    public static final int lingji_qifutai_gongping_contentTv = 0x7f0a0ff1;//2131365873
    public static final int lingji_qifutai_gongping_iv1 = 0x7f0a0ff2;//2131365874
    public static final int lingji_qifutai_gongping_iv2 = 0x7f0a0ff3;//2131365875
    public static final int lingji_qifutai_gongping_iv3 = 0x7f0a0ff4;//2131365876
    public static final int lingji_qifutai_gongping_name1 = 0x7f0a0ff5;//2131365877
    public static final int lingji_qifutai_gongping_name2 = 0x7f0a0ff6;//2131365878
    public static final int lingji_qifutai_gongping_name3 = 0x7f0a0ff7;//2131365879
    public static final int lingji_qifutai_gongping_nameTv = 0x7f0a0ff8;//2131365880
    public static final int lingji_qifutai_gongping_pb1 = 0x7f0a0ff9;//2131365881
    public static final int lingji_qifutai_gongping_pb2 = 0x7f0a0ffa;//2131365882
    public static final int lingji_qifutai_gongping_pb3 = 0x7f0a0ffb;//2131365883
    public static final int lingji_qifutai_gongping_score1 = 0x7f0a0ffc;//2131365884
    public static final int lingji_qifutai_gongping_score2 = 0x7f0a0ffd;//2131365885
    public static final int lingji_qifutai_gongping_score3 = 0x7f0a0ffe;//2131365886
    public static final int lingji_qifutai_gongping_vipmBtn = 0x7f0a0fff;//2131365887
    /**
     * The entry index goes from 0x0fff to 0x1000 here and keeps rising. Worked example: 0x7f0a0000
     * (2131361792) + 0x1000 (4096) = 2131365888, which matches the trailing decimal.
     */
    public static final int lingji_qifutai_guide_content = 0x7f0a1000;//2131365888
    public static final int lingji_qifutai_lotus_btn = 0x7f0a1001;//2131365889
    public static final int lingji_qifutai_lotus_iv = 0x7f0a1002;//2131365890
    public static final int lingji_qifutai_lotus_tv0 = 0x7f0a1003;//2131365891
    public static final int lingji_qifutai_lotus_tv1 = 0x7f0a1004;//2131365892
    /**
     * lingji_qifutai_lotus_tv12 sorts between tv1 and tv2 because names compare character by
     * character, not by numeric value. Its id 0x1005 is therefore below tv2's 0x1006.
     */
    public static final int lingji_qifutai_lotus_tv12 = 0x7f0a1005;//2131365893
    public static final int lingji_qifutai_lotus_tv2 = 0x7f0a1006;//2131365894
    public static final int lingji_qifutai_progress = 0x7f0a1007;//2131365895
    public static final int lingji_qifutai_qifuday_dialog_button1 = 0x7f0a1008;//2131365896
    public static final int lingji_qifutai_qifuday_dialog_button2 = 0x7f0a1009;//2131365897
    public static final int lingji_qifutai_qifuday_dialog_closeIv = 0x7f0a100a;//2131365898
    public static final int lingji_qifutai_qifuday_dialog_text1 = 0x7f0a100b;//2131365899
    public static final int lingji_qifutai_qifuday_dialog_text2 = 0x7f0a100c;//2131365900
    public static final int lingji_qifutai_qifuday_dialog_text3 = 0x7f0a100d;//2131365901
    public static final int lingji_qifutai_viewpager = 0x7f0a100e;//2131365902
    public static final int lingji_qifutai_xian_bye = 0x7f0a100f;//2131365903
    public static final int lingji_qifutai_xian_detail = 0x7f0a1010;//2131365904
    public static final int lingji_qifutai_xian_gohome = 0x7f0a1011;//2131365905
    public static final int lingji_qifutai_xian_introduce = 0x7f0a1012;//2131365906
    public static final int lingji_qifutai_xiang = 0x7f0a1013;//2131365907
    public static final int lingji_reload_lay = 0x7f0a1014;//2131365908
    public static final int lingji_rotate_header = 0x7f0a1015;//2131365909
    public static final int lingji_score_login_text = 0x7f0a1016;//2131365910
    public static final int lingji_tab_common_viewpager = 0x7f0a1017;//2131365911
    public static final int lingji_user_heart_iv = 0x7f0a1018;//2131365912
    /**
     * This is the highest id in the class, 0x7f0a1019 = 2131365913. All values fit in a signed int
     * and are negative as unsigned-agnostic? No: with top byte 0x7f the sign bit is clear, so
     * every id here is a positive int.
     */
    public static final int lingji_user_score_iv = 0x7f0a1019;//2131365913
}
