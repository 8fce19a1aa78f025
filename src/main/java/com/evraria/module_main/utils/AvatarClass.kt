/*
 * Data pairs: a category name with a cover path, and an avatar name with a path.
 */
package com.evraria.module_main.utils

data class AvatarClass(val class_name: String, val cover_path: String)

data class NameAvatar(val name: String, val avatar: String)
