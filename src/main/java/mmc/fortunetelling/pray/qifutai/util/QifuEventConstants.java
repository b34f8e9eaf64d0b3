/*
 * Declares the strings that name tracked user actions: ASCII keys such as "tap_me" or
 * "V550_qifu_banner_click", and mostly Chinese label values that sit next to a key under a shared
 * field-name prefix. The class has no methods and no instance state, so no call order applies;
 * callers read the public static fields directly. A final field set to a literal is a compile-time
 * constant that javac copies into each caller, so changing its text takes effect there only after
 * those callers are recompiled. The non-final fields are read from this class at run time and can
 * be reassigned by any caller.
 */
package mmc.fortunetelling.pray.qifutai.util;

/**
 * Has only static fields and the implicit default constructor, so nothing needs an instance, and
 * an instance would carry no state of its own.
 */
public class QifuEventConstants {

	/**
	 * 底导事件分组
	 */
	public static String BOTTOM_TAB_ACTIVITY = "tap_activity";
	public static String BOTTOM_TAB_CALRAVIO = "tap_divination";
	public static String BOTTOM_TAB_NEWYEAR = "tap_newyear";
	public static String BOTTOM_TAB_XUETANG = "tap_talvavan";
	public static String BOTTOM_TAB_YIQIWEN = "tap_yiqiwen";
	public static String BOTTOM_TAB_YUNCHENG = "tap_fortunetelling";
	public static String BOTTOM_TAB_ME = "tap_me";
	/**
	 * Unlike the seven tab keys above, these two entry values do not start with "tap_".
	 */
	public static String FORTUNEBAG_MAIN_ENTRY = "ysfd_main_page";
	public static String XUYUANSHU_MAIN_ENTRY = "xuyuanshu_main_page";

	/**
	 * Each BOTTOM_TAB_ value above is this value plus an underscore and a suffix; for example
	 * "tap" plus "_me" gives BOTTOM_TAB_ME.
	 */
	public static String GROUP_BOTTOM_TAB = "tap";
	public static String GROUP_BOTTOM_TAB_ACTIVITY = "活动";
	public static String GROUP_BOTTOM_TAB_CALRAVIO = "命理测算";
	/**
	 * Three fields in this GROUP_BOTTOM_TAB_ run (GERENYUNSHI, MILICESUAN and MY) hold ASCII click
	 * keys, not Chinese labels, so a shared prefix does not mean the same kind of value.
	 */
	public static String GROUP_BOTTOM_TAB_GERENYUNSHI = "V962_gerenyunshiTAB_click";
	public static String GROUP_BOTTOM_TAB_ME = "我";
	public static String GROUP_BOTTOM_TAB_MILICESUAN = "V962_MinglicesuanTAB_click";
	public static String GROUP_BOTTOM_TAB_MY = "V962_wodeTAB_click";
	public static String GROUP_BOTTOM_TAB_NEWYEAR = "新年活动";
	public static String GROUP_BOTTOM_TAB_XUETANG = "灵机学堂";
	public static String GROUP_BOTTOM_TAB_YIQIWEN = "易起问";
	public static String GROUP_BOTTOM_TAB_YUNCHENG = "个人运程";
	
	/**
	 * 用户点击注册
	 */
	public static String GROUP_GERENYUNSHI_YUNCHENG_CLICK = "用户点击注册的次数";
	public static String GROUP_GERENYUNSHI_YUNCHENG = "fortunetelling_myfortune";
	/**
	 * Same text as GROUP_GERENYUNSHI_YUNCHENG_CLICK, so a string comparison cannot tell which of
	 * the two fields supplied it.
	 */
	public static String LINGJI_SIGNUP_CLICK = "用户点击注册的次数";
	/**
	 * This value, those of LINGJI_SIGNUP, LINGJI_SIGNUP2 and GROUP_GERENYUNSHI_YUNCHENG, and those
	 * of GROUP_XINGZUO and BOTTOM_TAB_YUNCHENG all start with "fortunetelling", so filtering on
	 * that prefix gathers keys from several blocks.
	 */
	public static String GROUP_GERENYUNSHI = "fortunetelling_example";
	/**
	 * This logged-in/logged-out pair repeats word for word as GROUP_XINGZUO_LOGIN and
	 * GROUP_XINGZUO_UNLOGIN; they are separate fields, so reassigning one pair leaves the other as
	 * it was.
	 */
	public static String GROUP_GERENYUNSHI_LOGIN = "已登录";
	public static String GROUP_GERENYUNSHI_UNLOGIN = "未登录";
	public static String LINGJI_SIGNUP = "fortunetelling_signup";
	public static String LINGJI_SIGNUP_CLICK_CONFIRM = "点击注册后点击确认注册";
	public static String LINGJI_SIGNUP2 = "fortunetelling_signup2";
	public static String LINGJI_SIGNUP_COMPLETE_DATA = "完成填写资料的次数";
	
