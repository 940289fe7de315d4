/*
 * Holds ad settings for each placement in the app, each as a nested AdConfig record with built-in
 * defaults. Every property is a var, so the values can be replaced after construction.
 */
package com.telsanex.data.model

/**
 * Seven placements set their ids and sizes explicitly, as either 100x320 or 250x300 in
 * height-then-width order. Some placements share the same unit string. The remaining placements
 * fall back to the AdConfig() defaults.
 */
data class ConfigModel(
    var banner_ad: AdConfig = AdConfig("/00000000/FOOTER_AD_UNIT_ID", true, 100, 320,8,5000),
    var list_third_ad: AdConfig = AdConfig("/00000000/HOME_1_AD_UNIT_ID", true, 100, 320 ,8,5000),
    var list_fifth_ad: AdConfig = AdConfig("/00000000/HOME_2_AD_UNIT_ID", true, 250, 300,8,5000),
    var detail_ad_1: AdConfig = AdConfig("/00000000/STORY_BELOW_IMAGE_AD_UNIT_ID", true, 100, 320,8,5000),
    var detail_ad_2: AdConfig = AdConfig("/00000000/STORY_BOTTOM_AD_UNIT_ID", true, 250, 300,8,5000),
    var quit_ad: AdConfig = AdConfig("/00000000/STORY_BOTTOM_AD_UNIT_ID", true, 250, 300,8,5000),
    var video_detail_ad: AdConfig = AdConfig("/00000000/STORY_BELOW_IMAGE_AD_UNIT_ID", true, 100, 320,8,5000),
    var notification_interstitial_ad: AdConfig = AdConfig(),
    var detail_interstitial_ad: AdConfig = AdConfig(),
    var story_interstitial_ad: AdConfig = AdConfig(),
    var photos_interstitial_ad: AdConfig = AdConfig(),
    var reel_interstitial_ad: AdConfig = AdConfig(),
    var brief_interstitial_ad: AdConfig = AdConfig(),
    var weather_interstitial_ad: AdConfig = AdConfig(),
    var show_pk_tv: AdConfig = AdConfig()
) {
    /**
     * The outer defaults pass these parameters by position, so reordering them, especially height
     * and width, would silently swap values.
     */
    data class AdConfig(
        var id: String = "ca-app-pub-0000000000000000/0000000000",
        var show: Boolean = true,
        var height: Int = 100,
        var width: Int = 320,
        var interval: Int = 8,
        var delay: Int = 5000
    )
}
