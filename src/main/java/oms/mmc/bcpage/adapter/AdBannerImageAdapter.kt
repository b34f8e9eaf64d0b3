/*
 * Loads the img field of each ad item as the banner image; a null item gives a null path.
 */
package oms.mmc.bcpage.adapter

import oms.mmc.repository.dto.model.AdContentModel

/**
 * 广告专业Adapter
 */
class AdBannerImageAdapter :
    BannerImageAdapter<AdContentModel> {

    constructor(data: List<AdContentModel>?) : super(data)

    constructor(data: List<AdContentModel>?, radius: Float) : super(data, radius)

    override fun getPath(data: AdContentModel?): Any? {
        return data?.img

    }
}