	/**
	 * 八字页面
	 */
	public static String GROUP_BAZI_CATEGORY = "主页点击";
	/**
	 * Unlike most GROUP_ heads, GROUP_BAZI_CATEGORY holds Chinese text. TODAY and UERLIST below
	 * have the same text as GROUP_XINGZUO_TODAY and GROUP_ELREVAN_CATEGORY_USERLIST.
	 */
	public static String GROUP_BAZI_CATEGORY_BAZI = "八字命运";
	public static String GROUP_BAZI_CATEGORY_CAREER = "事业分析";
	public static String GROUP_BAZI_CATEGORY_CHARACTER = "性格特征";
	public static String GROUP_BAZI_CATEGORY_FORTUNE = "财运分析";
	public static String GROUP_BAZI_CATEGORY_MARRIAGE = "婚恋建议";
	public static String GROUP_BAZI_CATEGORY_HEALTH = "健康养生";
	public static String GROUP_BAZI_CATEGORY_MINGPAN = "先天命盘";
	public static String GROUP_BAZI_CATEGORY_TODAY = "今日运程";
	public static String GROUP_BAZI_CATEGORY_DAYUN = "大运流年";
	public static String GROUP_BAZI_CATEGORY_LIUNIAN = "2017流年";
	public static String GROUP_BAZI_CATEGORY_LIUYUE = "流月运程";
	public static String GROUP_BAZI_CATEGORY_UERLIST = "用户列表";
	
	/**
	 * 灵机推荐
	 */
	public static  String LINGJI_RECOMMEND = "lingjituijian";
	
	/**
	 * 注册页面
	 */
	public static  String LINGJI_REGISTER = "Regsiter";
	/**
	 * The phone and email labels come in choice/success pairs (PHONEREGIS then PHONE, EMAILREGIS
	 * then EMAIL), while the three third-party sign-ups have only a choice label here.
	 */
	public static  String LINGJI_REGISTER_QQREGIS = "QQ注册";
	public static  String LINGJI_REGISTER_WECHATREGIS = "微信注册";
	public static  String LINGJI_REGISTER_SINAREGIS = "新浪注册";
	public static  String LINGJI_REGISTER_PHONEREGIS = "选择手机号注册";
	public static  String LINGJI_REGISTER_EMAILREGIS = "选择邮箱注册";
	public static  String LINGJI_REGISTER_PHONE = "手机号注册成功";
	public static  String LINGJI_REGISTER_EMAIL = "邮箱注册成功";
	/**
	 * LINGJI_REGISTER_QQLOGIN and LINGJI_REGISTER_WECHATLOGIN have the same text as
	 * LINGJI_LOGIN_QQ and LINGJI_LOGIN_WECHAT. LINGJI_REGISTER_SINALOGIN is two characters shorter
	 * than LINGJI_LOGIN_SINA, so those two cannot be swapped without changing the text.
	 */
	public static  String LINGJI_REGISTER_QQLOGIN = "QQ登录";
	public static  String LINGJI_REGISTER_WECHATLOGIN = "微信登录";
	public static  String LINGJI_REGISTER_SINALOGIN = "新浪登录";

	/**
	 * 登录
	 */
	public static String LINGJI_LOGIN = "login";
	public static  String LINGJI_LOGIN_QQ = "QQ登录";
	public static  String LINGJI_LOGIN_WECHAT = "微信登录";
	public static  String LINGJI_LOGIN_SINA = "新浪微博登录";
	public static  String LINGJI_LOGIN_ACCOUNT = "账号登录";
	
	/**
	 * 用户点击命盘
	 */
	public static final String LINGJI_MINGPAN_CLICK = "V962_quatator_mingpan_click";
	
	/**
	 * 用户点击今日运势
	 */
	public static final String LINGJI_TODAY_QUATATOR_CLICK = "V962_quatator_today_click";
	
	/**
	 * 用户点击运势TAB
	 */
	public static final String LINGJI_YUNSHITAB_CLICK = "V962_quatator_click";
	
	/**
	 * 用户点击运势分享
	 */
	public static String LINGJI_CLICKSHARE_QUATATOR = "V918_constellation_share_Click";
	/**
	 * 成功分享运势
	 */
	public static String LINGJI_CLICKSHARE_SUCCESS_QUATATOR = "V918_Success_share_Statistics";
	
	
	

	
	/**
	 * 我的页面
	 */
	public static String ME_ADD_LINGJI = "add_lingji_qq";
	/**
	 * The field names and values differ here (ME_PRIZE holds "me_coupon", ME_MYORDER holds
	 * "me_order_orderclick"), so search by value when tracing where one of these strings is used.
	 */
	public static String ME_SETTING = "me_settings" ;
	public static String ME_ACTIVITY = "me_activity" ;
	public static String ME_PRIZE = "me_coupon" ;
	public static String ME_MYORDER = "me_order_orderclick" ;
	public static String ME_ORDER_RECOVER_RESUME = "me_order_resume";
	
