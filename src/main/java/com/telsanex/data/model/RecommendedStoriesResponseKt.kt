/*
 * Builds the app's NewsList from a RecommendedStory by constructor position, filling every value
 * the story does not supply with 0, an empty string, "0" or an empty list.
 */
@file:JvmName("RecommendedStoriesResponseKt")

package com.telsanex.data.model

fun RecommendedStory.toNewsList(): NewsList {
    // Arguments are positional, so their order must match NewsList's constructor; subCat is
    // trimmed (null gives "") and fills two slots, as do htitle and pubdt.
    return NewsList(
        0,
        this.subCat?.trim() ?: "",
        this.subCat?.trim() ?: "",
        this.htitle,
        "",
        this.author,
        "",
        "",
        0,
        emptyList(),
        emptyList(),
        this.pubdt,
        "",
        "",
        "",
        emptyList(),
        emptyList(),
        this.htitle,
        this.image,
        0,
        "",
        this.articleId,
        this.rank,
        this.murl,
        "",
        this.pubdt,
        0,
        this.storyTags,
        0,
        "0",
        "",
        "",
    )
}
