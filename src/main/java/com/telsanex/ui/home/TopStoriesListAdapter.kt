/*
 * Feeds a home-screen RecyclerView with a mixed list: section rows (statuses, weather, crypto,
 * currency, share market, videos, reels, photos, category titles) and news rows. getItemViewType
 * maps each item to a view-type constant, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder binds it, loads a banner ad by the row's rank among news rows, and wires the
 * row tap to `click`. Section holders host horizontal nested adapters that report the inner item
 * index through the same `click`. Category titles rebuild the list from categoryNewsList, which
 * updateCatNewsList must fill first, and hand it to expandCollapse instead of submitting it
 * themselves.
 */
package com.telsanex.ui.home

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telsanex.PkApp
import com.telsanex.R
import com.telsanex.base.context
import com.telsanex.base.onClick
import com.telsanex.base.roundOneDecimal
import com.telsanex.base.setImageUrl
import com.telsanex.base.setUrl
import com.telsanex.base.toRelativeTime
import com.telsanex.base.tommSS
import com.telsanex.data.model.AQITypes
import com.telsanex.data.model.CryptoModel
import com.telsanex.data.model.CurrencyModel
import com.telsanex.data.model.NewsList
import com.telsanex.data.model.PhotosListResp
import com.telsanex.data.model.ReelModel
import com.telsanex.data.model.TopStatus
import com.telsanex.data.model.TvListResp
import com.telsanex.databinding.ItemCatNameBinding
import com.telsanex.databinding.ItemCryptoBinding
import com.telsanex.databinding.ItemCurrencyBinding
import com.telsanex.databinding.ItemImageMultiImageNewsBinding
import com.telsanex.databinding.ItemLatestPhotosBinding
import com.telsanex.databinding.ItemListOnlyBinding
import com.telsanex.databinding.ItemNewsMultiplePicBinding
import com.telsanex.databinding.ItemNewsOnlyImageBinding
import com.telsanex.databinding.ItemNewsSinglePicBinding
import com.telsanex.databinding.ItemPicks4UBinding
import com.telsanex.databinding.ItemReelSmallBinding
import com.telsanex.databinding.ItemStatusThumbViewBinding
import com.telsanex.databinding.ItemTopStatusesBinding
import com.telsanex.databinding.ItemTopVideosBinding
import com.telsanex.databinding.ItemTopVideosLayoutBinding
import com.telsanex.databinding.ItemWeatherBinding
import com.telsanex.utils.AdUtils
import com.telsanex.utils.WeatherUtils

/**
 * `click` receives the tapped item plus either the row's adapter position or, for status, video
 * and reel sections, the index inside the nested list. `expandCollapse` receives a full
 * replacement list built by a category title tap.
 */