	/**
	 * 未付款订单
	 */
	public static String GROUP_ORDER_NOPAY = "me_nonpayorder_analyse";
	/**
	 * The three labels count different steps on an unpaid order: deleting it, tapping pay now, and
	 * a completed payment.
	 */
	public static String GROUP_ORDER_NOPAY_DELETE = "未付款订单删除次数";
	public static String GROUP_ORDER_NOPAY_PAY = "点击马上支付次数";
	public static String GROUP_ORDER_NOPAY_PAYSUCCESS = "成功支付次数";
	
	/**
	 * 福币
	 */
	public static String GROUP_JIFEN_CHONGZHI = "me_credits";
	public static String GROUP_JIFEN_CHONGZHI_CONTENT = "福币充值";
	/**
	 * In this block each ASCII value starts a new key, and the Chinese fields after it carry its
	 * field name as their prefix. For example GROUP_JIFEN_CLICK ("score_charge") is followed by
	 * its _BUY, _CANCEL, _FAIL and _SUCCESS labels.
	 */
	public static String GROUP_JIFEN_CLICK = "score_charge";
	public static String GROUP_JIFEN_CLICK_BUY = "点击购买福币";
	public static String GROUP_JIFEN_CLICK_CANCEL = "购买福币取消支付";
	public static String GROUP_JIFEN_CLICK_FAIL = "购买福币支付失败";
	public static String GROUP_JIFEN_CLICK_SUCCESS = "购买福币支付完成";
	/**
	 * The DATA, EMAIL and TASK keys extend the "me_credits" value of GROUP_JIFEN_CHONGZHI with
	 * "_tasks", plus a further suffix for the last two; "score_charge" does not share that stem.
	 */
	public static String GROUP_JIFEN_DATA = "me_credits_tasks";
	public static String GROUP_JIFEN_DATA_NODATA = "未完善资料用户点击次数";
	public static String GROUP_JIFEN_EMAIL = "me_credits_tasks_verifiyemail";
	public static String GROUP_JIFEN_EMAIL_NOEMAIL = "未验证邮箱用户点击次数";
	public static String GROUP_JIFEN_TASK = "me_credits_tasks_lottery";
	public static String GROUP_JIFEN_TASK_CONTENT = "福币活动";
	
	/**
	 * 祈福页面
	 */
	public static String GROUP_QIFUTAI_JUMP = "祈福台跳出率";
	/**
	 * Same text as GROUP_QIFUTAI_SHANGGONG_ENTER below, though the heads differ:
	 * GROUP_QIFUTAI_JUMP is Chinese text, while GROUP_QIFUTAI_SHANGGONG is an ASCII key.
	 */
	public static String GROUP_QIFUTAI_JUMP_ENTER = "进入祈福台的次数";
	/**
	 * COMPLETE names leaving after the data request finished with nothing done, and OUT names
	 * leaving while the request was still running.
	 */
	public static String GROUP_QIFUTAI_JUMP_COMPLETE = "数据请求完毕什么没做就离开";
	public static String GROUP_QIFUTAI_JUMP_OUT = "数据请求中离开";
	
	public static String GROUP_QIFUTAI_SHANGGONG = "V550_qifutai_main";
	public static String GROUP_QIFUTAI_SHANGGONG_ENTER = "进入祈福台的次数";
	public static String GROUP_QIFUTAI_ADDWISH = "用户添加愿望";
	public static String GROUP_QIFUTAI_ADDWISH_SHOWDIALOG = "提示框展示次数";
	/**
	 * CONFIRM and CANCEL are the two answers to the prompt counted by SHOWDIALOG. The three
	 * _SUCCESS labels then split a finished wish into added, modified and made again.
	 */
	public static String GROUP_QIFUTAI_ADDWISH_CONFIRM = "点击许愿次数";
	public static String GROUP_QIFUTAI_ADDWISH_CANCEL = "取消许愿次数";
	public static String GROUP_QIFUTAI_ADDWISH_ADDSUCCESS = "成功添加愿望的次数";
	public static String GROUP_QIFUTAI_ADDWISH_MODIFYSUCCESS = "成功修改愿望的次数";
	public static String GROUP_QIFUTAI_ADDWISH_RESTARTSUCCESS = "成功重新许愿的次数";
	public static String GROUP_QIFUTAI_REQUESTGOD_MAKEWISH = "请仙流程转化";
	/**
	 * The two request labels differ by whether a wish had been typed: NONE for none, YEAH for one.
	 */
	public static String GROUP_QIFUTAI_REQUESTGOD_MAKEWISH_NONE = "没输入愿望请仙的次数";
	public static String GROUP_QIFUTAI_REQUESTGOD_MAKEWISH_YEAH = "有输入愿望请仙";
	
