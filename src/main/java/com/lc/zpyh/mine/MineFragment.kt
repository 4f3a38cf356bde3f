/*
 * Builds the "mine" tab: it inflates a data-bound layout, fills the user header from
 * GlobalConfig's user info, and sends each entry's click to an activity, an ARouter path or an
 * order tab. onViewCreated runs setupViews, setupListeners and initRequests in that order. When
 * the observed user info is non-null, four POST requests start. Three of their callbacks refill a
 * list field and set a count label. getAccount copies the profile into GlobalConfig and
 * SharedPreferences and then redraws the header. The favourites and follow lists are handed to
 * their pages through ARouter when those entries are tapped.
 */
package com.lc.zpyh.mine

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.lc.base.BaseDialog
import com.lc.zpyh.R
import com.lc.zpyh.databinding.LayoutMineFragmentBinding
import com.lc.zpyh.http.request.FavoritesListApi
import com.lc.zpyh.http.request.UserByidApi
import com.lc.zpyh.http.request.UserCouponQueryApi
import com.lc.zpyh.http.request.UserWatchListApi
import com.lc.zpyh.http.response.FavoritesListBean
import com.lc.zpyh.http.response.UserByidBean
import com.lc.zpyh.http.response.UserCouponQueryBean
import com.lc.zpyh.http.response.UserWatchListBean
import com.lc.zpyh.main.MainActivity
import com.lc.zpyh.manager.ActivityManager
import com.lc.zpyh.ui.activity.BindMobilePhoneNumberActivity
import com.lc.zpyh.ui.activity.mine.CooperateActivity
import com.lc.zpyh.ui.activity.mine.FootPrintActivity
import com.lc.zpyh.ui.activity.mine.LoginCodeActivity
import com.lc.zpyh.ui.activity.mine.PersonalCenterActivity
import com.lc.zpyh.ui.dialog.MessageDialog
import com.lc.zpyh.util.GlobalConfig
import com.lc.zpyh.util.SPUtil
import com.lc.zpyh.view.CommonBoldTextView
import com.lc.zpyh.widget.UIHelper
import java.io.Serializable

class MineFragment : Fragment() {

    /**
     * Refilled by favoritesList on each successful reply and emptied by the logged-out branch of
     * setupViews. It is handed over as-is when the favourites entry is tapped, so it holds
     * whatever the last reply returned, or nothing if no reply has arrived yet.
     */
    private val favoritesList = mutableListOf<FavoritesListBean.ListBean>()

    /**
     * Same life cycle as favoritesList, but fed by userWatchList and handed to the follow page.
     */
    private val userWatchList = mutableListOf<UserWatchListBean.ListBean>()

    /**
     * Refilled by userCouponQuery and emptied on the logged-out path of setupViews.
     */
    private val userCouponList = mutableListOf<UserCouponQueryBean.ListBean>()

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding: LayoutMineFragmentBinding

    companion object {
        /**
         * The arguments Bundle stays empty; nothing in this class reads it.
         */
        fun newInstance(): MineFragment {
            val args = Bundle()
            val fragment = MineFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.layout_mine_fragment,//自己的xml
            container, false
        )
        // Tying the binding to the view's lifecycle stops bound LiveData updates when the view is
        // destroyed, even while the fragment instance lives on.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        // Hands the status bar height to the layout as a binding variable.
        dataBinding.statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any request, so the header shows the cached user info or the logged-out text
        // immediately.
        setupViews()

        setupListeners()

        // Comes last because the observer may call setupViews or start requests whose callbacks
        // touch the views found above.
        initRequests()
    }

