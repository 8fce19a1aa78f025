/*
 * Exposes APP_BANNER, a drawable resource id, as one shared constant.
 */
package com.evraria.lib_base.constants

import com.evraria.module_main.R

object AppConfigInfo {
    val APP_BANNER = R.drawable.basex_a0_banner_image_01
}