	public static String GROUP_QIFUTAI_MALL = "qifutai_mall";
	public static String GROUP_QIFUTAI_MALL_OPEN = "祈福商城打开次数";
	public static String GROUP_QIFUTAI_MALL_GONGPING = "兑换贡品次数";
	public static String GROUP_QIFUTAI_MALL_GIFT = "兑换新年礼包次数";
	
	public static String GROUP_QIFUTAI_GIFT = "qifutai_gift";
	/**
	 * Each label's digits match its field suffix; for example GROUP_QIFUTAI_GIFT_5000 holds
	 * "兑换5000". A new tier needs a field whose suffix and label digits agree.
	 */
	public static String GROUP_QIFUTAI_GIFT_888 = "兑换888";
	public static String GROUP_QIFUTAI_GIFT_5000 = "兑换5000";
	public static String GROUP_QIFUTAI_GIFT_12888 = "兑换12888";
	public static String GROUP_QIFUTAI_GIFT_28888 = "兑换28888";
	
	public static String GROUP_QIFUTAI_LOGIN = "V550_qifutai_login";
	public static String GROUP_QIFUTAI_LOGIN_SHOWDIALOG = "提示登录框展示次数";
	/**
	 * CONFIRM, CANCEL and SUCCESS are full keys built from GROUP_QIFUTAI_LOGIN plus a suffix, for
	 * example "V550_qifutai_login" + "_go"; only SHOWDIALOG is a Chinese label.
	 */
	public static String GROUP_QIFUTAI_LOGIN_CONFIRM = "V550_qifutai_login_go";
	public static String GROUP_QIFUTAI_LOGIN_CANCEL = "V550_qifutai_login_cancle";
	public static String GROUP_QIFUTAI_LOGIN_SUCCESS = "V550_qifutai_login_success";

	/**
	 * 星座
	 */
	public static String GROUP_XINGZUO = "fortunetelling_constellation";
	public static String GROUP_XINGZUO_LOGIN = "已登录";
	public static String GROUP_XINGZUO_UNLOGIN = "未登录";
	/**
	 * GROUP_XINGZUO_TODAY has the same text as GROUP_BAZI_CATEGORY_TODAY; the other three period
	 * labels occur nowhere else in the class.
	 */
	public static String GROUP_XINGZUO_TODAY = "今日运程";
	public static String GROUP_XINGZUO_TOMORROW = "明日运程";
	public static String GROUP_XINGZUO_WEEK = "本周运程";
	public static String GROUP_XINGZUO_MONTH = "本月运程";
	
	/**
	 * 紫微斗数
	 */
	public static String GROUP_ELREVAN_CATEGORY = "highincome_ziweidoushu_analyse";
	/**
	 * The thirteen labels under this head are all distinct. MINGPAN, MINGPANDETAIL and
	 * MINGPANANALYZE are three separate values, as are XUETANG and XUETANGDETAIL.
	 */
	public static String GROUP_ELREVAN_CATEGORY_MENU = "菜单";
	public static String GROUP_ELREVAN_CATEGORY_DAILY = "每日运势";
	public static String GROUP_ELREVAN_CATEGORY_LIUYUE = "流月运势";
	public static String GROUP_ELREVAN_CATEGORY_LIUNIANYUNSHI = "流年运势";
	public static String GROUP_ELREVAN_CATEGORY_LIUNIANPAN = "流年盘详解";
	public static String GROUP_ELREVAN_CATEGORY_ZIXUN = "咨询大师";
	public static String GROUP_ELREVAN_CATEGORY_MASTER = "大师赠言";
	public static String GROUP_ELREVAN_CATEGORY_XUETANG = "学堂";
	public static String GROUP_ELREVAN_CATEGORY_MINGPAN = "命盘";
	public static String GROUP_ELREVAN_CATEGORY_MINGPANDETAIL = "命盘详解";
	public static String GROUP_ELREVAN_CATEGORY_MINGPANANALYZE = "命盘分析";
	public static String GROUP_ELREVAN_CATEGORY_USERLIST = "用户列表";
	public static String GROUP_ELREVAN_CATEGORY_XUETANGDETAIL = "学堂详解";
	
	/**
	 * 灵签
	 */
	public static String GARRATIX_GY_ZHUTI = "gy_zhuti";
	/**
	 * All four values share the "gy_" prefix and have no Chinese label fields beside them.
	 */
	public static String GARRATIX_GY_JUANCLICK = "gy_juanclick";
	public static String GARRATIX_GY_JUANKUAN = "gy_juankuan";
	public static String GARRATIX_GY_SUIXI = "gy_suixi";
	
	/**
	 * 八字合婚
	 */
	public static String GROUP_HEHUN_ENTER = "highincome_bazihehun_analyse";
	/**
	 * Holds exactly the value of GROUP_HEHUN_ENTER, so either field yields the same text.
	 */
	public static String GROUP_HEHUN_ENTER_HOME = "highincome_bazihehun_analyse";

