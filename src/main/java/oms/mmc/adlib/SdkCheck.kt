/*
 * Reports at runtime which third-party ad SDKs are on the classpath. Each check touches a class
 * from one SDK via Class.forName; if that SDK was left out of the build, resolving the class fails
 * and the Throwable catch turns it into false. The checks hold no state, so they can be called in
 * any order and repeated.
 */
package oms.mmc.adlib

import com.baidu.mobads.sdk.api.AdSettings
import com.beizi.ad.BeiZi
import com.beizi.fusion.BeiZis
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.heytap.msp.mobad.api.MobAdManager
import com.huawei.hms.ads.HwAds
import com.kuaiyou.loader.InitSDKManager
import com.kwad.sdk.api.KsAdSDK
import com.qq.e.comm.managers.GDTAdSdk
import com.vivo.mobilead.manager.VivoAdManager
import com.velrilio.sdk.WindMillAd

object SdkCheck {

  /**
   * Catching Throwable rather than Exception matters: an absent class can surface as
   * NoClassDefFoundError, which is an Error and would escape a catch of Exception.
   */
  fun hasHuaWeiSdk(): Boolean {
    return try {
      Class.forName(HwAds::class.java.name)
      true
    } catch (e: Throwable) {
      false
    }
  }

  fun hasGdtSdk(): Boolean {
    return try {
      Class.forName(GDTAdSdk::class.java.name)
      true
    } catch (e: Throwable) {
      false
    }
  }

  fun hasKsSdk(): Boolean {
    return try {
      Class.forName(KsAdSDK::class.java.name)
      true
    } catch (e: Throwable) {
      false
    }
  }

  /**
   * Returns false whenever hasOppoSdk or hasVivoSdk is true, even if TTAdSdk is present; for
   * example, with MobAdManager and TTAdSdk both loadable the result is false.
   */
  fun hasJrttSdk(): Boolean {
    if (hasOppoSdk()) {
      return false
    }
    if (hasVivoSdk()) {
      return false
    }
    return try {
      Class.forName(TTAdSdk::class.java.name)
      true
    } catch (e: Throwable) {
      false
    }
  }

  fun hasOppoSdk(): Boolean {
    return try {
      Class.forName(MobAdManager::class.java.name)
      true
    } catch (e: Throwable) {
      false
    }
  }

  fun hasVivoSdk(): Boolean {
    return try {
      Class.forName(VivoAdManager::class.java.name)
      true
    } catch (e: Throwable) {
      false
    }
  }

  fun hasToBidSdk(): Boolean {
    return try {
      Class.forName(WindMillAd::class.java.name)
      true
    } catch (e: Throwable) {
      false
    }
  }

  fun hasAdViewsSdk(): Boolean {
    return try {
      Class.forName(InitSDKManager::class.java.name)
      true
    } catch (e: Throwable) {
      false
    }
  }


  fun hasBaiDuSdk(): Boolean {
    return try {
      Class.forName(AdSettings::class.java.name)
      true
    } catch (e: Throwable) {
      false
    }
  }

  fun hasBeiZiSdk(): Boolean {
    return try {
      Class.forName(BeiZi::class.java.name)
      true
    } catch (e: Throwable) {
      false
    }
  }

  fun hasBeiZisSdk(): Boolean {
    return try {
      Class.forName(BeiZis::class.java.name)
      true
    } catch (e: Throwable) {
      false
    }
  }


}
