/*
 * Holds the keys under which ad settings are looked up and a built-in JSON ad configuration that
 * can be swapped at runtime. The configuration lives in a private mutable field; reads go through
 * VALUE_CONFIG and writes go through setDefaultValue, which accepts only the ad-config key, so a
 * replacement made early is what every later read sees. Nothing here parses or checks the JSON.
 */
package oms.mmc.adlib

object OnLineKey {
  /**
   * The three key strings are plain constants; AdConfig is the only one setDefaultValue reacts to.
   */
  const val USER_ID = "cn_ad_user_id"
  const val AdConfig = "cn_ad_user_config"
  const val AdLabel = "cn_ad_user_label"

  /**
   * Built-in configuration used until replaced. Its top level groups ad kinds (splash, feed,
   * video, banner, reward, insert); each has a platformList of slots with a resource_id, a
   * resource_name and a value list of candidate platforms, each with a ratio string and an aid,
   * plus a type or render field for some kinds. Within each slot the ratios add up to 100, for
   * example 90 and 10 for the splash slot or 50 and 50 for each feed slot; splash also carries
   * waitTime 5, and banner has an empty list.
   */
  private var defaultConfig = "{\"splash\":{\"waitTime\":5,\"platformList\":[{\"resource_id\":\"0c60f8c8de9c4ea4f3087136ffcc2b48\",\"resource_name\":\"开屏页\",\"value\":[{\"platform\":\"gdt\",\"ratio\":\"90\",\"aid\":\"GDT_AD_ID_1\",\"type\":\"image\"},{\"platform\":\"kuaishou\",\"ratio\":\"10\",\"aid\":\"KS_AD_ID_1\",\"type\":\"image\"}]}]},\"feed\":{\"platformList\":[{\"resource_id\":\"6c3bcfcad00da2202cef7892f91ccdfb\",\"resource_name\":\"每日一签_弹窗\",\"value\":[{\"platform\":\"gdt\",\"ratio\":\"50\",\"aid\":\"GDT_AD_ID_2\",\"render\":\"customer\"},{\"platform\":\"toutiao\",\"ratio\":\"50\",\"aid\":\"TT_AD_ID_1\",\"render\":\"template\"}]},{\"resource_id\":\"61ef9966afd2647b01155bb871cee254\",\"resource_name\":\"退出挽留_弹窗\",\"value\":[{\"platform\":\"gdt\",\"ratio\":\"50\",\"aid\":\"GDT_AD_ID_3\",\"render\":\"customer\"},{\"platform\":\"toutiao\",\"ratio\":\"50\",\"aid\":\"TT_AD_ID_2\",\"render\":\"template\"}]},{\"resource_id\":\"78bf8572d75f51c12470d23fdf6a7cb5\",\"resource_name\":\"首页Tab-资源位1\",\"value\":[{\"platform\":\"gdt\",\"ratio\":\"50\",\"aid\":\"GDT_AD_ID_2\",\"render\":\"customer\"},{\"platform\":\"toutiao\",\"ratio\":\"50\",\"aid\":\"TT_AD_ID_3\",\"render\":\"template\"}]},{\"resource_id\":\"dbfb726305aab2a8d9250142cc934163\",\"resource_name\":\"首页Tab-资源位2\",\"value\":[{\"platform\":\"gdt\",\"ratio\":\"50\",\"aid\":\"GDT_AD_ID_2\",\"render\":\"customer\"},{\"platform\":\"toutiao\",\"ratio\":\"50\",\"aid\":\"TT_AD_ID_4\",\"render\":\"template\"}]},{\"resource_id\":\"6e768c37389aa1201e6c40bb2f21ef52\",\"resource_name\":\"首页Tab-资源位3\",\"value\":[{\"platform\":\"gdt\",\"ratio\":\"50\",\"aid\":\"GDT_AD_ID_2\",\"render\":\"customer\"},{\"platform\":\"toutiao\",\"ratio\":\"50\",\"aid\":\"TT_AD_ID_4\",\"render\":\"template\"}]},{\"resource_id\":\"e845a93ca227988f7bf4a98f7ea6b60b\",\"resource_name\":\"万年历Tab-资源位1\",\"value\":[{\"platform\":\"gdt\",\"ratio\":\"50\",\"aid\":\"GDT_AD_ID_2\",\"render\":\"customer\"},{\"platform\":\"toutiao\",\"ratio\":\"50\",\"aid\":\"TT_AD_ID_4\",\"render\":\"template\"}]},{\"resource_id\":\"36d59f34bf7a646be3eca01f1939a368\",\"resource_name\":\"万年历Tab-资源位2\",\"value\":[{\"platform\":\"gdt\",\"ratio\":\"50\",\"aid\":\"GDT_AD_ID_2\",\"render\":\"customer\"},{\"platform\":\"toutiao\",\"ratio\":\"50\",\"aid\":\"TT_AD_ID_4\",\"render\":\"template\"}]},{\"resource_id\":\"ee424658f8b03b3cbd7cfe3b9458a465\",\"resource_name\":\"天气Tab-24小时预报下方\",\"value\":[{\"platform\":\"gdt\",\"ratio\":\"50\",\"aid\":\"GDT_AD_ID_2\",\"render\":\"customer\"},{\"platform\":\"toutiao\",\"ratio\":\"50\",\"aid\":\"TT_AD_ID_5\",\"render\":\"template\"}]},{\"resource_id\":\"fbbce5fdc98341239f21953848216bf3\",\"resource_name\":\"天气Tab-日落日出下方\",\"value\":[{\"platform\":\"gdt\",\"ratio\":\"50\",\"aid\":\"GDT_AD_ID_2\",\"render\":\"customer\"},{\"platform\":\"toutiao\",\"ratio\":\"50\",\"aid\":\"TT_AD_ID_6\",\"render\":\"template\"}]},{\"resource_id\":\"331bc048e22f4b701b1dc08f2acd44ea\",\"resource_name\":\"资讯列表页\",\"value\":[{\"platform\":\"gdt\",\"ratio\":\"50\",\"aid\":\"GDT_AD_ID_2\",\"render\":\"customer\"},{\"platform\":\"toutiao\",\"ratio\":\"50\",\"aid\":\"TT_AD_ID_7\",\"render\":\"customer\"}]},{\"resource_id\":\"e181fcdbcc2dea17bc8c6463aae345f8\",\"resource_name\":\"节日详情\",\"value\":[{\"platform\":\"gdt\",\"ratio\":\"50\",\"aid\":\"GDT_AD_ID_2\",\"render\":\"customer\"},{\"platform\":\"toutiao\",\"ratio\":\"50\",\"aid\":\"TT_AD_ID_7\",\"render\":\"customer\"}]},{\"resource_id\":\"3f329e1df480e980719cdf5a50fbad32\",\"resource_name\":\"每日一览\",\"value\":[{\"platform\":\"gdt\",\"ratio\":\"50\",\"aid\":\"GDT_AD_ID_2\",\"render\":\"customer\"},{\"platform\":\"toutiao\",\"ratio\":\"50\",\"aid\":\"TT_AD_ID_7\",\"render\":\"customer\"}]},{\"resource_id\":\"6e01b157423dd94bdd1f7c2e8457bfba\",\"resource_name\":\"明日签文_弹窗\",\"value\":[{\"platform\":\"gdt\",\"ratio\":\"50\",\"aid\":\"GDT_AD_ID_4\",\"render\":\"customer\"},{\"platform\":\"toutiao\",\"ratio\":\"50\",\"aid\":\"TT_AD_ID_8\",\"render\":\"template\"}]},{\"resource_id\":\"2d1549e3a066ec54d1d4ca5d2f10046c\",\"resource_name\":\"每日资讯_弹窗\",\"value\":[{\"platform\":\"gdt\",\"ratio\":\"50\",\"aid\":\"GDT_AD_ID_2\",\"render\":\"customer\"},{\"platform\":\"toutiao\",\"ratio\":\"50\",\"aid\":\"TT_AD_ID_9\",\"render\":\"customer\"}]}]},\"video\":{\"platformList\":[{\"resource_id\":\"11740c18bf9eeab90a587871f742bdf4\",\"resource_name\":\"插页半屏弹窗\",\"value\":[{\"platform\":\"toutiao\",\"ratio\":\"10\",\"aid\":\"TT_AD_ID_10\"},{\"platform\":\"gdt\",\"ratio\":\"90\",\"aid\":\"GDT_AD_ID_5\"}]}]},\"banner\":{\"platformList\":[]},\"reward\":{\"platformList\":[{\"resource_id\":\"40fd933dc8f913ede458d6d17906bc5b\",\"resource_name\":\"激励广告-测试广告位\",\"value\":[{\"platform\":\"toutiao\",\"ratio\":\"50\",\"aid\":\"TT_AD_ID_11\"},{\"platform\":\"adview\",\"ratio\":\"50\",\"aid\":\"ADVIEW_AD_ID_1\"}]}]},\"insert\":{\"platformList\":[{\"resource_id\":\"b3f89e0834cf4cd68c4581fa8af99de4\",\"resource_name\":\"应用休眠-后台启动\",\"value\":[{\"platform\":\"toutiao\",\"ratio\":\"50\",\"aid\":\"TT_AD_ID_12\"},{\"platform\":\"kuaishou\",\"ratio\":\"50\",\"aid\":\"KS_AD_ID_2\"}]}]}}"

  /**
   * A computed getter rather than a stored copy, so each read returns whatever setDefaultValue
   * stored last.
   */
  val VALUE_CONFIG: String
    get() = defaultConfig

  /**
   * Replaces the configuration only when key equals AdConfig; any other key, such as USER_ID, is
   * ignored without error. The value is stored as given, so malformed JSON becomes exactly what
   * VALUE_CONFIG returns.
   */
  fun setDefaultValue(key: String, value: String) {
    when (key) {
      OnLineKey.AdConfig -> defaultConfig = value
    }
  }
}