	/**
	 * 首页
	 */
	public static String GROUP_MAIN_ACTIVITY = "cover_analyse";
	/**
	 * This label equals GROUP_BOTTOM_TAB_CALRAVIO, "命理测算", but it is logged under the group
	 * "cover_analyse".
	 */
	public static String GROUP_MAIN_ACTIVITY_HOME = "命理测算";

	/**
	 * 业务统计
	 */
	public static String GROUP_BAZI_NEWUSER = "新建流程";
	/**
	 * NEW and SAVE are labels for the two buttons of the create flow named by GROUP_BAZI_NEWUSER.
	 */
	public static String GROUP_BAZI_NEWUSER_NEW = "新建按钮";
	public static String GROUP_BAZI_NEWUSER_SAVE = "保存按钮";
	
	public static String GROUP_BAZI_PAY = "付费请求转化";
	/**
	 * There are nine request labels but only six success, fail and cancel labels each. GANQING,
	 * LIANAISHIJI and JIEHUNSHIJI have only a _REQUEST value.
	 */
	public static String GROUP_BAZI_PAY_CAIYUN_REQUEST = "财运分析页面请求支付";
	public static String GROUP_BAZI_PAY_DAYUN_REQUEST = "大运流年页面请求支付";
	public static String GROUP_BAZI_PAY_LIUYUE_REQUEST = "流月运程页面请求支付";
	public static String GROUP_BAZI_PAY_SHIYE_REQUEST = "事业分析页面请求支付";
	public static String GROUP_BAZI_PAY_JIANKANG_REQUEST = "健康养生页面请求支付";
	public static String GROUP_BAZI_PAY_HUNLIAN_REQUEST = "婚恋建议请求支付";
	public static String GROUP_BAZI_PAY_GANQING_REQUEST = "感情婚姻请求支付";
	public static String GROUP_BAZI_PAY_LIANAISHIJI_REQUEST = "恋爱时机请求支付";
	public static String GROUP_BAZI_PAY_JIEHUNSHIJI_REQUEST = "结婚时机请求支付";
	
	/**
	 * Each outcome label is its page text followed by 支付成功, 支付失败 or 支付取消, for example 财运分析页面 plus
	 * 支付成功. The HUNLIAN outcomes use 婚恋页面, not the 婚恋建议 text of HUNLIAN's request label.
	 */
	public static String GROUP_BAZI_PAY_CAIYUN_SUCCESS = "财运分析页面支付成功";
	public static String GROUP_BAZI_PAY_DAYUN_SUCCESS = "大运流年页面支付成功";
	public static String GROUP_BAZI_PAY_LIUYUE_SUCCESS = "流月运程页面支付成功";
	public static String GROUP_BAZI_PAY_SHIYE_SUCCESS = "事业分析页面支付成功";
	public static String GROUP_BAZI_PAY_JIANKANG_SUCCESS = "健康养生页面支付成功";
	public static String GROUP_BAZI_PAY_HUNLIAN_SUCCESS = "婚恋页面支付成功";

	public static String GROUP_BAZI_PAY_CAIYUN_FAIL = "财运分析页面支付失败";
	public static String GROUP_BAZI_PAY_DAYUN_FAIL = "大运流年页面支付失败";
	public static String GROUP_BAZI_PAY_LIUYUE_FAIL = "流月运程页面支付失败";
	public static String GROUP_BAZI_PAY_SHIYE_FAIL = "事业分析页面支付失败";
	public static String GROUP_BAZI_PAY_JIANKANG_FAIL = "健康养生页面支付失败";
	public static String GROUP_BAZI_PAY_HUNLIAN_FAIL = "婚恋页面支付失败";
	
	/**
	 * With these cancel labels, each of the six pages that have outcomes has four labels: request,
	 * success, fail and cancel.
	 */
	public static String GROUP_BAZI_PAY_CAIYUN_CANCEL = "财运分析页面支付取消";
	public static String GROUP_BAZI_PAY_DAYUN_CANCEL = "大运流年页面支付取消";
	public static String GROUP_BAZI_PAY_LIUYUE_CANCEL = "流月运程页面支付取消";
	public static String GROUP_BAZI_PAY_SHIYE_CANCEL = "事业分析页面支付取消";
	public static String GROUP_BAZI_PAY_JIANKANG_CANCEL = "健康养生页面支付取消";
	public static String GROUP_BAZI_PAY_HUNLIAN_CANCEL = "婚恋页面支付取消";
	
	/**
	 * 祭拜统计
	 */
	public static String JIBAI_SINIANTANG_ENTRY = "snt_enterUserList";
	/**
	 * Every key in this block is "snt_" followed by a camelCase action name, unlike the snake_case
	 * keys elsewhere, and none has Chinese label fields.
	 */
	public static String JIBAI_MIANHUAI_ENTRY = "snt_enterMissingHall";
	public static String GROUP_JIBAI_SINIANTANG_ADD_MISSPERSON = "snt_addNewMiss";
	/**
	 * Differs from GROUP_JIBAI_SINIANTANG_ADD_MISSPERSON only by the trailing "Try", so a prefix
	 * match on "snt_addNewMiss" matches both.
	 */
	public static String JIBAI_SINIANTANG_CREATE = "snt_addNewMissTry";
	public static String JIBAI_SINIANTANG_INTRO = "snt_enterIntroPage";

