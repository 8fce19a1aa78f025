/*
 * Empty ViewModel base, required as the VM type by both base screens.
 */
package com.evraria.lib_base.model

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
