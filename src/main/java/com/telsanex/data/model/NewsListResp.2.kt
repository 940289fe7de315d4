package com.telsanex.data.model

/**
 * Builds one NewsList from a list response and one of its items. The response's subcategoryId wins
 * over the item's catId, with 0 when both are null. The English subcategory name falls back to the
 * trimmed local name, then to "". A null reading time or optimized gallery becomes "" or an empty
 * list, so those fields never carry null.
 */
fun NewsListResp.toNewsList(newsDetailsInList: NewsListResp.NewsDetailsInList): NewsList {
        return NewsList(
            catId = subcategoryId ?: newsDetailsInList.catId ?: 0,
            subcategoryName = subcategoryName?.trim() ?: "",
            subcategoryEngName = subcategoryEngName?.trim() ?: subcategoryName?.trim() ?: "",
            authHeading = newsDetailsInList.authHeading,
            authImg = newsDetailsInList.authImg,
            authName = newsDetailsInList.authName,
            authRole = newsDetailsInList.authRole,
            authorHtml = newsDetailsInList.authorHtml,
            authorId = newsDetailsInList.authorId,
            catColor = newsDetailsInList.catColor,
            categories = newsDetailsInList.categories,
            crtdDate = newsDetailsInList.crtdDate,
            dtls = newsDetailsInList.dtls,
            engHeadline = newsDetailsInList.engHeadline,
            estimatedReadingTime = newsDetailsInList.estimatedReadingTime ?: "",
            gallImgs = newsDetailsInList.gallImgs,
            optimizedGallImgs = newsDetailsInList.optimizedGallImgs ?: emptyList(),
            headLine = newsDetailsInList.headLine,
            imgName = newsDetailsInList.imgName,
            islive = newsDetailsInList.islive,
            longHeadline = newsDetailsInList.longHeadline,
            newsId = newsDetailsInList.newsId,
            newsPriority = newsDetailsInList.newsPriority,
            newsUrl = newsDetailsInList.newsUrl,
            optimizeThumbnail = newsDetailsInList.optimizeThumbnail,
            publishOn = newsDetailsInList.publishOn,
            rownumber = newsDetailsInList.rownumber,
            tagsKeys = newsDetailsInList.tagsKeys,
            type = newsDetailsInList.type,
            videoObj = newsDetailsInList.videoObj,
            videoUrl = newsDetailsInList.videoUrl,
            videoid = newsDetailsInList.videoid
        )
    }
