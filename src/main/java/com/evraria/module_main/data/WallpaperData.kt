/*
 * Builds the app's wallpaper catalog as top-level values: each category's JSON asset is parsed
 * into a list of entities, for both static wallpapers and DongtaiWallpaperEntity items. Each list
 * is grouped into an outer list whose index matches the category-name list, then flattened into
 * one combined list. Kotlin runs these initializers in textual order the first time any property
 * in this file is read, so that first read parses all eighteen assets at once.
 */
package com.evraria.module_main.data

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils

/**
 * The position of each name is its category index: name i labels all_wallpaper_list[i], so both
 * lists must keep the same order and length (seven).
 */
val wallpaper_class_list = mutableListOf<String>("动漫","动物","卡通","建筑","明星","植物","风景")
/**
 * Each list is read from an asset as text, then parsed by Gson with a List<WallpaperEntity> type
 * token; the asset file is named after the category in the same slot, e.g. index 0 "动漫" reads
 * 壁纸/动漫.json.
 */
val wallpaper_list_01: List<WallpaperEntity> = GsonUtils.getGson().fromJson(
    ResourceUtils.readAssets2String("壁纸/动漫.json"), GsonUtils.getListType(
        WallpaperEntity::class.java
    )
)
val wallpaper_list_02: List<WallpaperEntity> = GsonUtils.getGson().fromJson(
    ResourceUtils.readAssets2String("壁纸/动物.json"), GsonUtils.getListType(
        WallpaperEntity::class.java
    )
)
val wallpaper_list_03: List<WallpaperEntity> = GsonUtils.getGson().fromJson(
    ResourceUtils.readAssets2String("壁纸/卡通.json"), GsonUtils.getListType(
        WallpaperEntity::class.java
    )
)
val wallpaper_list_04: List<WallpaperEntity> = GsonUtils.getGson().fromJson(
    ResourceUtils.readAssets2String("壁纸/建筑.json"), GsonUtils.getListType(
        WallpaperEntity::class.java
    )
)
val wallpaper_list_05: List<WallpaperEntity> = GsonUtils.getGson().fromJson(
    ResourceUtils.readAssets2String("壁纸/明星.json"), GsonUtils.getListType(
        WallpaperEntity::class.java
    )
)
val wallpaper_list_06: List<WallpaperEntity> = GsonUtils.getGson().fromJson(
    ResourceUtils.readAssets2String("壁纸/植物.json"), GsonUtils.getListType(
        WallpaperEntity::class.java
    )
)
val wallpaper_list_07: List<WallpaperEntity> = GsonUtils.getGson().fromJson(
    ResourceUtils.readAssets2String("壁纸/风景.json"), GsonUtils.getListType(
        WallpaperEntity::class.java
    )
)
/**
 * Must stay below the seven lists it references, since top-level initializers run in order.
 * all_wallpaper_hebing is flattened once from this list, in category order, so later changes to
 * this mutable list never reach the combined list.
 */
val all_wallpaper_list = mutableListOf(wallpaper_list_01,wallpaper_list_02,wallpaper_list_03,wallpaper_list_04,wallpaper_list_05,wallpaper_list_06,wallpaper_list_07)
//把7个List<WallpaperEntity>类型的数据合并为一个List<WallpaperEntity>
val all_wallpaper_hebing = all_wallpaper_list.flatten().toList()

//===========================================动态壁纸===================================================================================================
val dongtaiwallpaper_class_list = mutableListOf<String>("热门","动漫","动物","小清新","情侣","游戏","3D","科幻","经典","美女","风景")
/**
 * Same pattern for the dynamic wallpapers: eleven names and eleven lists, paired by index, e.g.
 * index 0 "热门" is read from 动态壁纸/热门.json.
 */
