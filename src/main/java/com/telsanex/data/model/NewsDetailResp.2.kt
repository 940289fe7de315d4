package com.telsanex.data.model

/**
 * Builds a NewsList from a detail response. catId and author that don't parse as Int become 0, a
 * null optimizedGallImgs becomes an empty list, and imgName is prefixed with the static multimedia
 * base URL.
 */
fun NewsDetailResp.toNewsList() = NewsList(
    CatId = catId.toIntOrNull() ?: 0,
    CatName = catName,
    Descrip = descrip,
    AuthHeading = authHeading,
    AuthImg = authImg,
    AuthName = authName,
    AuthRole = authRole,
    subHead= "",
    author = author.toIntOrNull() ?: 0,
    emptyList(),
    emptyList(),
    CrtdDate = crtdDate,
    Dtls =  dtls,
    Engheadline = engHeadline,
    EstimatedReadingTime = estimatedReadingTime,
    Gallimgs = gallImgs,
    OptimizedGallImgs = optimizedGallImgs ?: emptyList(),
    Headline = headLine,
    ImgName = "https://static.newsportal.example/multimedia/$imgName" ,
    0,
    TopHeadline = longHeadline,
    NewsId = newsId,
    0,
    NewsUrl = newsUrl,
    ThumbImg = thumbImg,
    PublishOn = publishOn,
    1,
    TagsKeys = tagsKeys,
    Type = type,
    VideoOBJ = videoObj,
    audiotext = audioName,
    videotext = videoName
)