	public static String GROUP_JIBAI_TANCAN_USE = "snt_usePackage";
	public static String GROUP_JIBAI_TANCAN_BUY = "snt_buyPackage";
	
	public static String GROUP_JIBAI_QINGSU_PUBLISH = "snt_publishNewConfide";
	public static String JIBAI_QINGSU_ENTRY = "snt_enterConfideList";
	
	public static String JIBAI_MIANHUAI_FASHI = "snt_enterFaShiWeb";
	
	/**
	 * 命理自测
	 */
	public static String GROUP_CALRAVIO_NEWEST = "divination_newestboard";
	/**
	 * The same three position labels recur under the hotest and banner keys, so a label on its own
	 * does not show which board it belongs to.
	 */
	public static String GROUP_CALRAVIO_NEWEST_FIRST = "第一位";
	public static String GROUP_CALRAVIO_NEWEST_SECOND = "第二位";
	public static String GROUP_CALRAVIO_NEWEST_THIRD = "第三位";
	
	public static String GROUP_CALRAVIO_HOTEST = "divination_hotestboard";
	public static String GROUP_CALRAVIO_HOTEST_FIRST = "第一位";
	public static String GROUP_CALRAVIO_HOTEST_SECOND = "第二位";
	public static String GROUP_CALRAVIO_HOTEST_THIRD = "第三位";
	
	public static String GROUP_CALRAVIO_BANGDAN = "lingjibangdan";
	public static String GROUP_CALRAVIO_BANGDAN_OPEN = "打开榜单";
	public static String GROUP_CALRAVIO_BANGDAN_CLOSE = "关闭榜单";
	
	/**
	 * Unlike the two board keys, which start with "divination_", this value is just "banner", with
	 * no block prefix.
	 */
	public static String GROUP_CALRAVIO_BANNER = "banner";
	public static String GROUP_CALRAVIO_BANNER_FIRST = "第一位";
	public static String GROUP_CALRAVIO_BANNER_SECOND = "第二位";
	public static String GROUP_CALRAVIO_BANNER_THIRD = "第三位";
	
	/**
	 * 命理宝库
	 */
	public static String GROUP_BAOKU_CLICK = "mingli_baoku_click";
	/**
	 * Built from GROUP_BAOKU_CLICK by inserting "_category" before "_click".
	 */
	public static String GROUP_BAOKU_CATEGORY_CLICK = "mingli_baoku_category_click";

	/**
	 * 黄历解析
	 */
	public static String GROUP_ALMANAC_ANALYSE = "belnetor_jiexi";

	/**
	 * 功能栏与卡片栏
	 */
	public static String GROUP_FUNCTION_BAR = "functionBar";
	/**
	 * Both values are camelCase and have no label fields, unlike the snake_case keys in most
	 * blocks.
	 */
	public static String GROUP_CARD_COLUMN = "cardColumn";

	/**
	 * 通知
	 */
	public static String GROUP_NOTIFICATION = "notification";
	public static String GROUP_NOTIFICATION_MYYUNSHI = "我的运势";
	public static String GROUP_NOTIFICATION_QIFUTAI_BACKGROUND = "后台配置通知提醒";
	public static String GROUP_NOTIFICATION_NEWUSER = "新用户通知提醒";
	public static String GROUP_NOTIFICATION_QIFUTAI_DAILY = "祈福台每天提醒";
	/**
	 * Each date reminder comes as a plain label and a pop-up label: _ONE with _WINDOW_ONE, and
	 * _FIFTEEN with _WINDOW_FIFTEEN. The pop-up text inserts 弹窗 after 祈福台.
	 */
	public static String GROUP_NOTIFICATION_QIFUTAI_ONE = "祈福台提醒初一";
	public static String GROUP_NOTIFICATION_QIFUTAI_FIFTEEN = "祈福台提醒十五";
	public static String GROUP_NOTIFICATION_QIFUTAI_INTERRUPT = "祈福台祈福中断提醒";
	public static String GROUP_NOTIFICATION_QIFUTAI_WINDOW_ONE = "祈福台弹窗提醒初一";
	public static String GROUP_NOTIFICATION_QIFUTAI_WINDOW_FIFTEEN = "祈福台弹窗提醒十五";

	/**
	 * 新年本地提醒
	 */
	public static String GROUP_NEWYEAR_NOTIFY = "newyear_set_alarm";
	/**
	 * START names tapping to enable the local reminder, and SUCCESS names the times enabling then
	 * succeeded, so SUCCESS can be compared against START.
	 */
	public static String GROUP_NEWYEAR_NOTIFY_START = "点击开启本地提醒";
	public static String GROUP_NEWYEAR_NOTIFY_SUCCESS = "点击本地提醒后成功开启的次数";