val dongtaiwallpaper_list_01: List<DongtaiWallpaperEntity> = GsonUtils.getGson().fromJson(
    ResourceUtils.readAssets2String("动态壁纸/热门.json"), GsonUtils.getListType(
        DongtaiWallpaperEntity::class.java
    )
)
val dongtaiwallpaper_list_02: List<DongtaiWallpaperEntity> = GsonUtils.getGson().fromJson(
    ResourceUtils.readAssets2String("动态壁纸/动漫.json"), GsonUtils.getListType(
        DongtaiWallpaperEntity::class.java
    )
)
val dongtaiwallpaper_list_03: List<DongtaiWallpaperEntity> = GsonUtils.getGson().fromJson(
    ResourceUtils.readAssets2String("动态壁纸/动物.json"), GsonUtils.getListType(
        DongtaiWallpaperEntity::class.java
    )
)
val dongtaiwallpaper_list_04: List<DongtaiWallpaperEntity> = GsonUtils.getGson().fromJson(
    ResourceUtils.readAssets2String("动态壁纸/小清新.json"), GsonUtils.getListType(
        DongtaiWallpaperEntity::class.java
    )
)
val dongtaiwallpaper_list_05: List<DongtaiWallpaperEntity> = GsonUtils.getGson().fromJson(
    ResourceUtils.readAssets2String("动态壁纸/情侣.json"), GsonUtils.getListType(
        DongtaiWallpaperEntity::class.java
    )
)
val dongtaiwallpaper_list_06: List<DongtaiWallpaperEntity> = GsonUtils.getGson().fromJson(
    ResourceUtils.readAssets2String("动态壁纸/游戏.json"), GsonUtils.getListType(
        DongtaiWallpaperEntity::class.java
    )
)

/**
 * "3D" sits at index 6 of dongtaiwallpaper_class_list, which is why its list is slot 07 here.
 */
val dongtaiwallpaper_list_07: List<DongtaiWallpaperEntity> = GsonUtils.getGson().fromJson(
	ResourceUtils.readAssets2String("动态壁纸/3D.json"), GsonUtils.getListType(
		DongtaiWallpaperEntity::class.java
	)
)
val dongtaiwallpaper_list_08: List<DongtaiWallpaperEntity> = GsonUtils.getGson().fromJson(
    ResourceUtils.readAssets2String("动态壁纸/科幻.json"), GsonUtils.getListType(
        DongtaiWallpaperEntity::class.java
    )
)
val dongtaiwallpaper_list_09: List<DongtaiWallpaperEntity> = GsonUtils.getGson().fromJson(
    ResourceUtils.readAssets2String("动态壁纸/经典.json"), GsonUtils.getListType(
        DongtaiWallpaperEntity::class.java
    )
)
val dongtaiwallpaper_list_10: List<DongtaiWallpaperEntity> = GsonUtils.getGson().fromJson(
    ResourceUtils.readAssets2String("动态壁纸/美女.json"), GsonUtils.getListType(
        DongtaiWallpaperEntity::class.java
    )
)
val dongtaiwallpaper_list_11: List<DongtaiWallpaperEntity> = GsonUtils.getGson().fromJson(
    ResourceUtils.readAssets2String("动态壁纸/风景.json"), GsonUtils.getListType(
        DongtaiWallpaperEntity::class.java
    )
)
/**
 * Index i holds the list for dongtaiwallpaper_class_list[i]. The combined list below is built once
 * at initialization, and its size is the sum of the eleven list sizes.
 */
val all_dongtaiwallpaper_list = mutableListOf(dongtaiwallpaper_list_01,dongtaiwallpaper_list_02,dongtaiwallpaper_list_03,dongtaiwallpaper_list_04,dongtaiwallpaper_list_05,dongtaiwallpaper_list_06,dongtaiwallpaper_list_07,dongtaiwallpaper_list_08,dongtaiwallpaper_list_09,dongtaiwallpaper_list_10,dongtaiwallpaper_list_11)
//把11个List<DongtaiWallpaperEntity>类型的数据合并为一个List<DongtaiWallpaperEntity>
val all_dongtaiwallpaper_hebing = all_dongtaiwallpaper_list.flatten().toList()
