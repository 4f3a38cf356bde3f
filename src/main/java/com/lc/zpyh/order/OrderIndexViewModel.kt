/*
 * Selected order tab index shared across the activity, starting at 0.
 */
package com.lc.zpyh.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class OrderIndexViewModel : ViewModel() {
    var index: MutableLiveData<Int> = MutableLiveData(0)
}
