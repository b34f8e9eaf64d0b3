package com.tmsdk.module.ad;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the TMSDK (腾讯手机管家) ad SDK's ad manager, which no registry serves. It serves no
 * ads: every ad list it is asked for is empty, and install reports go nowhere.
 */
public class AdManager {

    /** The ads of the given ad positions; none here. */
    public List<StyleAdEntity> getAdList(List<String> adTypes) {
        return new ArrayList<>();
    }

    /** Reports an ad's app as installed; nothing is sent here. */
    public void onAdAppInstall(StyleAdEntity adEntity) {
    }
}
