/*
 * Contract for handing one DiscoveryGroup, along with a Context, to an implementer.
 */
package com.velviria.almanac.discovery.api;

import android.content.Context;

import com.velviria.almanac.modelnterface.module.discover.data.DiscoveryGroup;

public interface IDiscoveryUpDate {
    void update(Context context, DiscoveryGroup dataBean);
}
