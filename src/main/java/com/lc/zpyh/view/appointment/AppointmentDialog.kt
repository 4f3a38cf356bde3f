/*
 * Shows a bottom-anchored dialog for picking a delivery date and a time slot from an
 * AppointmentListBean, then reports the choice. The date list and the time list are two
 * RecyclerViews whose adapters call back into this dialog. The selection lives in isSelected flags
 * on the bean's own objects and in currentDate, and the time list is swapped whenever another date
 * is clicked. Submit passes the current date and its selected choice to listener and closes, and
 * without a listener the pick is dropped.
 */
package com.lc.zpyh.view.appointment

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import com.lc.zpyh.R
import com.lc.zpyh.bean.AppointmentListBean
import com.lc.zpyh.view.HorizontalDividerItemDecoration
import com.scwang.smart.refresh.layout.util.SmartUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AppointmentDialog(context: Context? = null, var appointmentBean: AppointmentListBean = AppointmentListBean()) : DialogFragment(),
    DateAdapter.MenuItemClickListener, TimeAdapter.TimeItemClickListener {
    /**
     * The date whose choices the time list shows; it starts as the first date and changes in the
     * date onItemClick.
     */
    var currentDate: AppointmentListBean.DeliveryTimeDTO? = null
    private var timeAdapter: TimeAdapter? = null
    var listener: OnDialogTimeClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework (rotation, restore), the dialog has no dates and no listener:
        // it closes, and the time row opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_appointment_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let {
            it.window?.apply {
                decorView.setPadding(0, 0, 0, 0)
                // 宽度等于屏幕宽度，高度固定
                val lp = attributes
                // The window gets a fixed 400dp height at full screen width, is anchored to the
                // bottom edge and slides in with the input-method animation.
                lp.height = SmartUtil.dp2px(400f)
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.windowAnimations = android.R.style.Animation_InputMethod
                setGravity(Gravity.BOTTOM)
                attributes = lp

                dialog?.setCanceledOnTouchOutside(true)
                // A ColorDrawable created with no color is transparent, so it replaces the
                // window's default background and the layout's own background shows.
                setBackgroundDrawable(ColorDrawable())
            }
        }
        // Indexing [0] needs at least one date, and the first date is flagged selected on each
        // open.
        currentDate = appointmentBean.deliveryTime[0]?.apply {
            isSelected = true
        }
        initViews()
    }

    private fun initViews() {
        view?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            dialog?.cancel()
        }
        val dateAdapter = DateAdapter(this)
        view?.findViewById<RecyclerView>(R.id.rv_appointment_date)?.apply {
            adapter = dateAdapter
        }
        dateAdapter.dateList = appointmentBean.deliveryTime
        val timeAdapter = TimeAdapter(this)
        view?.findViewById<RecyclerView>(R.id.rv_appointment_time)?.apply {
            adapter = timeAdapter
        }
        timeAdapter.dateList = currentDate?.choices
        // 延迟后滚动到已选中的时间段
        GlobalScope.launch {
            // After a 100 ms pause it scrolls on the main thread to the first choice flagged
            // selected; the fallback 0 covers only a null date or a null choice list.
            delay(100)
            GlobalScope.launch(Dispatchers.Main) {
                val position = currentDate?.choices?.indexOfFirst {
                    it.isSelected == true
                }
                view?.findViewById<RecyclerView>(R.id.rv_appointment_time)?.scrollToPosition(position ?: 0)
            }
        }
        this.timeAdapter = timeAdapter
        context?.let {
            val build = HorizontalDividerItemDecoration.Builder(it)
                .color(ContextCompat.getColor(it, R.color.color_E5E5E5))
                .margin(SmartUtil.dp2px(15f), 0)//设置左边距
                .size(1).build()
            view?.findViewById<RecyclerView>(R.id.rv_appointment_time)?.addItemDecoration(build)
        }
        view?.findViewById<Button>(R.id.btn_appointment_submit)?.setOnClickListener {
            val time = currentDate?.choices?.find {
                it.isSelected
            }
            // time is null when no choice of the current date is flagged, and selections made
            // under other dates are not looked at.
            listener?.onSubmit(currentDate, time)
            dismissAllowingStateLoss()
        }
    }

    interface OnDialogTimeClickListener {
        fun onSubmit(dateItem: AppointmentListBean.DeliveryTimeDTO?, timeItem: AppointmentListBean.DeliveryTimeDTO.ChoicesDTO?)
    }

    /**
     * Keeps one date flagged: the date equal to the clicked item is set, every other is cleared,
     * and the time list switches to that date's choices. Equality follows the bean's equals.
     */
    override fun onItemClick(item: AppointmentListBean.DeliveryTimeDTO?) {
        appointmentBean.deliveryTime.forEach { date ->
            if (date == item) {
                date.isSelected = true
                currentDate = date
                timeAdapter?.dateList = date?.choices
            } else {
                date.isSelected = false
            }
        }
    }
    /**
     * The same single-selection rule applies within the current date's choices, while choices of
     * other dates keep their flags.
     */
    override fun onItemClick(item: AppointmentListBean.DeliveryTimeDTO.ChoicesDTO?) {
        currentDate?.choices?.forEach { date ->
            if (date == item) {
                date.isSelected = true
            } else {
                date.isSelected = false
            }
        }
    }
}
