/*
 * Builds asset-relative paths for images bundled under a folder in the app's assets, joined with
 * "/" so the strings can be opened again through the same asset manager. Two layouts are read: a
 * root folder with one subfolder per category of images, or a single flat folder of images. Every
 * listing is forced non-null with !!, so a null result from the asset manager throws instead of
 * yielding an empty list.
 */
package com.evraria.module_main.utils

import android.content.Context

/**
 * Helpers for listing the avatar images bundled in the app's assets.
 */

fun getAllClassNameList(context: Context, pathName: String): MutableList<String> {
    return context.assets.list(pathName)!!.toMutableList()
}

fun getAllClassCoverList(context: Context, pathName: String): MutableList<String> {
    val coverList = arrayListOf<String>()
    context.assets.list(pathName)!!.forEach {
        val dirList = context.assets.list("$pathName/$it")
        // The first entry of each category folder becomes its cover, so every category folder must
        // hold at least one file, or indexing throws.
        coverList.add("$pathName/$it/${dirList!![0]}")
    }
    return coverList
}

fun getAllAvatarClassList(context: Context, pathName: String): MutableList<AvatarClass> {
    val coverList = arrayListOf<AvatarClass>()
    context.assets.list(pathName)!!.forEach {
        val dirList = context.assets.list("$pathName/$it")
        // Same cover rule as above: with a folder "cats" holding "a.png" under pathName "avatar",
        // the cover is "avatar/cats/a.png".
        val cover = "$pathName/$it/${dirList!![0]}"
        val avatarClass = AvatarClass(
            class_name = it,
            cover_path = cover
        )
        coverList.add(avatarClass)
    }
    return coverList
}

fun getTheClassImageList(context: Context, pathName: String, className: String): MutableList<String> {
    val imageList = context.assets.list("$pathName/$className")
        ?.map { "$pathName/$className/$it" }
        ?.toMutableList()
    return imageList!!
}

fun getTheClassAvatarList(context: Context, pathName: String, className: String): MutableList<NameAvatar> {
    val imageList = arrayListOf<NameAvatar>()
    context.assets.list("$pathName/$className")!!
        .forEach {
            // The name keeps only the text before the first dot, so "tom.png" gives "tom" and
            // "a.b.png" gives "a".
            imageList.add(
                NameAvatar(
                    name = it.split(".")[0],
                    avatar = "$pathName/$className/$it"
                )
            )
        }
    return imageList
}

fun getRandomImageList(context: Context, pathName: String, num: Int = 40): MutableList<String> {
    val imageList = arrayListOf<String>()
    context.assets.list(pathName)!!.forEach {
        val className = it
        val list = context.assets.list("$pathName/$it")
            ?.map { "$pathName/$className/$it" }
            ?.toMutableList()
        imageList.addAll(list!!)
    }
    // Images from all categories are pooled before shuffling, so the sample is drawn across
    // categories; if fewer than num exist, all are returned.
    return imageList.shuffled().take(num).toMutableList()
}

fun getAllImageList(context: Context, pathName: String): MutableList<String> {
    val imageList = arrayListOf<String>()
    context.assets.list(pathName)!!.forEach {
        val className = it
        val list = context.assets.list("$pathName/$it")
            ?.map { "$pathName/$className/$it" }
            ?.toMutableList()
        imageList.addAll(list!!)
    }
    return imageList
}

fun getFolderAllImageList(context: Context, pathName: String): MutableList<String> {
    val list = context.assets.list(pathName)?.map { "$pathName/$it" }?.toMutableList()
    return list!!
}

fun getFolderAllAvatarList(context: Context, pathName: String): MutableList<NameAvatar> {
    val imageList = arrayListOf<NameAvatar>()
    context.assets.list(pathName)!!.forEach {
        imageList.add(
            NameAvatar(
                name = it.split(".")[0],
                avatar = "$pathName/$it"
            )
        )
    }
    return imageList
}

fun getFolderRandomImageList(context: Context, pathName: String, num: Int = 30): MutableList<String> {
    // Shuffling happens before take, so each call picks a fresh random subset of at most num
    // entries.
    val list = context.assets.list(pathName)?.map { "$pathName/$it" }?.toList()?.shuffled()?.take(num)
        ?.toMutableList()
    return list!!
}