	/**
	 * 节日通知
	 */
	public static String GROUP_SPECIALDATE_NOTIFY = "daily_notify_click";
	/**
	 * The leading colon is part of each of these five values, so anything matched against them
	 * must include it.
	 */
	public static String GROUP_SPECIALDATE_NOTIFY_DADE = ":大德节日通知";
	public static String GROUP_SPECIALDATE_NOTIFY_GUANYIN = ":观音节日通知";
	public static String GROUP_SPECIALDATE_NOTIFY_HUANGDAXIAN = ":黄大仙节日通知";
	public static String GROUP_SPECIALDATE_NOTIFY_QIFUTAI = ":祈福台节日通知";
	public static String GROUP_SPECIALDATE_NOTIFY_WISHWALL = ":许愿墙节日通知";

	/**
	 * 祈福明灯
	 */
	public static String GROUP_QIFUMINGDENG_ENTRY = "qifumingdeng";
	/**
	 * The two labels tell which entry point was used, the CALRAVIO one or the QIFUTAI one, under
	 * the single GROUP_QIFUMINGDENG_ENTRY key.
	 */
	public static String GROUP_QIFUMINGDENG_ENTRY_CALRAVIO = "命理测算入口";
	public static String GROUP_QIFUMINGDENG_ENTRY_QIFUTAI = "祈福台入口";


	/**
	 * Each final key declared after it with a V550 value is this value plus a suffix ending in
	 * "_click", for example "V550_qifu" + "_sousuo_click". MAIN_LAUNCH_IMAGE_TOOLS_ERROR, declared
	 * among them, does not follow that pattern.
	 */
	public static final String QIFU = "V550_qifu";
	//启动图工具错误
	 public static final String MAIN_LAUNCH_IMAGE_TOOLS_ERROR = "main_launch_image_tools_error";  
	//点击banner
	public static final String BANNERCLICK = "V550_qifu_banner_click";
	//点击搜索
	public static final String SOUSUO = "V550_qifu_sousuo_click";
	//福德榜点击
	public static final String  FUDEBANGCLICK = "V550_qifu_fudebang_click";
	//每日修行点击
	public static final String  MEIRIXIUXINGCLICK = "V550_qifu_meirixiuxing_click";
	//我的总福德值点击
	public static final String  WODEZONGFUDEZHI = "V550_qifu_wodezongfudezhi_click";
	//我的祈福
	public static final String  WODEQIFU = "V550_qifu_wodeqifu_click";
	//祈福台图标
	public static final String  QIFUTAI_CLICK = "V550_qifu_qifutai_click";
	//登录弹窗
	public static final String  DENGLU_TANCHUANG = "V550_qifu_denglutanchuang_click";
	
	
	
	/**
	 * 运势tab点击
	 */
	public static final String  QUATATOR_CLICK = "v996_quatator_click";
	//运势banner广告点击
	public static final String  QUATATOR_ZHOU_GUANGGAO_CLICK = "v996_zhou_guanggao_click";
	/**
	 * Pairs with QUATATOR_ZHOU_GUANGGAO_CLICK above; both end in "_guanggao_click" and differ only
	 * in the segment before it.
	 */
	public static final String  QUATATOR_RIDB_GUANGGAO_CLICK = "v996_ridb_guanggao_click";
	//今日宜和忌点击
	public static final String  QUATATOR_RIQJBX_CLICK = "v996_riqjbx_click";
	//周切换今日宜安忌点击
	public static final String  QUATATOR_ZHOUQJBX_CLICK = "v996_zhouqjbx_click";
	
	//运势tab总分享
	public static final String  QUATATOR_QUATATOR_FENXIANG_CLICK = "v996_quatator_fenxiang_click";
	
	//周运势统计tongji_z
	public static final String  QUATATOR_ZHOUYUNSHI = "vv996_quatator_zhouyunshi";
	//日运势统计tongji_r
	public static final String  QUATATOR_RIYUNSHI = "vv996_quatator_riyunshi";
	//月运势tongji_y
	public static final String  QUATATOR_YUEYUNSHI = "vv996_quatator_yueyunshi";
	//年运势tongji_n
	public static final String  QUATATOR_NIANYUNSHI = "vv996_quatator_nianyunshi";
	//运势人数统计
	public static final String QUATATOR_RENSHU = "v996_quatator_renshu";
	
