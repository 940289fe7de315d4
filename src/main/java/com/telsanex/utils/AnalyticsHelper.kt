/*
 * Builds and sends Firebase Analytics events for screen views and for clicks on articles, videos,
 * reels, photos, stories and app controls. Each click enum pairs an event name with an optional
 * value, and the matching log method turns a content model into a Bundle, adds parameters chosen
 * by the enum's category, then passes it through includeCommonBundle and logEvent. The singleton
 * keeps three pieces of shared state: the current and previous screen names and an app instance id
 * that is filled in asynchronously at first use. For previous_screen_name to name the screen shown
 * before the current one, setPreviousScreenToLastLogged has to run before logScreen records the
 * new screen.
 */
package com.telsanex.utils

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.telsanex.base.formatToCustomPattern
import com.telsanex.base.toDay
import com.telsanex.base.toFullDate
import com.telsanex.base.toTime
import com.telsanex.data.model.NewsList
import com.telsanex.data.model.PhotosListResp
import com.telsanex.data.model.ReelModel
import com.telsanex.data.model.TopStatus
import com.telsanex.data.model.TvListResp
import timber.log.Timber
import java.util.Date

object AnalyticsHelper {

    /**
     * The key is the Firebase event name and the value is an extra parameter whose meaning depends
     * on the group the constant belongs to. Several constants share one key, for example the four
     * social networks all log article_social_share and differ only in the social_media_icon value.
     */
    enum class ArticleClickType(val key: String, val value: String = "") {
        NORMAL(Keys.article_click),
        IS_RELATED_NEWS(Keys.related_news_click, "related_stories"),
        IS_RECOMMENDED(Keys.related_news_click, "recommended_stories"),
        SHARE(Keys.article_share),
        COMMENT(Keys.article_comment),
        BRIEF(Keys.brief_article_swipe),
        FACEBOOK(Keys.article_social_share, "facebook"),
        WHATSAPP(Keys.article_social_share, "whatsapp"),
        TWITTER(Keys.article_social_share, "twitter"),
        TELEGRAM(Keys.article_social_share, "telegram"),
        DOWNLOAD(Keys.article_image_icon_click, "download"),
        NIGHT_MODE(Keys.article_image_icon_click, Values.night_mode);

        /**
         * logArticleClick uses these three groups to choose which single extra parameter the value
         * goes under.
         */
        fun isRelatedRecommended() = this == IS_RELATED_NEWS || this == IS_RECOMMENDED
        fun isSocialShare() = (this == FACEBOOK || this == WHATSAPP || this == TWITTER || this == TELEGRAM)
        fun isTopIcons() = this == DOWNLOAD || this == NIGHT_MODE
    }

    /**
     * SignInEmailClick and SignInGoogleClick share the sign_in_click event, and logClick tells
     * them apart only through the method parameter. Only the four Tab constants carry a value,
     * which becomes navigation_section.
     */
    enum class ClickType(val key: String, val value: String = "") {
        ToolBarIcon(Keys.header_click),
        MenuItems(Keys.hamburger_menu_click),
        SearchClick(Keys.search_click),
        SettingOptions(Keys.settings_options_click),
        AddTopic(Keys.add_topic_click),
        RemoveTopic(Keys.remove_topic_click),
        CityClick(Keys.city_click),
        BottomNavClick(Keys.bottom_navigation_click),
        NotificationDoneClick(Keys.notification_done_click),
        LogOutClick(Keys.logout_click),
        SignInEmailClick(Keys.sign_in_click),
        SignInGoogleClick(Keys.sign_in_click),
        SignUpClick(Keys.sign_up_click),
        ProceedFillClick(Keys.proceed_fill_click),
        SaveContinueClick(Keys.save_continue_click),
        ProceedPayClick(Keys.proceed_pay_click),
        TabArticle(Keys.top_navigation_click, Values.article_screen),
        TabNotification(Keys.top_navigation_click, Values.notification_screen),
        TabEPaper(Keys.top_navigation_click, Values.epaper_screen),
        TabTV(Keys.top_navigation_click, Values.TV_Screen);

