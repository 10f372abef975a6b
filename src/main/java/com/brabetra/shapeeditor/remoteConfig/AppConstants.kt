/*
 * Holds the Remote Config key names that RemoteConfig reads into AdsManager, plus an app-wide
 * mutable list of gallery image strings.
 */
package com.brabetra.shapeeditor.remoteConfig

object AppConstants {
    var Config_VALUE_COUNT  : String  = "pic_clg_config_for_instertial_count"
    var Config_VALUE_SEC    :  String = "pic_clg_config_for_instertial_sec"
    var Config_VALUE_RESUME_AD_SEC : String = "bodyedit_config_for_resume_ad_sec"
    var Config_VALUE_CONTINUE_WITH_ADS : String = "bodyedit_premium_continue_with_ads"


    var galleryImageList: ArrayList<String> = arrayListOf()

}