class TopStoriesListAdapter(
    val click: (TopStoriesViewModel.TopStories<*>, Int) -> Unit,
    private val expandCollapse: (List<TopStoriesViewModel.TopStories<*>>) -> Unit
) :
    ListAdapter<TopStoriesViewModel.TopStories<*>, TopStoriesListAdapter.BaseViewHolder>(
        DiffCallback()
    ) {

    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder; section
     * types use 1–10 and news layouts 101–103, so the two groups never collide.
     */
    companion object {
        private const val TOP_STATUS = 1
        private const val WEATHER = 2
        private const val SHARE_MKT = 3
        private const val CURRENCY = 4
        private const val PICKS_4_U = 5
        private const val TOP_VIDEOS = 6
        private const val LATEST_PHOTOS = 7
        private const val CRYPTO = 8
        private const val REELS = 9
        private const val CAT_TITLE = 10
        private const val SINGLE_PIC_NEWS = 101
        private const val MULTIPLE_PIC_NEWS = 102
        private const val IMAGE_ONLY_NEWS = 103
    }

    /**
     * Common holder so onBindViewHolder can bind any row and ask it for an ad slot without knowing
     * its concrete type.
     */
    abstract class BaseViewHolder(
        val root: View
    ) : RecyclerView.ViewHolder(root) {

        abstract fun bind(
            topStories: TopStoriesViewModel.TopStories<*>,
            position: Int
        )

        /**
         * Non-null only for the three news holders; a null result makes loadAdForNewsItems skip ad
         * handling for that row.
         */
        open fun adContainer(): ViewGroup? = null
    }

    /**
     * News held back from the visible list, grouped later by categoryName; a category title
     * inserts its matching entries when expanded and removes them when collapsed.
     */
    private val categoryNewsList = arrayListOf<TopStoriesViewModel.TopStories<NewsList>>()

    /**
     * Replaces the whole backing list rather than merging, so passing an empty list leaves later
     * expand taps with nothing to insert.
     */
    fun updateCatNewsList(newsList: List<TopStoriesViewModel.TopStories<NewsList>>) {
        categoryNewsList.clear()
        categoryNewsList.addAll(newsList)
    }

    private class DiffCallback : DiffUtil.ItemCallback<TopStoriesViewModel.TopStories<*>>() {

        /**
         * Two items are the same row only if both the cell type and the content() value match, so
         * equal content under a different cell type is treated as a remove plus an insert.
         */
        override fun areItemsTheSame(
            oldItem: TopStoriesViewModel.TopStories<*>,
            newItem: TopStoriesViewModel.TopStories<*>
        ): Boolean =
            oldItem.cellType == newItem.cellType
                    && oldItem.data.content() == newItem.data.content()

        /**
         * Compares content() alone; the cell type is already known equal here because DiffUtil
         * only calls this after areItemsTheSame returned true.
         */
        override fun areContentsTheSame(
            oldItem: TopStoriesViewModel.TopStories<*>,
            newItem: TopStoriesViewModel.TopStories<*>
        ): Boolean = oldItem.data.content() == newItem.data.content()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SINGLE_PIC_NEWS -> SinglePicVH(ItemNewsSinglePicBinding.inflate(layoutInflater, parent, false))
            MULTIPLE_PIC_NEWS -> MultiplePicVH(ItemNewsMultiplePicBinding.inflate(layoutInflater, parent, false))
            IMAGE_ONLY_NEWS -> ImageOnlyVH(ItemNewsOnlyImageBinding.inflate(layoutInflater, parent, false))
            TOP_STATUS -> TopStatusVH(ItemTopStatusesBinding.inflate(layoutInflater, parent, false))
            TOP_VIDEOS -> TopVideosVH(
                parent,
                ItemTopVideosLayoutBinding.inflate(layoutInflater, parent, false)
            )

            REELS -> ReelsVH(
                parent,
                ItemTopVideosLayoutBinding.inflate(layoutInflater, parent, false)
            )

            LATEST_PHOTOS -> LatestPhotosVH(ItemLatestPhotosBinding.inflate(layoutInflater, parent, false))
            CRYPTO -> CryptoVH(ItemListOnlyBinding.inflate(layoutInflater, parent, false))
            CURRENCY -> CurrencyVH(ItemListOnlyBinding.inflate(layoutInflater, parent, false))
            WEATHER -> WeatherVH(ItemWeatherBinding.inflate(layoutInflater, parent, false))
            PICKS_4_U -> Picks4uVH(ItemPicks4UBinding.inflate(layoutInflater, parent, false))
            CAT_TITLE -> CatTitleVH(ItemCatNameBinding.inflate(layoutInflater, parent, false))
            // Share-market rows reuse CryptoVH, so their data must be a CryptoModel or the cast in
            // its bind fails.
            SHARE_MKT -> CryptoVH(ItemListOnlyBinding.inflate(layoutInflater, parent, false))
            else -> SinglePicVH(ItemNewsSinglePicBinding.inflate(layoutInflater, parent, false))
        }
    }

    /**
     * Order matters: every named cell type wins first, then news data picks its layout, and
     * anything else falls through to the single-picture layout.
     */
    override fun getItemViewType(position: Int): Int {
        val model = getItem(position)
        return when {
            model.cellType == TopStoriesViewModel.CellType.STATUSES -> TOP_STATUS
            model.cellType == TopStoriesViewModel.CellType.WEATHER -> WEATHER
            model.cellType == TopStoriesViewModel.CellType.CRYPTO -> CRYPTO
            model.cellType == TopStoriesViewModel.CellType.CURRENCY -> CURRENCY
            model.cellType == TopStoriesViewModel.CellType.PICKS_4_U -> PICKS_4_U
            model.cellType == TopStoriesViewModel.CellType.TOP_VIDEOS -> TOP_VIDEOS
            model.cellType == TopStoriesViewModel.CellType.LATEST_PHOTOS -> LATEST_PHOTOS
            model.cellType == TopStoriesViewModel.CellType.CAT_TITLE -> CAT_TITLE
            model.cellType == TopStoriesViewModel.CellType.REELS -> REELS
            model.cellType == TopStoriesViewModel.CellType.SHARE_MKT -> SHARE_MKT
            // showBigImage is checked before gallery size, so a news item with a big image and
            // five gallery images still gets IMAGE_ONLY_NEWS.
            model.data is NewsList && model.data.showBigImage == true -> IMAGE_ONLY_NEWS
            // Needs three or more gallery images: 3 images gives MULTIPLE_PIC_NEWS, while 2 images
            // falls to SINGLE_PIC_NEWS.
            model.data is NewsList && model.data.galleryImages.size > 2 -> MULTIPLE_PIC_NEWS
            else -> SINGLE_PIC_NEWS
        }
    }

    /**
     * The `position` captured in the click lambdas is the one at bind time; it is not refreshed if
     * rows move without a rebind.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val topStories = getItem(position)
        holder.bind(topStories, position)
        // Runs after bind for every holder; only news holders return a container, so section rows
        // skip ads.
        loadAdForNewsItems(holder.context, holder.adContainer(), position)
        // Video and reel sections get no row-level tap, because their nested adapters already
        // report taps on individual cards.
        if (holder !is TopVideosVH && holder !is ReelsVH) {
            holder.root.onClick {
                click(topStories, position)
            }
        }
    }

    /**
     * Turns an adapter position into a rank among news rows, so ads follow the news count and not
     * the section rows in between.
     */
    private fun loadAdForNewsItems(context: Context, container: ViewGroup?, pos: Int) {
        if (container == null) return

        // Safe to cast only because a non-null container comes from a news holder, whose data is
        // always a NewsList.
        val news = this@TopStoriesListAdapter.currentList[pos].data as NewsList

        // Every item whose cellType.isNews() is true must carry NewsList data, since the lookup
        // below casts each one.
        val newsAndAdList = this@TopStoriesListAdapter.currentList
            .filter { it.cellType.isNews() }
        // Example: with [statuses, weather, newsA, newsB, newsC] the filtered list is [newsA,
        // newsB, newsC], so newsC gets rank 2 and receives the third-item ad. A newsId that is not
        // found gives -1, which falls to the clearing branch.
        val newsOnly = newsAndAdList.indexOfFirst {
            (it.data as NewsList).newsId == news.newsId
        }

        loadAdForPositions(context, container, newsOnly)
    }

    /**
     * Receives a zero-based rank among news rows, not an adapter position.
     */
    private fun loadAdForPositions(context: Context, container: ViewGroup?, position: Int) {
        container ?: return
        when {
            // third news item
            position == 2 -> {
                AdUtils.loadBannerAd(
                    container,
                    context,
                    PkApp.configModel.list_third_ad
                )
            }

            // every fifth news item after the third
            position > 2 && (position - 2) % 5 == 0 -> {
                // Matches ranks 7, 12, 17 and so on: for rank 7, (7 - 2) % 5 is 0, while rank 6
                // leaves 4 and is cleared.
                AdUtils.loadBannerListAd(
                    container,
                    context,
                    PkApp.configModel.list_fifth_ad
                )
            }

            else -> {
                // Holders are recycled, so a row that no longer earns an ad must drop both the
                // previous ad view and the height it reserved.
                container.minimumHeight = 0
                container.removeAllViews()
            }
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Default news layout, also used for unknown view types; the thumbnail is suffixed with "200"
     * only when optimizeThumbnail is present.
     */
    private inner class SinglePicVH(val binding: ItemNewsSinglePicBinding) :
        BaseViewHolder(binding.root) {

        override fun bind(
            topStories: TopStoriesViewModel.TopStories<*>,
            position: Int
        ) {
            val data = topStories.data as NewsList
            binding.textTitle.text = data.headLine
            // A null or empty optimizeThumbnail falls back to imgName unchanged; otherwise "200"
            // is appended to the optimized value.
            binding.imageNews.setUrl(
                if (!data.optimizeThumbnail.isNullOrEmpty()) {
                    "${data.optimizeThumbnail}200"
                } else {
                    data.imgName
                }
            )
            // When showTimeAndDot is not true the time text is blanked but stays visible, unlike
            // ImageOnlyVH, which hides it.
            binding.textTime.text =
                if (data.showTimeAndDot == true) data.publishOn.toRelativeTime() else ""
            // Category-news rows already sit under their category title, so the category label and
            // its dot are hidden for CAT_NEWS.
            binding.textCatName.isVisible =
                topStories.cellType != TopStoriesViewModel.CellType.CAT_NEWS
            binding.viewDot.isVisible =
                topStories.cellType != TopStoriesViewModel.CellType.CAT_NEWS
                        && data.showTimeAndDot == true
            // A videoObj of "0" is treated the same as an empty one, so the play icon shows only
            // for any other non-empty value.
            binding.imagePlay.isVisible =
                data.videoObj.isNotEmpty() && data.videoObj != "0"
            binding.iconLive.isVisible =
                data.isLive > 0
            binding.textCatName.text =
                data.categories.firstOrNull() ?: data.categories.firstOrNull() ?: data.categoryName
        }

        override fun adContainer(): FrameLayout {
            return binding.adContainer
        }
    }

    /**
     * Gallery news layout; time and dot show regardless of showTimeAndDot, and only the cell type
     * hides the category label.
     */
    private inner class MultiplePicVH(val binding: ItemNewsMultiplePicBinding) :
        BaseViewHolder(binding.root) {

        override fun bind(
            topStories: TopStoriesViewModel.TopStories<*>,
            position: Int
        ) {
            val data = topStories.data as NewsList
            binding.textTitle.text = data.headLine
            // A new nested adapter is built on every bind; tapping any image reports the whole
            // row's position, not the image index.
            binding.listImages.adapter =
                MultipleImageAdapter(data.optimizedGalleryImages) {
                    click(topStories, position)
                }
            binding.textTime.text = data.publishOn.toRelativeTime()
            binding.textCatName.isVisible = topStories.cellType != TopStoriesViewModel.CellType.CAT_NEWS
            binding.viewDot.isVisible =
                topStories.cellType != TopStoriesViewModel.CellType.CAT_NEWS
            binding.textCatName.text =
                data.categories.firstOrNull() ?: data.categoryName
        }

        override fun adContainer(): FrameLayout {
            return binding.adContainer
        }
    }

    /**
     * Big-image news layout; it uses imgName directly, without the optimized thumbnail and "200"
     * suffix.
     */
    private inner class ImageOnlyVH(val binding: ItemNewsOnlyImageBinding) :
        BaseViewHolder(binding.root) {

        override fun bind(
            topStories: TopStoriesViewModel.TopStories<*>,
            position: Int
        ) {
            val data = topStories.data as NewsList
            binding.textTitle.text = data.headLine
            binding.imageNews.setUrl(data.imgName)
            binding.textTime.text = data.publishOn.toRelativeTime()
            binding.textCatName.isVisible =
                topStories.cellType != TopStoriesViewModel.CellType.CAT_NEWS
            binding.viewDot.isVisible =
                topStories.cellType != TopStoriesViewModel.CellType.CAT_NEWS
                        && data.showTimeAndDot == true
            // Hides the time view outright when showTimeAndDot is not true, so the row shows no
            // empty gap for it.
            binding.textTime.isVisible =
                data.showTimeAndDot == true
            binding.textCatName.text =
                data.categories.firstOrNull() ?: data.categoryName
        }

        override fun adContainer(): FrameLayout {
            return binding.adContainer
        }
    }

    /**
     * Nested adapter for gallery thumbnails; each URL gets "200" appended before loading, and a
     * tap reports the image index.
     */
    inner class MultipleImageAdapter(
        private var galleryList: List<String>,
        val click: (Int) -> Unit
    ) :
        RecyclerView.Adapter<MultipleImageAdapter.VH>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            return VH(ItemImageMultiImageNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount(): Int {
            return galleryList.size
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            holder.binding.imageNews.setUrl("${galleryList[position]}200")
            holder.binding.root.onClick {
                click(position)
            }
        }

        inner class VH(val binding: ItemImageMultiImageNewsBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Horizontal strip of status thumbnails; a tap reports the status index inside data.status,
     * not the row position.
     */
    private inner class TopStatusVH(val binding: ItemTopStatusesBinding) :
        BaseViewHolder(binding.root) {

        override fun bind(
            topStories: TopStoriesViewModel.TopStories<*>,
            position: Int
        ) {
            val data = topStories.data as TopStatus
            binding.listStatus.adapter =
                TopStatusAdapter(data.status) {
                    click(topStories, it)
                }
        }
    }

    /**
     * Each status must have at least one entry in allStories, because first() below throws on an
     * empty list.
     */
    inner class TopStatusAdapter(private var statusList: List<TopStatus.Status>, val click: (Int) -> Unit) :
        RecyclerView.Adapter<TopStatusAdapter.VH>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            return VH(ItemStatusThumbViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount(): Int {
            return statusList.size
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            val model = statusList[position]
            holder.binding.imageStoryThumb.setImageUrl(
                "${model.allStories.first().optimizedStoryImg}200",
                ContextCompat.getDrawable(
                    holder.binding.root.context,
                    R.drawable.placeholder_story_img
                )
            )
            holder.binding.textCatName.text = model.catName
            holder.binding.root.onClick {
                click(position)
            }
        }

        inner class VH(val binding: ItemStatusThumbViewBinding) :
            RecyclerView.ViewHolder(binding.root) {
        }
    }

    /**
     * Nested adapter for a horizontal row of video cards; `parent` is the outer list's
     * RecyclerView and is used only to size cards.
     */
    inner class TopVideosAdapter(
        val parent: ViewGroup,
        private var tvList: List<TvListResp>,
        val click: (Int) -> Unit
    ) :
        RecyclerView.Adapter<TopVideosAdapter.VH>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            return VH(ItemTopVideosBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount(): Int {
            return tvList.size
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            val model = tvList[position]
            holder.binding.imageNews.setImageUrl(model.thumbnailUrl)
            holder.binding.textTitle.text = model.mediaHeadline
            holder.binding.textCatName.text = model.city
            holder.binding.textTime.text = model.lstModDate.toRelativeTime()
            // durationInMilliseconds is formatted by tommSS into the card's length label.
            holder.binding.textVideoTime.text = model.durationInMilliseconds.tommSS()
            holder.binding.root.onClick {
                click(position)
            }
        }

        inner class VH(val binding: ItemTopVideosBinding) : RecyclerView.ViewHolder(binding.root) {

            init {
                // `parent` here is the adapter's property, not onCreateViewHolder's argument.
                // Cards take 80% of the outer list's width: a 1080 px parent gives 864 px. The
                // width is read once, when the holder is created.
                binding.layoutParent.layoutParams = ViewGroup.LayoutParams(
                    (0.8 * parent.width).toInt(),
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }

        }
    }

    /**
     * Video section row; it has no row-level tap and forwards the tapped video's index to `click`.
     */
    private inner class TopVideosVH(
        val parent: ViewGroup,
        val binding: ItemTopVideosLayoutBinding
    ) :
        BaseViewHolder(binding.root) {

        override fun bind(
            topStories: TopStoriesViewModel.TopStories<*>,
            position: Int
        ) {
            val data = topStories.data as TopStoriesViewModel.TvListRespWrapper
            // The layout manager and adapter are replaced on every bind, so inner scroll position
            // does not survive rebinding.
            binding.recyclerView.layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.adapter = TopVideosAdapter(parent, data.list) {
                click(topStories, it)
            }
        }
    }

    /**
     * Nested adapter for reel cards, sized from the outer list's width like TopVideosAdapter.
     */
    inner class ReelsSmallAdapter(
        val parent: ViewGroup,
        private var reelList: List<ReelModel>,
        val click: (Int) -> Unit
    ) :
        RecyclerView.Adapter<ReelsSmallAdapter.VH>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            return VH(ItemReelSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount(): Int {
            return reelList.size
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            val model = reelList[position]
            holder.binding.imageStoryThumb.setImageUrl(
                model.thumbnailUrl, ContextCompat.getDrawable(
                    holder.binding.root.context,
                    R.drawable.placeholder_story_img
                )
            )
            holder.binding.textTitle.text = model.mediaHeadline
            // The label shows channelName in the JB flavor and state in every other flavor.
            holder.binding.textCatName.text =
                if (PkApp.flavor == PkApp.Flavors.JB) {
                    model.channelName
                } else {
                    model.state
                }
            holder.binding.textVideoTime.text = model.durationInMilliseconds.tommSS()
            holder.binding.root.onClick {
                click(position)
            }
        }

        inner class VH(val binding: ItemReelSmallBinding) : RecyclerView.ViewHolder(binding.root) {

            /**
             * Reel cards take 65% of the outer list's width: a 1080 px parent gives 702 px.
             */
            init {
                binding.layoutParent.layoutParams = ViewGroup.LayoutParams(
                    (0.65 * parent.width).toInt(),
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }

        }
    }

    /**
     * Reels reuse the video-section layout and replace its title with the reels string; taps
     * forward the reel index.
     */
    private inner class ReelsVH(
        val parent: ViewGroup,
        val binding: ItemTopVideosLayoutBinding
    ) :
        BaseViewHolder(binding.root) {

        override fun bind(
            topStories: TopStoriesViewModel.TopStories<*>,
            position: Int
        ) {
            val data = topStories.data as TopStoriesViewModel.ReelModelWrapper
            binding.textTitle.text = this.context.getText(R.string.reels)
            binding.recyclerView.layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.adapter = ReelsSmallAdapter(parent, data.list) {
                click(topStories, it)
            }
        }
    }

    /**
     * Shows air quality and current weather; unlike most rows it sets its own root tap, and
     * onBindViewHolder sets one as well.
     */
    private inner class WeatherVH(val binding: ItemWeatherBinding) : BaseViewHolder(binding.root) {

        override fun bind(
            topStories: TopStoriesViewModel.TopStories<*>,
            position: Int
        ) {
            val data = topStories.data as TopStoriesViewModel.WeatherWrapper
            // Only the first AQI entry is used; an empty list or missing values pass null to
            // AQITypes.getType.
            val aqiType = AQITypes.getType(data.aqi.list.firstOrNull()?.main?.aqi)
            binding.bgAqi.setBackgroundColor(aqiType.color)
            binding.imageAqi.setImageResource(aqiType.iconRes)
            binding.textAqi.text = aqiType.textValue

            binding.textLocation.isVisible = data.showLocation
            // Text is built from name and country, even when showLocation hides the view.
            binding.textLocation.text = "${data.weather.name}, ${data.weather.sys.country}"
            binding.textHumidity.text = data.weather.main.humidity.toString()
            binding.textTemp.text =
                "${data.weather.main.temp.roundOneDecimal()}°c"
            // weather.weather must be non-empty, since first() throws on an empty list.
            binding.imageWeather.setImageResource(WeatherUtils.getIcon(data.weather.weather.first().icon))
            binding.root.onClick {
                click(topStories, position)
            }
        }
    }

    /**
     * Horizontal card list, also used for share-market rows; only the first ten rates are shown.
     */
    private inner class CryptoVH(val binding: ItemListOnlyBinding) : BaseViewHolder(binding.root) {

        override fun bind(
            topStories: TopStoriesViewModel.TopStories<*>,
            position: Int
        ) {
            val data = topStories.data as CryptoModel
            binding.recyclerView.layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            // take(10) returns fewer items when fewer exist, and all of them when the list has ten
            // or less. The view-all tap reports the row position, and the rate passed in is not
            // used here.
            binding.recyclerView.adapter = CryptoAdapter(data.rates.take(10)) {
                click(topStories, position)
            }
        }
    }

    /**
     * One card per rate, with the view-all label only on the final card.
     */
    inner class CryptoAdapter(
        private var rateList: List<CryptoModel.Rate>,
        private val click: (CryptoModel.Rate) -> Unit
    ) :
        RecyclerView.Adapter<CryptoAdapter.VH>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            return VH(ItemCryptoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount(): Int {
            return rateList.size
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            val rateItem = rateList[position]

            holder.binding.imageLogo.setImageUrl(rateItem.icon)
            holder.binding.textName.text = rateItem.name
            holder.binding.textSymbol.text = rateItem.symbol
            // String.format uses the default locale, so the decimal separator can vary; 43210.5
            // gives "$43210.50" in a locale that uses a dot.
            holder.binding.textPrice.text = "$${String.format("%.2f", (rateItem.price))}"
            holder.binding.textChange.text = String.format("%.2f", (rateItem.percentChange24h))


            // Only a strictly positive change is green; zero and negative changes are red.
            holder.binding.textChange.setTextColor(
                if (rateItem.percentChange24h > 0.0)
                    Color.parseColor("#16a319") else Color.RED
            )
            holder.binding.labelViewAll.setOnClickListener { click.invoke(rateItem) }

            // Shown only on the last card, for example index 9 when ten rates are shown, so the
            // list ends with the view-all entry.
            holder.binding.labelViewAll.isVisible = position == rateList.lastIndex

        }

        inner class VH(val binding: ItemCryptoBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Same pattern as CryptoVH: the first ten currency rates in a horizontal list, with the
     * view-all tap reporting the row position.
     */
    private inner class CurrencyVH(val binding: ItemListOnlyBinding) :
        BaseViewHolder(binding.root) {

        override fun bind(
            topStories: TopStoriesViewModel.TopStories<*>,
            position: Int
        ) {
            val data = topStories.data as CurrencyModel
            binding.recyclerView.layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.adapter = CurrencyAdapter(data.rates.take(10)) {
                click(topStories, position)
            }
        }
    }

    /**
     * Each card shows one unit of a currency against a fixed second currency, with the view-all
     * label on the last card.
     */
    inner class CurrencyAdapter(
        private var rateList: List<CurrencyModel.Rate>,
        private val click: (CurrencyModel.Rate) -> Unit
    ) :
        RecyclerView.Adapter<CurrencyAdapter.VH>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            return VH(ItemCurrencyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount(): Int {
            return rateList.size
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            val rateItem = rateList[position]

            holder.binding.currency1Logo.setImageUrl(rateItem.flag)
            holder.binding.currency2Logo.setImageUrl("https://static.news.example/img/inr.png")

            holder.binding.currency1Text.text =
                "${rateItem.currencySymbol} 1.00  = "
            // Two decimals, rounded half up: a rate of 83.256 shows as "₹ 83.26".
            holder.binding.currency2Text.text = "₹ ${String.format("%.2f", (rateItem.rate))}"

            holder.binding.labelViewAll.setOnClickListener { click.invoke(rateItem) }

            holder.binding.labelViewAll.isVisible = position == rateList.lastIndex
        }

        inner class VH(val binding: ItemCurrencyBinding) : RecyclerView.ViewHolder(binding.root)
    }

    private inner class Picks4uVH(binding: ItemPicks4UBinding) : BaseViewHolder(binding.root) {

        override fun bind(
            topStories: TopStoriesViewModel.TopStories<*>,
            position: Int
        ) {
            //TODO implement
        }
    }

    /**
     * A single photo card; portraitThumbImage is preferred and thumbImage is used only when it is
     * null.
     */
    private inner class LatestPhotosVH(val binding: ItemLatestPhotosBinding) :
        BaseViewHolder(binding.root) {

        override fun bind(
            topStories: TopStoriesViewModel.TopStories<*>,
            position: Int
        ) {
            val data = topStories.data as PhotosListResp
            binding.textTitle.text = data.title
            binding.imageStoryThumb.setImageUrl(
                data.portraitThumbImage ?: data.thumbImage,
                ContextCompat.getDrawable(root.context, R.drawable.placeholder_story_img)
            )
        }
    }

    /**
     * Category header with settings and collapse controls; the settings tap goes to `click` and
     * the arrow rebuilds the list.
     */
    private inner class CatTitleVH(val binding: ItemCatNameBinding) : BaseViewHolder(binding.root) {

        override fun bind(
            topStories: TopStoriesViewModel.TopStories<*>,
            position: Int
        ) {
            val catData = topStories.data as TopStoriesViewModel.StringWrapper
            binding.textTitle.text = catData.catName

            binding.imageSettings.setOnClickListener {
                click(topStories, position)
            }
            // The tag mirrors the wrapper's flag at bind time; a null flag is stored as null and
            // later read as expanded.
            binding.imageArrow.tag = catData.isCollapsed
            // Collapsed points at 90 degrees and expanded at 270; a null isCollapsed counts as
            // expanded.
            binding.imageArrow.animate().rotation(if (catData.isCollapsed == true) 90f else 270f).start()

            // The arrow's tag holds the collapsed state: expanding inserts the category's news
            // after its title, collapsing removes them again
            binding.imageArrow.setOnClickListener {
                // Only an exact true counts as collapsed, so a null or false tag takes the
                // collapse branch.
                val isCollapsed = it.tag == true

                // Category names match ignoring case, so news labelled "sports" belongs under a
                // "Sports" title.
                val rem = categoryNewsList.filter { rem ->
                    rem.data.categoryName.equals(catData.catName, ignoreCase = true)
                }

                val currentList = this@TopStoriesListAdapter.currentList
                // The title is found by the part of content() before "#", compared
                // case-sensitively; the title must be in the current list, or -1 makes the lookup
                // below throw.
                val catPosition = currentList.indexOfFirst {
                    it.cellType == TopStoriesViewModel.CellType.CAT_TITLE && it.data.content().substringBefore("#") == catData.catName
                }

                val updatedList: MutableList<TopStoriesViewModel.TopStories<*>> =
                    currentList.toMutableList()

                // The wrapper is changed in place, so the old list's item sees the new flag too.
                val currentWrapper = updatedList[catPosition]?.data as TopStoriesViewModel.StringWrapper?
                if (isCollapsed) {
                    currentWrapper?.isCollapsed = false
                    // Matching news are inserted right after the title: with the title at 4 and
                    // three matches, they fill positions 5 to 7.
                    updatedList.addAll(catPosition + 1, rem)
                    it.tag = false
                    it.animate().rotation(
                        270f
                    ).start()
                } else {
                    currentWrapper?.isCollapsed = true
                    // Removes every item equal to an entry in rem, wherever it sits in the list.
                    updatedList.removeAll(rem)
                    it.tag = true
                    it.animate().rotation(90f).start()
                }

                // The adapter does not submit this list itself; the rows only change if the
                // callback passes it on, for example to submitList.
                expandCollapse(updatedList)
            }
        }
    }

}