        fun isPremium() = this == ProceedFillClick || this == SaveContinueClick || this == ProceedPayClick
        fun isSignIn() = this == SignInEmailClick || this == SignInGoogleClick
        fun isTabScreen() = this == TabArticle || this == TabEPaper || this == TabNotification || this == TabTV
    }

    /**
     * All four interaction constants share reels_interaction_click, so the value is the only field
     * that separates a like from a share. NORMAL and SWIPE have empty values, and
     * logReelClickSwipe never sends them.
     */
    enum class ReelClickType(val key: String, val value: String) {
        NORMAL(Keys.reels_click, ""),
        SWIPE(Keys.reels_swipe, ""),
        SHARE(Keys.reels_interaction_click, "share"),
        LIKE(Keys.reels_interaction_click, "like"),
        UNLIKE(Keys.reels_interaction_click, "unlike"),
        COMMENT(Keys.reels_interaction_click, "comment");

        fun isInteraction() = (this == SHARE || this == LIKE || this == COMMENT || this == UNLIKE)
    }

    /**
     * Every constant except NORMAL logs article_interaction_click, and logStoryClick adds the
     * value only for those constants.
     */
    enum class StoryClickType(val key: String, val value: String) {
        NORMAL(Keys.story_click, ""),
        SHARE(Keys.article_interaction_click, "share"),
        LIKE(Keys.article_interaction_click, "like"),
        UNLIKE(Keys.article_interaction_click, "unlike"),
        SEE_MORE(Keys.article_interaction_click, "see_more")
    }

    /**
     * Sent as previous_screen_name on every event built by includeCommonBundle. It changes only
     * through setPreviousScreen or setPreviousScreenToLastLogged, never through logScreen, and
     * holds "NA" until one of them runs.
     */
    private var previousScreen = "NA"
    /**
     * Updated by each logScreen call, and copied into previousScreen on request.
     */
    private var lastLoggedScreen = "NA"
    /**
     * Attached to every event by logEvent. Events logged before the Firebase task below succeeds
     * carry "NA".
     */
    internal var appInstanceId = "NA"

    /**
     * Runs once, when the object is first accessed. The id arrives later through the task
     * listener, and a null result leaves both the user property and appInstanceId unchanged. An
     * exception thrown while starting the request is swallowed, so appInstanceId simply stays
     * "NA".
     */
    init {
        try {
            Firebase.analytics.appInstanceId.addOnSuccessListener {
                if (it != null) {
                    setUserProperty(Keys.user_scope_client_id, it)
                    appInstanceId = it
                }
            }
        } catch (ignored: Exception) {
        }
    }


    /**
     * Defaults the value to "NA" when no value is passed.
     */
    fun setUserProperty(key: String, value: String = "NA") {
        Firebase.analytics.setUserProperty(key, value)
    }


    /**
     * Logged straight to Firebase rather than through logEvent, so screen views carry only
     * screen_name and get no client id, version code or previous screen.
     */
    fun logScreen(screen: ScreenNames) {
        val bundle = bundleOf(Keys.screen_name to screen.value)
        // Logged before the bundle is handed to analytics, which reads it on its own thread.
        Timber.d("AH_SCREEN $bundle")
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        lastLoggedScreen = screen.value
    }

    /**
     * Routes every click event in this object to Firebase. The default parameters are written
     * after the caller's entries, so they replace any same-named keys already in the bundle.
     */
    private fun logEvent(key: String, bundle: Bundle) {

        // add default params
        bundle.putString(Keys.event_scope_client_id, appInstanceId)
        // A fixed integer, so every event reports the same version code whatever build is running.
        bundle.putInt(Keys.app_version_code, 2024021317)

        Timber.d("AH_EVENT $key $bundle")
        // log event
        Firebase.analytics.logEvent(key, bundle)
    }

    /**
     * Sets previousScreen directly, for flows where the last logged screen is not the right
     * predecessor.
     */
    fun setPreviousScreen(screen: ScreenNames) {
        previousScreen = screen.value
    }