	/**
	 * 命盘
	 * 
	 */
	//命盘
	public static final String  MINGPAN_MINGPAN_CLICK = "v996_mingpan_click";
	//命盘查看
	public static final String  MINGPAN_MINGPANSHU_RS = "v996_mingpanshu_rs";
	//事业
	public static final String MINGPAN_SYZY_CLICK = "v996_syzy_click";
	/**
	 * Each area has a pair whose second value inserts "er" before "_click", for example
	 * "v996_syzy_click" and "v996_syzyer_click". MGZY and MGZYER form a second pair under the same
	 * heading.
	 */
	public static final String MINGPAN_SYZYER_CLICK = "v996_syzyer_click";
	public static final String MINGPAN_MGZY_CLICK = "v996_mgzy_click";
	public static final String MINGPAN_MGZYER_CLICK = "v996_mgzyer_click";
	//财运
	public static final String MINGPAN_CYZY_CLICK = "v996_cyzy_click";
	public static final String MINGPAN_CYZYER_CLICK = "v996_cyzyer_click";
	//婚恋
	public static final String MINGPAN_YYZY_CLICK = "v996_yyzy_click";
	public static final String MINGPAN_YYZYER_CLICK = "v996_yyzyer_click";
	//子女
	public static final String MINGPAN_ZNZY_CLICK = "v996_znzy_click";
	public static final String MINGPAN_ZNZYER_CLICK = "v996_znzyer_click";
	//命盘分享
	public static final String MINGPAN_MPFENXIANG_CLICK = "v996_mpfenxiang_click";
	
	/**
	 * 我
	 * 
	 */
	//我的优惠
	public static final String WODE_YH_CLICK = "v996_wode_yh_click";
	/**
	 * 
	 * 八字优惠券点击
	 */
	public static final String BAZI_YHQ_CLICK = "v996_bazi_yhq";
	/**
	 * 
	 * 百度优惠
	 */
	public static final String BD_YH = "v996_bd_yh";
	
	/**
	 * 新手
	 */
	//新手礼包落地页人数
	public static final String XINSHOU_XSLB_LDY_RS = "v996_xslb_ldy_rs";
	//新手banner点击
	public static final String XINSHOU_XS_BANNER_CLICK = "v996_xs_banner_click";
	//新手完成命盘进入首页
	public static final String XINSHOU_XS_MB = "v996_xs_mb";
	//新手命盘点击
	public static final String XINSHOU_XS_MPYD_CLICK = "v996_xs_mpyd_click";
	/**
	 * These three values share "v996_xs_txzl" and differ only in their endings: "_click",
	 * "_banner_click" and "_rs".
	 */
	public static final String XINSHOU_XS_TXZL_CLICK = "v996_xs_txzl_click";
	public static final String XINSHOU_XS_TXZL_BANNER_CLICK = "v996_xs_txzl_banner_click";
	public static final String XINSHOU_XS_TXZL_RS = "v996_xs_txzl_rs";
	//新手优惠券查看人数
	public static final String XINSHOU_XS_YHQ_CS = "v996_xs_yhq_cs";
	
	/**
	 * 生肖
	 */
	//2018生肖打开
	public static final String SHENGXIAO_2018CLICK = "V920_2018gounianshengxiao_suoyou_click";
	/**
	 * The only Chinese label in this block; the unlock key after it has no label field.
	 */
	public static final String SHENGXIAO_2018CLICK_TIP = "2018生肖打开";
	//2018解锁
	public static final String SHENGXIAO_2018_JIESUOCLICK = "V920_2018gounianshengxiao_suoyou_jiesuo_click";
	/**
	 * 紫微
	 */
	//2018解锁
	public static final String ELREVAN_2018CLICK= "V920_elrevan_2018liunianfenxi_click";
	/**
	 * The payment key extends ELREVAN_2018CLICK by inserting "_zhifu" before "_click". The BAZI pair
	 * below follows the same pattern.
	 */
	public static final String ELREVAN_2018_ZHIFUCLICK = "V920_elrevan_2018liunianfenxi_zhifu_click";
	/**
	 * 八字
	 */
	//2018解锁
	public static final String BAZI_2018CLICK= "V920_bazipaipan_2018nianyunshi_click";
	public static final String BAZI_2018_ZHIFUCLICK = "V920_bazipaipan_2018nianyunshi_zhifu_click";
	
	
	
	
	
	/**
	 * 使用灵机时长
	 */
	public static String TIMELENGTH_QIFUTAI = "Lingji_Qifutai_TimeLength";//使用灵机祈福台的时长
	/**
	 * The six duration keys share one prefix and the suffix "_TimeLength", so only the middle
	 * segment tells them apart.
	 */
	public static String TIMELENGTH_QIFUMINGDENG = "Lingji_Qifumingdeng_TimeLength";//使用祈福明灯时长
	public static String TIMELENGTH_ZAIXIANCESUAN = "Lingji_Zaixiancesuan_TimeLength";//使用在线测算的时长
	public static String TIMELENGTH_DADE = "Lingji_Dade_TimeLength";//使用道观的时长
	public static String TIMELENGTH_BAZI = "Lingji_Bazi_TimeLength";//使用八字排盘的时长
	public static String TIMELENGTH_ELREVAN = "Lingji_Elrevan_TimeLength";//使用紫微斗数的时长
}
