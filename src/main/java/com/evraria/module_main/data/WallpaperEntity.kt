/*
 * Holders for a still wallpaper URL and for a live wallpaper's cover and clip.
 */
package com.evraria.module_main.data

data class WallpaperEntity(val image_url: String)

data class DongtaiWallpaperEntity(val cover: String, val videoUrl: String)
