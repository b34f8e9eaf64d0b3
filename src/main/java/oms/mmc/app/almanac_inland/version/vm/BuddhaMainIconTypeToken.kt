/*
 * Gives the JSON converter the runtime type of BuddhaMainIconBean.
 */
package oms.mmc.app.almanac_inland.version.vm

import com.google.gson.reflect.TypeToken
import mmc.fortunetelling.pray.qifutai.dao.BuddhaMainIconBean

class BuddhaMainIconTypeToken : TypeToken<BuddhaMainIconBean>()