    /**
     * Mutates the given bundle and returns that same instance. Any screen_name already in it is
     * replaced by screen.value.
     */
    private fun includeCommonBundle(bundle: Bundle, screen: ScreenNames): Bundle {

        bundle.putAll(
            bundleOf(
                Keys.screen_name to screen.value,
                Keys.previous_screen_name to previousScreen,
            )
        )

        return bundle

    }




    /**
     * A null article returns at once and logs nothing. The category, tags and headline come from
     * the model, with the tags and headline cut to their first 99 characters, so a 150-character
     * headline is sent as its first 99.
     */
    fun logArticleClick(
        screen: ScreenNames,
        article: NewsList?,
        articleClickType: ArticleClickType = ArticleClickType.NORMAL,
        nextArticleName: String? = "NA",
        pos: Int = 0
    ) {
        if (article == null) return

        val tagsKeys = article.tagsKeys
        val categoryEngName = article.categoryEngName
        // word_bucket is the character count of details as an Int. date_of_article is the
        // formatted full date with any " (IST)" substring removed.
        val putString = bundleOf(
            Keys.article_author to article.authName,
            Keys.article_category to categoryEngName.ifEmpty { "NA" },
            Keys.article_name to article.engHeadline.take(99),
            Keys.author_id to article.authorId,
            Keys.word_bucket to article.details.length,
            Keys.story_id to article.newsId,
            Keys.tags to tagsKeys.take(99).ifEmpty { "NA" },
            Keys.date_of_article to article.publishOn.toFullDate().replace(" (IST)" , ""),
            Keys.day_of_article to article.publishOn.toDay(),
            Keys.hour_of_article to article.publishOn.toTime(),
            Keys.article_screen to screen.value,
        )

        // At most one branch adds parameters. NORMAL, SHARE and COMMENT match none of them and
        // send only the base bundle.
        when {
            articleClickType.isRelatedRecommended() -> putString.putString(Keys.article_section, articleClickType.value)
            articleClickType.isTopIcons() -> putString.putString(Keys.icon_name, articleClickType.value)
            articleClickType.isSocialShare() -> putString.putString(Keys.social_media_icon, articleClickType.value)
            // For a brief swipe with nextArticleName null and pos 3, next_article_name is stored
            // as null and number_swipes as the string "3".
            articleClickType == ArticleClickType.BRIEF -> {
                putString.putString(
                    Keys.next_article_name,
                    nextArticleName?.take(99)
                )
                putString.putString(Keys.number_swipes, pos.toString())
            }
        }
        // The event name comes from the click type, so the same model data can be logged as, say,
        // article_click or related_news_click.
        logEvent(articleClickType.key, includeCommonBundle(putString, screen))
    }

    /**
     * Always logs video_click. The headline is cut to 99 characters and channelNameEnglish is sent
     * as the category.
     */
    fun logVideoClick(screen: ScreenNames, tvListResp: TvListResp) {
        val bundle = bundleOf(
            Keys.video_name to (tvListResp.urlHeadline).take(99),
            Keys.video_category to tvListResp.channelNameEnglish
        )
        logEvent(Keys.video_click, includeCommonBundle(bundle, screen))
    }

    /**
     * NORMAL logs reels_click, SWIPE logs reels_swipe, and the interaction types share
     * reels_interaction_click.
     */
    fun logReelClickSwipe(
        screen: ScreenNames,
        reelModel: ReelModel,
        clickType: ReelClickType = ReelClickType.NORMAL
    ) {
        // reel_location falls back to state only when city is empty. reel_change_time is the
        // current device time formatted as 14 digits: day, month, four-digit year, hour, minute
        // and second.
        val putString = bundleOf(
            Keys.reel_name to reelModel.urlHeadline.take(99),
            Keys.reel_category to reelModel.channelNameEnglish,
            Keys.reel_location to reelModel.city.ifEmpty { reelModel.state },
            Keys.reel_duration to reelModel.durationInMilliseconds,
            Keys.reel_change_time to Date().formatToCustomPattern("ddMMyyyyHHmmss"),
        )

        // Only the four interaction types add interaction_option, so NORMAL and SWIPE events do
        // not have the key at all.
        if (clickType.isInteraction()) putString.putString(Keys.interaction_option, clickType.value)
        logEvent(clickType.key, includeCommonBundle(putString, screen))
    }

