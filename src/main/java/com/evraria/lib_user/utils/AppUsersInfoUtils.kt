/*
 * Reads the is_vip boolean through SPUtils, or false when it was never stored.
 */
package com.evraria.lib_user.utils

import com.blankj.utilcode.util.SPUtils

object AppUsersInfoUtils {
    fun isVip(): Boolean = SPUtils.getInstance().getBoolean("is_vip", false)
}
