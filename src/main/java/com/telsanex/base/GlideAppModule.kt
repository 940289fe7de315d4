/*
 * Registers an empty AppGlideModule so Glide's annotation processor generates its API.
 */
package com.telsanex.base

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class GlideAppModule : AppGlideModule()
