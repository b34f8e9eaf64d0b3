package app.route

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.provider.ProviderRegistry

/**
 * Every call looks up qifuProvider through ProviderRegistry when it runs, and each method passes
 * its arguments on unchanged.
 */
object QifuNavigator {


    /**
     * 祈福Tab 主界面，
     */
    fun getQifuMainFragment(): Fragment?{
        return ProviderRegistry.getInstance().qifuProvider.fragment
    }

    /**
     * 进入祈福馆二级界面
     */
    fun gotoQiFuTai(context: Context?, type: Int, bundle: Bundle?){
        ProviderRegistry.getInstance().qifuProvider.gotoQiFuTai(context, type, bundle)
    }

    /**
     * 进入灯
     */
    fun goGalmeRioAct(context: Context?, lampId: String?) {
        ProviderRegistry.getInstance().qifuProvider.openGalmeRioMainAct(context, lampId)
    }


}