    /**
     * Always logs photos_click. The author goes under the article_author key, the same key that
     * article events use.
     */
    fun logPhotoClick(screen: ScreenNames, photo: PhotosListResp) {
        val bundle = bundleOf(
            Keys.photo_id to photo.albumId,
            Keys.photo_title to photo.engHeadline.take(99),
            Keys.photo_category to photo.contentCategory,
            Keys.article_author to photo.authorName
        )
        logEvent(Keys.photos_click, includeCommonBundle(bundle, screen))
    }

    /**
     * The category is passed in by the caller rather than read from the story. story_date has any
     * " (IST)" substring removed, the same way date_of_article is.
     */
    fun logStoryClick(
        screen: ScreenNames,
        category: String,
        story: TopStatus.AllStory,
        clickType: StoryClickType = StoryClickType.NORMAL
    ) {
        val bundle = bundleOf(
            Keys.article_name to story.engHeadline.take(99),
            Keys.article_category to category,
            Keys.story_id to story.storyId,
            Keys.story_date to story.startDate.toFullDate().replace(" (IST)", "")
        )

        // For example, LIKE adds interaction_option "like" and logs article_interaction_click,
        // while NORMAL logs story_click with no interaction_option.
        if (clickType != StoryClickType.NORMAL) bundle.putString(Keys.interaction_option, clickType.value)
        logEvent(clickType.key, includeCommonBundle(bundle, screen))
    }

    /**
     * The same value string is stored under a different key depending on the click type, and at
     * most one of those keys is written.
     */
    fun logClick(screen: ScreenNames, value: String, clickType: ClickType) {
        val bundle = bundleOf()

        // A search click stores its value even when it is empty. For other types, an empty value
        // writes no header_name, and a non-empty one is cut to 99 characters.
        if (clickType == ClickType.SearchClick) bundle.putString(Keys.search_term, value)
        else if (clickType.isPremium()) bundle.putString(Keys.plan_name, value)
        else if (value.isNotEmpty()) bundle.putString(Keys.header_name, value.take(99))

        // The tab checks run independently of the chain above. For example, TabTV with value
        // "Live" sends header_name "Live" and navigation_section "TV_Screen".
        if (clickType.isTabScreen()) bundle.putString(Keys.navigation_section, clickType.value)
        // Any sign-in click other than the Google one is recorded with method "direct".
        if (clickType.isSignIn()) bundle.putString(Keys.method, if (clickType == ClickType.SignInGoogleClick) Values.Google else Values.Direct)
        logEvent(clickType.key, includeCommonBundle(bundle, screen))
    }

    /**
     * Copies the screen most recently recorded by logScreen. If logScreen has never run,
     * previousScreen becomes "NA".
     */
    fun setPreviousScreenToLastLogged() {
        previousScreen = lastLoggedScreen
    }

    /**
     * The value is the exact text sent as screen_name and stored in previousScreen and
     * lastLoggedScreen.
     */
    enum class ScreenNames(val value: String) {
        SPLASH("Splash screen"),
        ARTICLE_LIST("Article list screen"),
        ARTICLE_VIEW("Article view screen"),
        NOTIFICATION("Notification Screen"),
        BRIEFS("Briefs screen"),
        REELS("Reels Screen"),
        SETTINGS("Settings Screen"),
        SEARCH("Search Screen"),
        USER_DETAILS("User details screen"),
        STORIES("Stories screen"),
        EDIT_MY_NEWS("Edit My news screen"),
        EPAPER("Epaper screen"),
        TV("TV Screen"),
        PERSONALIZE_NOTIFICATION("Personalize notification screen"),
        SIGN_IN("Sign In screen"),
        SIGN_UP("Sign Up screen"),
        COMMENTS("Comments screen"),
        PREMIUM_SCREEN("Premium Plan Screen"),
        PROFILE_DETAILS_SCREEN("Profile details Screen"),
        PHOTOS_SCREEN("Photos Screen")
    }