    private fun initRequests() {
        // LiveData delivers its latest value once the view lifecycle is started, so each recreated
        // view re-runs this. A logged-in state then refetches all four counts, and a null state
        // resets the view.
        GlobalConfig.instance.userInfoLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // The four requests are independent, and their replies may arrive in any order.
                getAccount()
                userCouponQuery()
                userWatchList()
                favoritesList()
            } else {
                setupViews()
            }
        }
    }

    private fun setupViews() {
        // The logged-out branch also resets the coupon, follow and favourite counters and lists.
        // The logged-in branch leaves them as they are until the matching request replaces them.
        if (GlobalConfig.instance.userInfo!=null){
            // A null or failing image URL falls back to the default avatar; the image is
            // center-cropped first, then cut to a circle.
            Glide.with(this).load(GlobalConfig.instance.userInfo?.userImg).placeholder(R.mipmap.mine_default_avatar)
                .error(R.mipmap.mine_default_avatar)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        CircleCrop()
                    )
                )
                .into(requireView().findViewById<ImageView>(R.id.iv_avatar_mine))

            // TextUtils.isEmpty treats both null and "" as empty, so a missing name shows the
            // set-nickname prompt.
            if (TextUtils.isEmpty(GlobalConfig.instance.userInfo?.userName)) {
                requireView().findViewById<CommonBoldTextView>(R.id.tv_username_mine).setText("点击设置昵称")
            } else {
                requireView().findViewById<CommonBoldTextView>(R.id.tv_username_mine).setText(GlobalConfig.instance.userInfo?.userName)
            }

            // Same null-or-empty rule for the phone, which otherwise shows the bind-phone prompt.
            if (TextUtils.isEmpty(GlobalConfig.instance.userInfo?.userPhone)) {
                requireView().findViewById<TextView>(R.id.tv_phone_mine).setText("点击绑定手机")
            } else {
                requireView().findViewById<TextView>(R.id.tv_phone_mine).setText(GlobalConfig.instance.userInfo?.userPhone)
            }

        }else{
            // Every header and counter label goes back to its logged-out text, so nothing from the
            // previous account stays visible.
            requireView().findViewById<CommonBoldTextView>(R.id.tv_username_mine).text = getString(R.string.need_login_mine)
            requireView().findViewById<TextView>(R.id.tv_phone_mine).text = ""
            requireView().findViewById<ImageView>(R.id.iv_avatar_mine).setImageResource(R.mipmap.mine_default_avatar)
            requireView().findViewById<TextView>(R.id.tv_content_red_pack_mine).text = "暂无优惠券"
            requireView().findViewById<TextView>(R.id.tv_content_focus_mine).text = "暂无关注"
            requireView().findViewById<TextView>(R.id.tv_content_like_mine).text = "暂无收藏"
            // Clearing here means the follow and collection pages get empty lists after logout,
            // even if an old reply had filled them.
            favoritesList.clear()
            userWatchList.clear()
            userCouponList.clear()
        }

    }

    private fun setupListeners() {
        // The same tap leads to the personal center when logged in and to the code-login screen
        // when not.
        requireView().findViewById<ConstraintLayout>(R.id.cl_user_info).setOnClickListener {

            if (GlobalConfig.instance.userInfo!=null){
                UIHelper.startActivity(context, PersonalCenterActivity::class.java)
            }else{
                startActivity(Intent(context, LoginCodeActivity::class.java))

            }


        }
//跳转到绑定手机号
        requireView().findViewById<TextView>(R.id.tv_phone_mine).setOnClickListener {
            // The "type" extra is fixed to "qq" for every tap, and the listener does not check the
            // login state.
            startActivity(
                Intent(
                    context,
                    BindMobilePhoneNumberActivity::class.java
                ).putExtra("type", "qq")
            )
        }

        requireView().findViewById<ImageView>(R.id.iv_avatar_mine).setOnClickListener {
            // Unlike the header container, this avatar listener goes to the personal-center route
            // without checking login.
            ARouter.getInstance().build("/mine/personalCenter").navigation()
        }

        requireView().findViewById<ConstraintLayout>(R.id.cl_red_pack_mine).setOnClickListener {
            ARouter.getInstance().build("/mine/coupon").navigation()
        }

        requireView().findViewById<ConstraintLayout>(R.id.cl_goods_like_mine).setOnClickListener {
            // mutableListOf creates a java.util.ArrayList, so the Serializable cast succeeds. The
            // page receives the list's contents at the moment of the tap.
            ARouter.getInstance().build("/mine/collectionPage").withSerializable("favoritesList",
                    favoritesList as Serializable
                ).navigation()
        }

        requireView().findViewById<ConstraintLayout>(R.id.cl_focus_mine).setOnClickListener {
            // Same handoff as the favourites entry, using the watch list under the key
            // "userWatchList".
            ARouter.getInstance().build("/mine/followPage").withSerializable("userWatchList",
                    userWatchList as Serializable
                ).navigation()
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_co_work_mine).setOnClickListener {
            UIHelper.startActivity(context, CooperateActivity::class.java)
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_comments_mine).setOnClickListener {
            ARouter.getInstance().build("/mine/evaluatePage").navigation()
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_history_mine).setOnClickListener {
            UIHelper.startActivity(context, FootPrintActivity::class.java)
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_apply_question_mine).setOnClickListener {
            ARouter.getInstance().build("/mine/feedbackPage").navigation()
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_settings_mine).setOnClickListener {
            ARouter.getInstance().build("/mine/systemSetting").navigation()
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_login_out_mine).setOnClickListener {
            // On confirm, the steps run in this order: activities are closed, the login screen is
            // started, the stored "userid" is removed, GlobalConfig.logout runs, and the avatar is
            // reset.
            MessageDialog.Builder(activity).setTitle("退出登录").setMessage("您是否要退出登录？")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog) {
                        ActivityManager.getInstance()
                            .finishAllActivities(MainActivity::class.java)
                        startActivity(Intent(context, LoginCodeActivity::class.java))
                        // This is the same "userid" key that favoritesList reads when building its
                        // request.
                        SPUtil.remove(context, "userid")
                        GlobalConfig.instance.logout()
                        // The avatar is reset directly here; the other labels are reset only if
                        // the observer later receives null and runs setupViews.
                        requireView().findViewById<ImageView>(R.id.iv_avatar_mine).setImageResource(R.mipmap.mine_default_avatar)
                    }

                    override fun onCancel(dialog: BaseDialog) {
                        // Cancel dismisses the dialog explicitly; nothing else changes.
                        dialog.dismiss()
                    }
                })
                .show()
        }

        requireView().findViewById<LinearLayout>(R.id.ll_pay_mine).setOnClickListener {
            // Each order entry passes its fixed number unchanged to MainActivity.changeToOrderTab.
            jumpToOrder(1)
        }

        requireView().findViewById<LinearLayout>(R.id.ll_prepare_mine).setOnClickListener {
            jumpToOrder(2)
        }

        requireView().findViewById<LinearLayout>(R.id.ll_delivery_mine).setOnClickListener {
            jumpToOrder(4)
        }

        requireView().findViewById<LinearLayout>(R.id.ll_comments_mine).setOnClickListener {
            jumpToOrder(5)
        }

        requireView().findViewById<LinearLayout>(R.id.ll_refund_mine).setOnClickListener {
            jumpToOrder(7)
        }
    }

    /**
     * The cast throws ClassCastException if this fragment is hosted by any activity other than
     * MainActivity.
     */
    private fun jumpToOrder(type:Int) {
        (activity as MainActivity).changeToOrderTab(type)

    }

    private fun favoritesList() {
        // Requests one page of up to 999 items, so the label counts at most 999 favourites.
        EasyHttp.post(this)
            .api(
                FavoritesListApi()
                    .setUserId(SPUtil.get(context, "userid", "")) // 用户id
                    .setPageNum("1")   //页码
                    .setPageSize("999") // 每页显示的条目数
            )
            .request(object : OnHttpListener<FavoritesListBean> {

                override fun onSucceed(data: FavoritesListBean) {
                    // A null or non-zero code leaves the list and the label as they were, and so
                    // does onFail.
                    if (data.code != null && data.code == 0) {
                        // Clearing comes before the empty check, so an empty reply still empties
                        // the stored list.
                        favoritesList.clear()
                        if (data.list == null || data.list.isEmpty()) {
                            // The view may be gone when the reply arrives; then there is no
                            // label to set.
                            view?.findViewById<TextView>(R.id.tv_content_like_mine)?.text =
                                "暂无收藏"
                            return
                        } else {
                            view?.findViewById<TextView>(R.id.tv_content_like_mine)?.text =
                                data.list.size.toString() + "个收藏"
                            favoritesList.addAll(data.list)

                        }
                    }
                }

                override fun onFail(e: Exception) {

                }

            })
    }

    private fun userCouponQuery() {
        // Sends coupon type "0" and a page size of 100, so the count shown is capped at 100.
        EasyHttp.post(this)
            .api(
                UserCouponQueryApi()
                    .setType("0").setPageNum("1").setPageSize("100")
            )
            .request(object : OnHttpListener<UserCouponQueryBean> {

                override fun onSucceed(data: UserCouponQueryBean) {
                    if (data.code != null && data.code == 0) {
                        // Unlike the other two callbacks, this one does not return early. The list
                        // is refilled after the label in both branches, and the ?.let step skips a
                        // null list.
                        if (data.list == null || data.list.isEmpty()) {
                            view?.findViewById<TextView>(R.id.tv_content_red_pack_mine)?.text =
                                "暂无优惠券"

                        }else{
                            view?.findViewById<TextView>(R.id.tv_content_red_pack_mine)?.text =
                                data.list.size.toString() + "个优惠券"
                        }
                        userCouponList.clear()
                        data.list?.let { userCouponList.addAll(it) }

                    }
                }

                override fun onFail(e: Exception) {

                }

            })
    }

    private fun userWatchList() {
        // No user id is set on this request, unlike favoritesList.
        EasyHttp.post(this)
            .api(
                UserWatchListApi()
            )
            .request(object : OnHttpListener<UserWatchListBean> {

                override fun onSucceed(data: UserWatchListBean) {
                    if (data.code != null && data.code == 0) {
                        // Cleared before the empty check, so an empty reply leaves the follow list
                        // empty; a reply with two entries shows "2个关注".
                        userWatchList.clear()
                        if (data.list == null || data.list.isEmpty()) {
                            view?.findViewById<TextView>(R.id.tv_content_focus_mine)?.text =
                                "暂无关注"
                            return
                        } else {
                            view?.findViewById<TextView>(R.id.tv_content_focus_mine)?.text =
                                data.list.size.toString() + "个关注"

                            userWatchList.addAll(data.list)

                        }
                    }
                }

                override fun onFail(e: Exception) {

                }

            })
    }


    private fun getAccount() {
        // Fetches the current user's profile and merges it into both local caches before redrawing
        // the header.
        EasyHttp.post(this).api(
            UserByidApi()
        ).request(object : OnHttpListener<UserByidBean> {

            override fun onSucceed(data: UserByidBean) {
                if (data.code != null && data.code == 0) {
                    // Only the first element of the list is used; an empty or null list changes
                    // nothing.
                    if (data.list == null || data.list.isEmpty()) {
                        return
                    } else {
                        // The view may be gone when the reply arrives; then there is nothing to
                        // show it in.
                        if (view == null) {
                            return
                        }
                        // requireContext throws if the fragment is detached, which is why the view
                        // check above comes first.
                        SPUtil.put(requireContext(), "headimgurl", data.list[0].userImg)
                        SPUtil.put(requireContext(), "phone", data.list[0].userPhone)
                        SPUtil.put(requireContext(), "nickname", data.list[0].userName)

                        // Because of userInfo?., these assignments are skipped if the user info
                        // became null before the reply arrived.
                        GlobalConfig.instance.userInfo?.userImg  =  data.list[0].userImg

                        GlobalConfig.instance.userInfo?.userName  =  data.list[0].userName

                        GlobalConfig.instance.userInfo?.userPhone  =  data.list[0].userPhone

                        // Redraws the header from the values just written into GlobalConfig.
                        setupViews()


                    }
                }
            }

            // Failures are ignored, so the header keeps showing the cached profile.
            override fun onFail(e: Exception) {

            }

        })
    }


}