    /**
     * Event names and parameter keys, kept private so the strings can be reached only inside this
     * object.
     */
    private object Keys {
        const val event_scope_client_id = "event_scope_client_id"
        const val user_scope_client_id = "user_scope_client_id"
        const val app_version_code = "app_version_code"
        const val screen_name = "screen_name"
        const val previous_screen_name = "previous_screen_name"
        const val article_author = "article_author"
        const val article_category = "article_category"
        const val article_name = "article_name"
        const val author_id = "author_id"
        const val article_screen = "article_screen"
        const val word_bucket = "word_bucket"
        const val story_id = "story_id"
        const val tags = "tags"
        const val date_of_article = "date_of_article"
        const val day_of_article = "day_of_article"
        const val hour_of_article = "hour_of_article"
        const val next_article_name = "next_article_name"
        const val number_swipes = "number_swipes"
        const val social_media_icon = "social_media_icon"
        const val article_section = "article_section"
        const val interaction_option = "interaction_option"
        const val icon_name = "icon_name"
        const val reel_name = "reel_name"
        const val reel_category = "reel_category"
        const val reel_location = "reel_location"
        const val reel_duration = "reel_duration"
        const val reel_change_time = "reel_change_time"
        const val video_name = "video_name"
        const val video_category = "video_category"
        const val photo_id = "photo_id"
        const val photo_title = "photo_title"
        const val photo_category = "photo_category"
        const val header_name = "header_name"
        const val plan_name = "plan_name"
        const val navigation_section = "navigation_section"
        const val story_date = "story_date"
        const val search_term = "search_term"
        const val method = "method"
        const val related_news_click = "related_news_click"
        const val article_share = "article_share"
        const val article_comment = "article_comment"
        const val brief_article_swipe = "brief_article_swipe"
        const val article_social_share = "article_social_share"
        const val article_click = "article_click"
        const val reels_click = "reels_click"
        const val reels_swipe = "reels_swipe"
        const val reels_interaction_click = "reels_interaction_click"
        const val photos_click = "photos_click"
        const val story_click = "story_click"
        const val article_interaction_click = "article_interaction_click"
        const val video_click = "video_click"
        const val article_image_icon_click = "article_image_icon_click"
        const val header_click = "header_click"
        const val remove_topic_click = "remove_topic_click"
        const val hamburger_menu_click = "hamburger_menu_click"
        const val search_click = "search_click"
        const val settings_options_click = "settings_options_click"
        const val add_topic_click = "add_topic_click"
        const val city_click = "city_click"
        const val bottom_navigation_click = "bottom_navigation_click"
        const val notification_done_click = "notification_done_click"
        const val logout_click = "logout_click"
        const val sign_in_click = "sign_in_click"
        const val sign_up_click = "sign_up_click"
        const val proceed_fill_click = "proceed_fill_click"
        const val save_continue_click  = "save_continue_click"
        const val proceed_pay_click = "proceed_pay_click"
        const val top_navigation_click = "top_navigation_click"
    }

    /**
     * Public, unlike Keys, so code outside this object can reference these strings. Some of them
     * are the enum values used here, such as night_mode, Direct and Google.
     */
    object Values {
        const val article_screen = "article_screen"
        const val epaper_screen = "epaper_screen"
        const val notification_screen = "notification_screen"
        const val TV_Screen = "TV_Screen"
        const val home = "home"
        const val brief = "brief"
        const val reel = "reel"
        const val notification = "notification"
        const val epaper = "epaper"
        const val tv = "tv"
        const val premium = "premium"
        const val settings = "settings"
        const val Direct = "direct"
        const val Google = "google"

        const val night_mode = "night_mode"

        const val custom_userid = "custom_userid"
        const val share_app = "share_app"
        const val rate_us = "rate_us"
        const val send_feedback = "send_feedback"
        const val privacy_policy = "privacy_policy"
        const val for_advertisement = "for_advertisement"
        const val about_us = "about_us"
        const val contact_us = "contact_us"
        const val help = "help"
        const val location_permission  = "location_permission"
        const val notification_settings = "notification_settings"
        const val notification_on_off = "notification_on_off"
        const val saved_news = "saved_news"
    }

}
